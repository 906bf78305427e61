/*
 * Supplies CoursePresenter values for Dagger by combining a fixed AppModule with six providers for
 * Context, CourseSyncPresenter, PurchaseService, SimplePresenter, UserStatusPresenter and
 * SessionPresenter. Construction and create() only store references, and the providers are first
 * consulted in get(). get() hands their values to the static provideInstrumentsService, which
 * calls AppModule.provideCoursePresenter and checks the result for null. No instance is kept here,
 * so whether presenters are shared depends on the module or on the providers.
 */
package ru.teltezo.investments101.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import ru.teltezo.investments101.data.purchase.PurchaseService;
import ru.teltezo.investments101.courses2.CoursePresenter;
import ru.teltezo.investments101.mvp.simple.SimplePresenter;
import ru.teltezo.investments101.academy.sync.CourseSyncPresenter;
import ru.teltezo.investments101.presentation.session.SessionPresenter;
import ru.teltezo.investments101.mvp.status.UserStatusPresenter;

public final class InstrumentsServiceFactory implements Factory<CoursePresenter> {
    private final AppModule module;
    private final Provider<Context> contextProvider;
    /**
     * dbProvider supplies the CourseSyncPresenter and apiProvider the PurchaseService. They fill
     * the second and third dependency slots of provideCoursePresenter, right after the context.
     */
    private final Provider<CourseSyncPresenter> dbProvider;
    private final Provider<PurchaseService> apiProvider;
    private final Provider<SimplePresenter> simplePresenterProvider;
    private final Provider<UserStatusPresenter> userStatusPresenterProvider;
    private final Provider<SessionPresenter> sessionPresenterProvider;

    public InstrumentsServiceFactory(AppModule appModule, Provider<Context> contextProvider, Provider<CourseSyncPresenter> dbProvider, Provider<PurchaseService> apiProvider, Provider<SimplePresenter> simplePresenterProvider, Provider<UserStatusPresenter> userStatusPresenterProvider, Provider<SessionPresenter> sessionPresenterProvider) {
        this.module = appModule;
        this.contextProvider = contextProvider;
        this.dbProvider = dbProvider;
        this.apiProvider = apiProvider;
        this.simplePresenterProvider = simplePresenterProvider;
        this.userStatusPresenterProvider = userStatusPresenterProvider;
        this.sessionPresenterProvider = sessionPresenterProvider;
    }

    public static InstrumentsServiceFactory create(AppModule appModule, Provider<Context> contextProvider, Provider<CourseSyncPresenter> dbProvider, Provider<PurchaseService> apiProvider, Provider<SimplePresenter> simplePresenterProvider, Provider<UserStatusPresenter> userStatusPresenterProvider, Provider<SessionPresenter> sessionPresenterProvider) {
        return new InstrumentsServiceFactory(appModule, contextProvider, dbProvider, apiProvider, simplePresenterProvider, userStatusPresenterProvider, sessionPresenterProvider);
    }

    /**
     * Works without a factory instance. A null from provideCoursePresenter triggers
     * NullPointerException with the quoted message, so a CoursePresenter is returned only when the
     * module produced one.
     */
    public static CoursePresenter provideInstrumentsService(AppModule appModule, Context context, CourseSyncPresenter courseSyncPresenter, PurchaseService purchaseService, SimplePresenter simplePresenter, UserStatusPresenter userStatusPresenter, SessionPresenter sessionPresenter) {
        CoursePresenter provideCoursePresenter = appModule.provideCoursePresenter(context, courseSyncPresenter, purchaseService, simplePresenter, userStatusPresenter, sessionPresenter);
        Preconditions.checkNotNull(provideCoursePresenter, "Cannot return null from a non-@Nullable @Provides method");
        return provideCoursePresenter;
    }

    @Override
    public CoursePresenter get() {
        // Arguments are evaluated left to right, so the six providers are each called once, in
        // field order. If one throws, the remaining providers are not called and nothing is built.
        return provideInstrumentsService(this.module, this.contextProvider.get(), this.dbProvider.get(), this.apiProvider.get(), this.simplePresenterProvider.get(), this.userStatusPresenterProvider.get(), this.sessionPresenterProvider.get());
    }
}
