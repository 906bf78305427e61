/*
 * Supplies LessonVideoPresenter values for Dagger by taking one value from each of eight providers
 * and passing them, with a fixed AppModule, to AppModule.provideLessonDao. The constructor and
 * create() only store the module and the providers, and no provider is consulted until get().
 * get() resolves the providers and hands their values to the static provideAccountsService. That
 * method makes the module call and rejects a null result. The static method can also be called
 * directly with arguments that are already resolved, which skips the providers.
 */
package ru.teltezo.investments101.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import ru.teltezo.investments101.lessons.attempts.LessonAttemptsRepository;
import ru.teltezo.investments101.models.db.InvestmentsDatabase;
import ru.teltezo.investments101.ui.lessons.questions.LessonQuestionPresenter;
import ru.teltezo.investments101.ui.lessons.result.LessonTestPresenter;
import ru.teltezo.investments101.ui.lessons.video.LessonVideoPresenter;
import ru.teltezo.investments101.academy.sync.CourseSyncPresenter;
import ru.teltezo.investments101.video.VimeoPresenter;
import ru.teltezo.investments101.presentation.session.SessionPresenter;

/**
 * Builds a LessonVideoPresenter through AppModule.provideLessonDao. Nothing is cached
 * here, so every get() calls the module again. The result is shared only if the module or an outer
 * provider keeps it.
 */
public final class AccountsServiceFactory implements Factory<LessonVideoPresenter> {
    /**
     * The module is held directly rather than behind a Provider, so every presenter this factory
     * builds comes from the same AppModule object.
     */
    private final AppModule module;
    private final Provider<Context> contextProvider;
    private final Provider<InvestmentsDatabase> databaseProvider;
    private final Provider<CourseSyncPresenter> courseSyncPresenterProvider;
    private final Provider<LessonAttemptsRepository> lessonAttemptsRepositoryProvider;
    private final Provider<VimeoPresenter> vimeoPresenterProvider;
    private final Provider<LessonQuestionPresenter> lessonQuestionPresenterProvider;
    private final Provider<LessonTestPresenter> lessonTestPresenterProvider;
    private final Provider<SessionPresenter> sessionPresenterProvider;

    /**
     * No argument is null-checked and no provider is called here, so a provider that cannot yet
     * supply a value is tolerated at construction time.
     */
    public AccountsServiceFactory(AppModule appModule, Provider<Context> contextProvider, Provider<InvestmentsDatabase> databaseProvider, Provider<CourseSyncPresenter> courseSyncPresenterProvider, Provider<LessonAttemptsRepository> lessonAttemptsRepositoryProvider, Provider<VimeoPresenter> vimeoPresenterProvider, Provider<LessonQuestionPresenter> lessonQuestionPresenterProvider, Provider<LessonTestPresenter> lessonTestPresenterProvider, Provider<SessionPresenter> sessionPresenterProvider) {
        this.module = appModule;
        this.contextProvider = contextProvider;
        this.databaseProvider = databaseProvider;
        this.courseSyncPresenterProvider = courseSyncPresenterProvider;
        this.lessonAttemptsRepositoryProvider = lessonAttemptsRepositoryProvider;
        this.vimeoPresenterProvider = vimeoPresenterProvider;
        this.lessonQuestionPresenterProvider = lessonQuestionPresenterProvider;
        this.lessonTestPresenterProvider = lessonTestPresenterProvider;
        this.sessionPresenterProvider = sessionPresenterProvider;
    }

    /**
     * Static shorthand for the constructor, taking the same arguments in the same order.
     */
    public static AccountsServiceFactory create(AppModule appModule, Provider<Context> contextProvider, Provider<InvestmentsDatabase> databaseProvider, Provider<CourseSyncPresenter> courseSyncPresenterProvider, Provider<LessonAttemptsRepository> lessonAttemptsRepositoryProvider, Provider<VimeoPresenter> vimeoPresenterProvider, Provider<LessonQuestionPresenter> lessonQuestionPresenterProvider, Provider<LessonTestPresenter> lessonTestPresenterProvider, Provider<SessionPresenter> sessionPresenterProvider) {
        return new AccountsServiceFactory(appModule, contextProvider, databaseProvider, courseSyncPresenterProvider, lessonAttemptsRepositoryProvider, vimeoPresenterProvider, lessonQuestionPresenterProvider, lessonTestPresenterProvider, sessionPresenterProvider);
    }

    /**
     * Passes the resolved dependencies to provideLessonDao in parameter order.
     * Preconditions.checkNotNull throws NullPointerException with the quoted message if the module
     * returns null, so a successful return is never null.
     */
    public static LessonVideoPresenter provideAccountsService(AppModule appModule, Context context, InvestmentsDatabase investmentsDatabase, CourseSyncPresenter courseSyncPresenter, LessonAttemptsRepository lessonAttemptsRepository, VimeoPresenter vimeoPresenter, LessonQuestionPresenter lessonQuestionPresenter, LessonTestPresenter lessonTestPresenter, SessionPresenter sessionPresenter) {
        LessonVideoPresenter provideLessonVideoPresenter = appModule.provideLessonDao(context, investmentsDatabase, courseSyncPresenter, lessonAttemptsRepository, vimeoPresenter, lessonQuestionPresenter, lessonTestPresenter, sessionPresenter);
        Preconditions.checkNotNull(provideLessonVideoPresenter, "Cannot return null from a non-@Nullable @Provides method");
        return provideLessonVideoPresenter;
    }

    @Override
    public LessonVideoPresenter get() {
        // Java evaluates these arguments left to right, so each provider's get() runs once per
        // call, in the order context, database, course sync, attempts, Vimeo, question, test,
        // session. If one provider throws, the later providers are not called and no presenter is
        // built. The next call to get() repeats all eight lookups.
        return provideAccountsService(this.module, this.contextProvider.get(), this.databaseProvider.get(), this.courseSyncPresenterProvider.get(), this.lessonAttemptsRepositoryProvider.get(), this.vimeoPresenterProvider.get(), this.lessonQuestionPresenterProvider.get(), this.lessonTestPresenterProvider.get(), this.sessionPresenterProvider.get());
    }
}
