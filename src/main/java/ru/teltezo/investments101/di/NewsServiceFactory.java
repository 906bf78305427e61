/*
 * Supplies LessonQuestionPresenter values for Dagger from an AppModule plus providers for Context,
 * CourseSyncPresenter, LessonTestRepository and SessionPresenter. get() pulls one value from each
 * provider and passes them to the static provideNewsService, which makes the module call and turns
 * a null result into a NullPointerException. The constructor and create() touch no provider, so
 * dependency lookups happen only when get() is called.
 */
package ru.teltezo.investments101.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import ru.teltezo.investments101.lessons.test.LessonTestRepository;
import ru.teltezo.investments101.ui.lessons.questions.LessonQuestionPresenter;
import ru.teltezo.investments101.academy.sync.CourseSyncPresenter;
import ru.teltezo.investments101.presentation.session.SessionPresenter;

/**
 * Builds a LessonQuestionPresenter through AppModule.provideQuestionDao; each get()
 * asks the module again.
 */
public final class NewsServiceFactory implements Factory<LessonQuestionPresenter> {
    private final AppModule module;
    private final Provider<Context> contextProvider;
    /**
     * dbProvider yields the CourseSyncPresenter and apiProvider the LessonTestRepository. Both are
     * passed positionally, in that order, after the context.
     */
    private final Provider<CourseSyncPresenter> dbProvider;
    private final Provider<LessonTestRepository> apiProvider;
    private final Provider<SessionPresenter> sessionPresenterProvider;

    public NewsServiceFactory(AppModule appModule, Provider<Context> contextProvider, Provider<CourseSyncPresenter> dbProvider, Provider<LessonTestRepository> apiProvider, Provider<SessionPresenter> sessionPresenterProvider) {
        this.module = appModule;
        this.contextProvider = contextProvider;
        this.dbProvider = dbProvider;
        this.apiProvider = apiProvider;
        this.sessionPresenterProvider = sessionPresenterProvider;
    }

    public static NewsServiceFactory create(AppModule appModule, Provider<Context> contextProvider, Provider<CourseSyncPresenter> dbProvider, Provider<LessonTestRepository> apiProvider, Provider<SessionPresenter> sessionPresenterProvider) {
        return new NewsServiceFactory(appModule, contextProvider, dbProvider, apiProvider, sessionPresenterProvider);
    }

    /**
     * Usable with dependencies that are already resolved. The null check uses the quoted message,
     * so a null from provideQuestionDao fails here rather than later at the injection site.
     */
    public static LessonQuestionPresenter provideNewsService(AppModule appModule, Context context, CourseSyncPresenter courseSyncPresenter, LessonTestRepository lessonTestRepository, SessionPresenter sessionPresenter) {
        LessonQuestionPresenter provideLessonQuestionPresenter = appModule.provideQuestionDao(context, courseSyncPresenter, lessonTestRepository, sessionPresenter);
        Preconditions.checkNotNull(provideLessonQuestionPresenter, "Cannot return null from a non-@Nullable @Provides method");
        return provideLessonQuestionPresenter;
    }

    @Override
    public LessonQuestionPresenter get() {
        // Lookups run in the order context, course sync, test repository, session. An exception
        // from any provider stops the later lookups and the module call.
        return provideNewsService(this.module, this.contextProvider.get(), this.dbProvider.get(), this.apiProvider.get(), this.sessionPresenterProvider.get());
    }
}
