/*
 * Supplies LessonTestPresenter values for Dagger from a fixed AppModule plus providers for
 * Context, CourseSyncPresenter, LessonRatingRepository, UserStatusPresenter and SessionPresenter.
 * get() resolves each provider once and passes the values to the static provideQuotesService,
 * which calls the module and turns a null result into a NullPointerException. Construction and
 * create() only keep references, so no dependency is looked up before the first get().
 */
package ru.teltezo.investments101.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import ru.teltezo.investments101.lessons.rating.LessonRatingRepository;
import ru.teltezo.investments101.ui.lessons.result.LessonTestPresenter;
import ru.teltezo.investments101.academy.sync.CourseSyncPresenter;
import ru.teltezo.investments101.presentation.session.SessionPresenter;
import ru.teltezo.investments101.mvp.status.UserStatusPresenter;

/**
 * Builds a LessonTestPresenter through AppModule.provideLessonTestDao, with no instance kept
 * between get() calls.
 */
public final class QuotesServiceFactory implements Factory<LessonTestPresenter> {
    private final AppModule module;
    private final Provider<Context> contextProvider;
    /**
     * dbProvider yields the CourseSyncPresenter, apiProvider the LessonRatingRepository and
     * storeProvider the UserStatusPresenter. get() passes them in that order after the context.
     */
    private final Provider<CourseSyncPresenter> dbProvider;
    private final Provider<LessonRatingRepository> apiProvider;
    private final Provider<UserStatusPresenter> storeProvider;
    private final Provider<SessionPresenter> sessionPresenterProvider;

    public QuotesServiceFactory(AppModule appModule, Provider<Context> contextProvider, Provider<CourseSyncPresenter> dbProvider, Provider<LessonRatingRepository> apiProvider, Provider<UserStatusPresenter> storeProvider, Provider<SessionPresenter> sessionPresenterProvider) {
        this.module = appModule;
        this.contextProvider = contextProvider;
        this.dbProvider = dbProvider;
        this.apiProvider = apiProvider;
        this.storeProvider = storeProvider;
        this.sessionPresenterProvider = sessionPresenterProvider;
    }

    public static QuotesServiceFactory create(AppModule appModule, Provider<Context> contextProvider, Provider<CourseSyncPresenter> dbProvider, Provider<LessonRatingRepository> apiProvider, Provider<UserStatusPresenter> storeProvider, Provider<SessionPresenter> sessionPresenterProvider) {
        return new QuotesServiceFactory(appModule, contextProvider, dbProvider, apiProvider, storeProvider, sessionPresenterProvider);
    }

    /**
     * Works with dependencies that are already resolved. The null check carries the quoted
     * message, so a missing presenter fails here rather than at the injection site.
     */
    public static LessonTestPresenter provideQuotesService(AppModule appModule, Context context, CourseSyncPresenter courseSyncPresenter, LessonRatingRepository lessonRatingRepository, UserStatusPresenter userStatusPresenter, SessionPresenter sessionPresenter) {
        LessonTestPresenter provideLessonTestPresenter = appModule.provideLessonTestDao(context, courseSyncPresenter, lessonRatingRepository, userStatusPresenter, sessionPresenter);
        Preconditions.checkNotNull(provideLessonTestPresenter, "Cannot return null from a non-@Nullable @Provides method");
        return provideLessonTestPresenter;
    }

    @Override
    public LessonTestPresenter get() {
        // Lookups run left to right in field order. An exception from any provider stops the later
        // lookups and the module call.
        return provideQuotesService(this.module, this.contextProvider.get(), this.dbProvider.get(), this.apiProvider.get(), this.storeProvider.get(), this.sessionPresenterProvider.get());
    }
}
