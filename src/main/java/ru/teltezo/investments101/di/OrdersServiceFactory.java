/*
 * Supplies HomeSearchPresenter values for Dagger from a fixed AppModule and five providers for
 * Context, SearchRepository, CoursePresenter, UserStatusPresenter and SessionPresenter. get()
 * resolves them in that order and passes the values to the static provideOrdersService, which
 * calls AppModule.provideHomeSearchPresenter and rejects a null result. Nothing is stored between
 * calls, so each get() repeats the lookups and the module call.
 */
package ru.teltezo.investments101.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import ru.teltezo.investments101.data.repository.search.SearchRepository;
import ru.teltezo.investments101.courses2.CoursePresenter;
import ru.teltezo.investments101.academy.search.HomeSearchPresenter;
import ru.teltezo.investments101.presentation.session.SessionPresenter;
import ru.teltezo.investments101.mvp.status.UserStatusPresenter;

public final class OrdersServiceFactory implements Factory<HomeSearchPresenter> {
    private final AppModule module;
    private final Provider<Context> contextProvider;
    /**
     * apiProvider supplies the SearchRepository, which goes to provideHomeSearchPresenter right
     * after the context.
     */
    private final Provider<SearchRepository> apiProvider;
    /**
     * Whatever Provider the component passes here decides whether each HomeSearchPresenter gets a
     * fresh CoursePresenter or a shared one.
     */
    private final Provider<CoursePresenter> coursePresenterProvider;
    private final Provider<UserStatusPresenter> userStatusPresenterProvider;
    private final Provider<SessionPresenter> sessionPresenterProvider;

    public OrdersServiceFactory(AppModule appModule, Provider<Context> contextProvider, Provider<SearchRepository> apiProvider, Provider<CoursePresenter> coursePresenterProvider, Provider<UserStatusPresenter> userStatusPresenterProvider, Provider<SessionPresenter> sessionPresenterProvider) {
        this.module = appModule;
        this.contextProvider = contextProvider;
        this.apiProvider = apiProvider;
        this.coursePresenterProvider = coursePresenterProvider;
        this.userStatusPresenterProvider = userStatusPresenterProvider;
        this.sessionPresenterProvider = sessionPresenterProvider;
    }

    public static OrdersServiceFactory create(AppModule appModule, Provider<Context> contextProvider, Provider<SearchRepository> apiProvider, Provider<CoursePresenter> coursePresenterProvider, Provider<UserStatusPresenter> userStatusPresenterProvider, Provider<SessionPresenter> sessionPresenterProvider) {
        return new OrdersServiceFactory(appModule, contextProvider, apiProvider, coursePresenterProvider, userStatusPresenterProvider, sessionPresenterProvider);
    }

    /**
     * Can be called directly with resolved dependencies. Preconditions.checkNotNull throws
     * NullPointerException with the quoted message when the module returns null.
     */
    public static HomeSearchPresenter provideOrdersService(AppModule appModule, Context context, SearchRepository searchRepository, CoursePresenter coursePresenter, UserStatusPresenter userStatusPresenter, SessionPresenter sessionPresenter) {
        HomeSearchPresenter provideHomeSearchPresenter = appModule.provideHomeSearchPresenter(context, searchRepository, coursePresenter, userStatusPresenter, sessionPresenter);
        Preconditions.checkNotNull(provideHomeSearchPresenter, "Cannot return null from a non-@Nullable @Provides method");
        return provideHomeSearchPresenter;
    }

    @Override
    public HomeSearchPresenter get() {
        // Java evaluates these arguments left to right, so a provider that throws prevents the
        // later providers and the module call from running.
        return provideOrdersService(this.module, this.contextProvider.get(), this.apiProvider.get(), this.coursePresenterProvider.get(), this.userStatusPresenterProvider.get(), this.sessionPresenterProvider.get());
    }
}
