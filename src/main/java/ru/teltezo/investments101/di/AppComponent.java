package ru.teltezo.investments101.di;

import android.content.Context;
import android.content.res.Resources;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import ru.teltezo.investments101.api.Investment101Service;
import ru.teltezo.investments101.api.interceptor.HeadersInterceptor;
import ru.teltezo.investments101.api.interceptor.HeadersInterceptorFactory;
import ru.teltezo.investments101.firebase.push.InvestmentsFirebaseMessagingService;
import ru.teltezo.investments101.firebase.push.PushService_MembersInjector;
import ru.teltezo.investments101.firebase.push.PushSource2;
import ru.teltezo.investments101.list.ListPresenter;
import ru.teltezo.investments101.interactor.completion.SearchBarSource;
import ru.teltezo.investments101.academy.sync.CourseSyncPresenter;
import ru.teltezo.investments101.video.VimeoPresenter;
import ru.teltezo.investments101.mvp.simple.SimplePresenter;
import ru.teltezo.investments101.mvp.simple.SimplePresenterFactory;
import ru.teltezo.investments101.academy.search.HomeSearchPresenter;
import ru.teltezo.investments101.interactor.content.user.QuestionSource;
import ru.teltezo.investments101.interactor.events.tracking.PromoSource;
import ru.teltezo.investments101.interactor.greeting.UserProfileUseCase;
import ru.teltezo.investments101.interactor.home.profile.CoursesPresenter;
import ru.teltezo.investments101.interactor.home.searchbar.difficulty.SubjectSource;
import ru.teltezo.investments101.interactor.home.subjects.TransactionsUseCase;
import ru.teltezo.investments101.interactor.login.LoginSource;
import ru.teltezo.investments101.interactor.menu.faq.FaqUseCase;
import ru.teltezo.investments101.interactor.menu.invite.WriteToUsSource;
import ru.teltezo.investments101.interactor.menu.openaccount.OpenAccountSource;
import ru.teltezo.investments101.interactor.menu.profile.ProfileSource;
import ru.teltezo.investments101.interactor.menu.profile.deletion.DeleteAccountSource;
import ru.teltezo.investments101.interactor.menu.profile.password.ChangePasswordSource;
import ru.teltezo.investments101.interactor.menu.profile.promo.PromoCodeSource;
import ru.teltezo.investments101.interactor.menu.support.FeedbackSource;
import ru.teltezo.investments101.interactor.purchase.CoursePresenter;
import ru.teltezo.investments101.interactor.purchases.history.PurchasesListSource;
import ru.teltezo.investments101.interactor.purchases.transactions.TransactionsSource2;
import ru.teltezo.investments101.interactor.push.PushSource;
import ru.teltezo.investments101.interactor.registration.AuthSource2;
import ru.teltezo.investments101.interactor.restore.PasswordSource;
import ru.teltezo.investments101.interactor.savedlessons.LessonSource2;
import ru.teltezo.investments101.interactor.session.SessionPresenter;
import ru.teltezo.investments101.interactor.splash.AppUpdateUseCase;
import ru.teltezo.investments101.mvp.status.UserStatusPresenter;
import ru.teltezo.investments101.mvp.status.UserStatusPresenterFactory;
import ru.teltezo.investments101.mvp.courses.packages.PackageCoursesPresenter;
import ru.teltezo.investments101.ui.lessons.video.LessonVideoPresenter;
import ru.teltezo.investments101.ui.lessons.result.LessonTestPresenter;
import ru.teltezo.investments101.interactor.training.lessons.LessonSource;
import ru.teltezo.investments101.ui.lessons.questions.LessonQuestionPresenter;
import ru.teltezo.investments101.interactor.training.packagecourses.PackageCourseUseCase;
import ru.teltezo.investments101.playback.VideoPlayerPresenterImpl;
import ru.teltezo.investments101.videodownload.VideoKeeperInteractor;
import ru.teltezo.investments101.models.db.InvestmentsDatabase;
import ru.teltezo.investments101.navigation.Navigator;
import ru.teltezo.investments101.presenter.auth.impl.AuthSource;
import ru.teltezo.investments101.presenter.greeting.impl.UserSource;
import ru.teltezo.investments101.presenter.home.main.SessionUseCase;
import ru.teltezo.investments101.presenter.home.profile.impl.PurchaseUseCase2;
import ru.teltezo.investments101.presenter.home.searchbar.difficulty.impl.DifficultySource;
import ru.teltezo.investments101.presenter.home.searchbar.subjects.impl.SubjectsDialogUseCase;
import ru.teltezo.investments101.presenter.menu.faq.impl.FaqSource;
import ru.teltezo.investments101.presenter.menu.invite.impl.LessonInfoSource;
import ru.teltezo.investments101.presenter.menu.openaccount.impl.OpenAccountUseCase;
import ru.teltezo.investments101.presenter.menu.profile.deletion.impl.DeleteAccountUseCase;
import ru.teltezo.investments101.presenter.menu.profile.details.ProfileUseCase;
import ru.teltezo.investments101.presenter.menu.profile.password.impl.ChangePasswordUseCase;
import ru.teltezo.investments101.presenter.menu.purchases.history.impl.PurchasesListUseCase;
import ru.teltezo.investments101.presenter.menu.purchases.promo.impl.PromoUseCase;
import ru.teltezo.investments101.presenter.menu.purchases.transactions.impl.TransactionsSource;
import ru.teltezo.investments101.presenter.menu.support.impl.FeedbackUseCase;
import ru.teltezo.investments101.presenter.registration.impl.AuthSource2UseCase;
import ru.teltezo.investments101.presenter.restore.impl.PasswordUseCase;
import ru.teltezo.investments101.presenter.savedlessons.impl.SavedLessonsUseCase;
import ru.teltezo.investments101.presenter.splash.impl.SplashSource;
import ru.teltezo.investments101.presenter.training.courses.impl.CoursesUseCase;
import ru.teltezo.investments101.presenter.training.lessoninfo.impl.LessonInfoUseCase;
import ru.teltezo.investments101.presenter.training.lessonresult.impl.LessonResultSource;
import ru.teltezo.investments101.presenter.training.lessons.impl.LessonsSource;
import ru.teltezo.investments101.presenter.training.lessontest.impl.LessonTestSource;
import ru.teltezo.investments101.presenter.training.packagecourses.impl.PackageCourseSource;
import ru.teltezo.investments101.presenter.training.purchase.impl.PurchaseUseCase;
import ru.teltezo.investments101.account.AccountRepository;
import ru.teltezo.investments101.repository.account.AccountRepositoryFactory;
import ru.teltezo.investments101.data.city.CityRepository;
import ru.teltezo.investments101.data.city.CityRepositoryFactory;
import ru.teltezo.investments101.data.registration.completion.RegistrationCompletionService;
import ru.teltezo.investments101.data.repository.course.CourseRepository;
import ru.teltezo.investments101.data.repository.course.CourseRepositoryFactory;
import ru.teltezo.investments101.data.repository.favorites.FavoritesRepository;
import ru.teltezo.investments101.data.repository.favorites.FavoritesRepositoryFactory;
import ru.teltezo.investments101.data.purchase.PurchaseService;
import ru.teltezo.investments101.data.purchase.PurchaseServiceFactory;
import ru.teltezo.investments101.data.repository.search.SearchRepository;
import ru.teltezo.investments101.data.repository.search.SearchRepositoryFactory;
import ru.teltezo.investments101.data.repository.user.UserRepository;
import ru.teltezo.investments101.data.repository.learning.LearningRepository;
import ru.teltezo.investments101.data.repository.learning.LearningRepositoryFactory;
import ru.teltezo.investments101.lessons.attempts.LessonAttemptsRepository;
import ru.teltezo.investments101.lessons.attempts.LessonAttemptsRepositoryFactory;
import ru.teltezo.investments101.lessons.catalog.LessonCatalogRepository;
import ru.teltezo.investments101.lessons.rating.LessonRatingRepository;
import ru.teltezo.investments101.lessons.rating.LessonRatingRepositoryFactory;
import ru.teltezo.investments101.lesson.start.LessonStarter;
import ru.teltezo.investments101.lessons.test.LessonTestRepository;
import ru.teltezo.investments101.lessons.test.LessonTestRepositoryFactory;
import ru.teltezo.investments101.data.faq.FaqService;
import ru.teltezo.investments101.data.invite.InviteService;
import ru.teltezo.investments101.data.openaccount.OpenAccountService;
import ru.teltezo.investments101.data.profile.ProfileService;
import ru.teltezo.investments101.data.profile.deletion.AccountDeletionService;
import ru.teltezo.investments101.data.profile.password.PasswordService;
import ru.teltezo.investments101.data.promo.PromoService;
import ru.teltezo.investments101.data.question.QuestionService;
import ru.teltezo.investments101.data.notification.NotificationService;
import ru.teltezo.investments101.data.purchase.history.PurchaseHistoryService;
import ru.teltezo.investments101.data.transaction.TransactionService;
import ru.teltezo.investments101.data.common.CommonService;
import ru.teltezo.investments101.data.profile.settings.SettingsRepository;
import ru.teltezo.investments101.data.profile.settings.SettingsRepositoryFactory;
import ru.teltezo.investments101.data.registration.RegistrationService;
import ru.teltezo.investments101.restore.RestoreRepository;
import ru.teltezo.investments101.session.SessionRepository;
import ru.teltezo.investments101.signin.SignInRepository;
import ru.teltezo.investments101.status.StatusRepository;
import ru.teltezo.investments101.status.StatusRepositoryFactory;
import ru.teltezo.investments101.screens.SavedLessons.view.SavedLessonsFragment;
import ru.teltezo.investments101.screens.SavedLessons.view.SavedLessonsFragment_MembersInjector;
import ru.teltezo.investments101.screens.common.AuthActivity;
import ru.teltezo.investments101.screens.common.AuthActivity_MembersInjector;
import ru.teltezo.investments101.screens.common.BaseActivity;
import ru.teltezo.investments101.screens.common.BaseActivity_MembersInjector;
import ru.teltezo.investments101.screens.common.BaseFragment;
import ru.teltezo.investments101.screens.common.BaseFragment_MembersInjector;
import ru.teltezo.investments101.screens.common.changeEmail.view.ChangeEmailActivity;
import ru.teltezo.investments101.screens.common.changeEmail.view.ChangeEmailActivity_MembersInjector;
import ru.teltezo.investments101.screens.common.completion.presenter.SearchBarUseCase;
import ru.teltezo.investments101.screens.common.courseSearch.subjects.SubjectsActivity;
import ru.teltezo.investments101.screens.common.courseSearch.subjects.SubjectsActivity_MembersInjector;
import ru.teltezo.investments101.screens.common.courseSearch.view.SearchCoursesFragment;
import ru.teltezo.investments101.screens.common.courseSearch.view.SearchCoursesFragment_MembersInjector;
import ru.teltezo.investments101.screens.common.email.presenter.ChangeEmailSource;
import ru.teltezo.investments101.screens.common.events.handler.EventHandler;
import ru.teltezo.investments101.screens.common.registrationCompletion.view.RegistrationCompletionActivity;
import ru.teltezo.investments101.screens.common.registrationCompletion.view.RegistrationCompletionActivity_MembersInjector;
import ru.teltezo.investments101.screens.common.search.presenter.SubjectsUseCase;
import ru.teltezo.investments101.screens.greeting.view.GreetingActivity;
import ru.teltezo.investments101.screens.greeting.view.GreetingActivity_MembersInjector;
import ru.teltezo.investments101.screens.home.profile.view.HomeFragment;
import ru.teltezo.investments101.screens.home.profile.view.HomeFragment_MembersInjector;
import ru.teltezo.investments101.screens.home.searchbar.SelectSubjectDialog.view.SubjectsDialog;
import ru.teltezo.investments101.screens.home.searchbar.SelectSubjectDialog.view.SubjectsDialog_MembersInjector;
import ru.teltezo.investments101.screens.home.searchbar.difficultyLevel.view.DifficultyLevelDialog;
import ru.teltezo.investments101.screens.home.searchbar.difficultyLevel.view.DifficultyLevelDialog_MembersInjector;
import ru.teltezo.investments101.screens.home.utils.homeSearchBar.view.HomeSearchBar;
import ru.teltezo.investments101.screens.home.utils.homeSearchBar.view.HomeSearchBar_MembersInjector;
import ru.teltezo.investments101.screens.home.view.HomeActivity;
import ru.teltezo.investments101.screens.home.view.HomeActivity_MembersInjector;
import ru.teltezo.investments101.screens.intro.view.IntroActivity;
import ru.teltezo.investments101.screens.intro.view.IntroActivity_MembersInjector;
import ru.teltezo.investments101.screens.login.view.LoginActivity;
import ru.teltezo.investments101.screens.menu.faq.view.FaqFragment;
import ru.teltezo.investments101.screens.menu.faq.view.FaqFragment_MembersInjector;
import ru.teltezo.investments101.screens.menu.inviteFriend.view.InviteFriendFragment;
import ru.teltezo.investments101.screens.menu.inviteFriend.view.InviteFriendFragment_MembersInjector;
import ru.teltezo.investments101.screens.menu.openAccount.view.OpenAccountFragment;
import ru.teltezo.investments101.screens.menu.openAccount.view.OpenAccountFragment_MembersInjector;
import ru.teltezo.investments101.screens.menu.profile.changePassword.view.ChangePasswordFragment;
import ru.teltezo.investments101.screens.menu.profile.changePassword.view.ChangePasswordFragment_MembersInjector;
import ru.teltezo.investments101.screens.menu.profile.deleteAccount.view.DeleteAccountFragment;
import ru.teltezo.investments101.screens.menu.profile.deleteAccount.view.DeleteAccountFragment_MembersInjector;
import ru.teltezo.investments101.screens.menu.profile.view.ProfileFragment;
import ru.teltezo.investments101.screens.menu.profile.view.ProfileFragment_MembersInjector;
import ru.teltezo.investments101.screens.menu.purchases.promo.view.PromoActivity;
import ru.teltezo.investments101.screens.menu.purchases.promo.view.PromoActivity_MembersInjector;
import ru.teltezo.investments101.screens.menu.purchases.purchasesList.view.PurchasesListFragment;
import ru.teltezo.investments101.screens.menu.purchases.purchasesList.view.PurchasesListFragment_MembersInjector;
import ru.teltezo.investments101.screens.menu.purchases.transactionsList.view.TransactionsListFragment;
import ru.teltezo.investments101.screens.menu.purchases.transactionsList.view.TransactionsListFragment_MembersInjector;
import ru.teltezo.investments101.screens.menu.purchases.view.PurchasesFragment;
import ru.teltezo.investments101.screens.menu.support.view.SupportFragment;
import ru.teltezo.investments101.screens.menu.support.view.SupportFragment_MembersInjector;
import ru.teltezo.investments101.screens.registration.view.RegistrationActivity;
import ru.teltezo.investments101.screens.registration.view.RegistrationActivity_MembersInjector;
import ru.teltezo.investments101.screens.restorePassword.view.RestorePasswordActivity;
import ru.teltezo.investments101.screens.restorePassword.view.RestorePasswordActivity_MembersInjector;
import ru.teltezo.investments101.screens.splash.view.SplashActivity;
import ru.teltezo.investments101.screens.splash.view.SplashActivity_MembersInjector;
import ru.teltezo.investments101.screens.traning.LessonInfo.view.LessonInfoFragment;
import ru.teltezo.investments101.screens.traning.LessonInfo.view.LessonInfoFragment_MembersInjector;
import ru.teltezo.investments101.screens.traning.courses.view.CoursesFragment;
import ru.teltezo.investments101.screens.traning.courses.view.CoursesFragment_MembersInjector;
import ru.teltezo.investments101.screens.traning.lessonResult.view.LessonResultFragment;
import ru.teltezo.investments101.screens.traning.lessonResult.view.LessonResultFragment_MembersInjector;
import ru.teltezo.investments101.screens.traning.lessonTest.view.LessonTestFragment;
import ru.teltezo.investments101.screens.traning.lessonTest.view.LessonTestFragment_MembersInjector;
import ru.teltezo.investments101.screens.traning.lessons.view.LessonsFragment;
import ru.teltezo.investments101.screens.traning.lessons.view.LessonsFragment_MembersInjector;
import ru.teltezo.investments101.screens.traning.packageCourses.view.TrainingFragment;
import ru.teltezo.investments101.screens.traning.packageCourses.view.TrainingFragment_MembersInjector;
import ru.teltezo.investments101.screens.traning.purchase.view.PurchaseFragment;
import ru.teltezo.investments101.screens.traning.purchase.view.PurchaseFragment_MembersInjector;
import ru.teltezo.investments101.screens.videoPlayer.VideoPlayerActivity;
import ru.teltezo.investments101.screens.videoPlayer.VideoPlayerActivity_MembersInjector;
import ru.teltezo.investments101.screens.videoPlayer.VideoPlayerOptionQualityActivity;
import ru.teltezo.investments101.screens.videoPlayer.VideoPlayerOptionQualityActivity_MembersInjector;
import ru.teltezo.investments101.screens.videoPlayer.VideoPlayerOptionsActivity;
import ru.teltezo.investments101.screens.videoPlayer.VideoPlayerOptionsActivity_MembersInjector;
import ru.teltezo.investments101.screens.videoPlayer.VideoPlayerView;
import ru.teltezo.investments101.screens.videoPlayer.VideoPlayerView2;
import ru.teltezo.investments101.screens.videoPlayer.VideoPlayerViewModel;
import ru.teltezo.investments101.screens.welcome.view.WelcomeActivity;
import ru.teltezo.investments101.screens.welcome.view.WelcomeActivity_MembersInjector;
import ru.teltezo.investments101.views.dialog.city.presenter.CitySelectionSource;
import ru.teltezo.investments101.views.dialog.citySelectionDialog.view.CitySelectionDialog;
import ru.teltezo.investments101.views.dialog.citySelectionDialog.view.CitySelectionDialog_MembersInjector;

/**
 * Object graph for every screen. Providers wrapped in DoubleCheck hand out one instance per
 * AppComponent. The create* helpers build new objects on each call. So each injected screen gets
 * its own presenters and sources, while all of them share session, database, investmentService and
 * the other wrapped instances. Two components built by two Builders share nothing.
 */
public final class AppComponent implements ScreenInjector {
    /**
     * Every Provider field is assigned exactly once, in initialize, before the constructor
     * returns. Nothing writes to them afterwards, so no field is null once the component exists.
     */
    private Provider<Resources> resources;
    private Provider<Context> context;
    /**
     * Holds the AccountRepository provider. It is not wrapped in DoubleCheck, so nothing in this
     * class caches what its get() returns. Its only reader here is the session provider.
     */
    private Provider<AccountRepository> userRepository;
    private Provider<ListPresenter> dialogDataSource;
    private Provider<Navigator> appConfig;
    private Provider<Investment101Service> investmentService;
    private Provider<SessionPresenter> session;
    private Provider<InvestmentsDatabase> database;
    private Provider<HeadersInterceptor> apiClient;

    /**
     * From here on each field holds the type in its declaration, whatever its name. For example,
     * subjectRepository holds the CourseRepository provider and cityRepository the
     * StatusRepository one.
     */
    private Provider<SearchRepository> courseRepository;
    private Provider<CourseRepository> subjectRepository;
    private Provider<CourseSyncPresenter> lessonRepository;
    private Provider<FavoritesRepository> searchRepository;

    private Provider<HomeSearchPresenter> lessonUseCase;

    private Provider<LearningRepository> progressRepository;
    private Provider<CoursesPresenter> profileRepository;
    private Provider<SettingsRepository> faqRepository;

    private Provider<VimeoPresenter> transactionRepository;
    private Provider<VideoKeeperInteractor> homeUseCase;

    private Provider<VideoPlayerPresenterImpl> videoUseCase;
    private Provider<PurchaseService> answerRepository;
    private Provider<StatusRepository> cityRepository;
    private Provider<SimplePresenter> purchaseRepository;
    private Provider<UserStatusPresenter> promoRepository;
    private Provider<CoursePresenter> purchaseUseCase;

    private Provider<LessonAttemptsRepository> notificationRepository;

    private Provider<LessonTestRepository> supportRepository;
    private Provider<LessonQuestionPresenter> registrationUseCase;

    private Provider<LessonRatingRepository> passwordRepository;
    private Provider<LessonTestPresenter> searchUseCase;
    private Provider<LessonVideoPresenter> trainingUseCase;

    private Provider<PackageCoursesPresenter> lessonTestUseCase;
    private Provider<CityRepository> cityRepository2;

    /**
     * Private, so Builder.build is the only caller, and appModule has already been checked as set.
     */
    private AppComponent(final Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Assignment order follows dependency order. A Provider field read before its own assignment
     * is still null. So each line may pass along only fields assigned above it. For example,
     * investmentService needs apiClient and context, session needs database and userRepository,
     * and lessonRepository needs subjectRepository and session. Moving a line above a field it
     * reads would hand a null provider to its factory.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {


        // DoubleCheck creates the value lazily on the first get() and returns that same value on
        // every later call. Concurrent first calls are locked, so they still yield one instance.
        this.context = DoubleCheck.provider(
                AppModule_ContextFactory.create(builder.appModule));


        // One Resources instance per component; getResources returns it on every call.
        this.resources = DoubleCheck.provider(
                ResourcesFactory.create(builder.appModule));


        // The single Navigator. Every activity receives it as its navigator, and IntroActivity
        // also receives it as its router.
        this.appConfig = DoubleCheck.provider(
                ConfigFactory.create(builder.appModule));

        // Reads context, so it must stay after the context assignment.
        this.database =
                DoubleCheck.provider(
                        DatabaseFactory.create(builder.appModule, context));

        // apiClient must be assigned before investmentService, which takes it as an argument.
        this.apiClient =
                DoubleCheck.provider(
                        HeadersInterceptorFactory.create(context));

        // Every service and repository in this class gets this same instance, whether through a
        // provider factory or a create* helper.
        this.investmentService =
                DoubleCheck.provider(
                        InvestmentServiceFactory.create(builder.appModule, apiClient, context));

        // Not wrapped, so each get() goes straight to the factory. Only session reads it here.
        this.userRepository =
                AccountRepositoryFactory.createFromProviders(context, investmentService);

        // Nearly every source and use case below takes session. Because it is wrapped, all of them
        // see the same SessionPresenter.
        this.session =
                DoubleCheck.provider(
                        RepositoryFactory.create(builder.appModule, context, database, userRepository));

        this.courseRepository =
                SearchRepositoryFactory.create(context, investmentService);

        this.subjectRepository =
                CourseRepositoryFactory.create(context, investmentService);

        // Reads subjectRepository and session, so both must stay above it.
        this.lessonRepository =
                DoubleCheck.provider(
                        LessonDaoFactory.create(builder.appModule, context, database, subjectRepository, session));

        this.answerRepository =
                PurchaseServiceFactory.create(context, investmentService);

        this.progressRepository =
                LearningRepositoryFactory.create(context, investmentService);

        // Reads answerRepository, which is assigned just above.
        this.purchaseRepository =
                SimplePresenterFactory.create(context, answerRepository, session);

        this.cityRepository =
                StatusRepositoryFactory.createFromProviders(context, investmentService);

        // Reads cityRepository. In turn, purchaseUseCase, lessonUseCase, profileRepository,
        // searchUseCase and lessonTestUseCase all read promoRepository, so it must precede them.
        this.promoRepository =
                UserStatusPresenterFactory.create(context, cityRepository, session);

        // Takes five providers assigned above, among them the single lessonRepository and session.
        this.purchaseUseCase =
                DoubleCheck.provider(
                        InstrumentsServiceFactory.create(builder.appModule, context, lessonRepository, progressRepository, purchaseRepository, promoRepository, session));

        // Reads purchaseUseCase, so it cannot move above that assignment.
        this.lessonUseCase =
                DoubleCheck.provider(
                        OrdersServiceFactory.create(builder.appModule, context, courseRepository, purchaseUseCase, promoRepository, session));

        this.searchRepository =
                FavoritesRepositoryFactory.create(context, investmentService);

        // Reads searchRepository, assigned just above.
        this.transactionRepository =
                DoubleCheck.provider(
                        PositionsServiceFactory.create(builder.appModule, context, searchRepository, session));

        // Reads transactionRepository and database. The single VideoKeeperInteractor it yields
        // reaches HomeActivity as its router, and also LessonInfoUseCase, LessonSource2 and
        // SavedLessonsUseCase.
        this.homeUseCase =
                DoubleCheck.provider(
                        CacheFactory.create(builder.appModule, context, transactionRepository, database));

        // Every VideoPlayerViewModel and every SavedLessonsUseCase receives this same instance.
        this.videoUseCase =
                DoubleCheck.provider(
                        DaoFactory.create(builder.appModule, context, database));


        this.faqRepository =
                SettingsRepositoryFactory.create(context, investmentService);

        // Waits on faqRepository, promoRepository, lessonRepository and purchaseUseCase, all
        // assigned earlier.
        this.profileRepository =
                DoubleCheck.provider(
                        ProgressRepositoryFactory.create(builder.appModule, context, database, faqRepository, promoRepository, lessonRepository, purchaseUseCase, session));

        this.notificationRepository =
                LessonAttemptsRepositoryFactory.createFromProviders(context, investmentService);

        this.supportRepository =
                LessonTestRepositoryFactory.createFromProviders(context, investmentService);

        // Reads supportRepository, assigned just above.
        this.registrationUseCase =
                DoubleCheck.provider(
                        NewsServiceFactory.create(builder.appModule, context, lessonRepository, supportRepository, session));

        this.passwordRepository =
                LessonRatingRepositoryFactory.createFromProviders(context, investmentService);

        // Reads passwordRepository, assigned just above.
        this.searchUseCase =
                DoubleCheck.provider(
                        QuotesServiceFactory.create(builder.appModule, context, lessonRepository, passwordRepository, promoRepository, session));

        // Has the most inputs. It needs notificationRepository, transactionRepository,
        // registrationUseCase and searchUseCase already assigned, so it comes after all four.
        this.trainingUseCase =
                DoubleCheck.provider(
                        AccountsServiceFactory.create(builder.appModule, context, database, lessonRepository, notificationRepository, transactionRepository, registrationUseCase, searchUseCase, session));

        this.lessonTestUseCase =
                DoubleCheck.provider(
                        DatabaseRepositoryFactory.create(builder.appModule, context, database, promoRepository, purchaseUseCase, session));

        // Separate from cityRepository, which holds a StatusRepository. Only dialogDataSource
        // reads it.
        this.cityRepository2 = CityRepositoryFactory.create(context, investmentService);
        // Last assignment. Nothing else in initialize reads dialogDataSource.
        this.dialogDataSource = DoubleCheck.provider(CityListFactory.create(builder.appModule, context, cityRepository2, session));
    }

    /**
     * Each create* helper builds a fresh object on every call. It constructs new sources, services
     * and use cases and pulls the shared instances from the provider fields. Two calls give two
     * distinct objects that still share session, context and investmentService.
     */
    private LessonInfoSource createLessonInfoSource() {
        return new LessonInfoSource(
                createEmailSource());
    }

    private TransactionsSource createTransactionsSource() {
        return new TransactionsSource(
                createProfileRepo());
    }

    /**
     * Builds an InviteService. Only createEmailSource reads it.
     */
    private InviteService createPurchaseSource() {
        return new InviteService(context.get(),
                investmentService.get());
    }

    private TransactionService createTransactionsRepo() {
        return new TransactionService(context.get(),
                investmentService.get());
    }

    /**
     * trainingUseCase and homeUseCase are single instances. createLessonsCoreSource also calls
     * homeUseCase.get(), so this use case and its LessonSource2 hold the same
     * VideoKeeperInteractor.
     */
    private LessonInfoUseCase createLessonInfoUseCase() {
        return new LessonInfoUseCase(trainingUseCase.get(),
                homeUseCase.get(),
                createLessonsCoreSource());
    }

    /**
     * A new view model per call. All of them share the single videoUseCase.
     */
    private VideoPlayerViewModel createVideoPlayerViewModel() {
        return new VideoPlayerViewModel(context.get(),
                videoUseCase.get());
    }

    /**
     * Each LessonResultSource wraps the same LessonTestPresenter from searchUseCase.
     */
    private LessonResultSource createLessonResultSource() {
        return new LessonResultSource(
                searchUseCase.get());
    }

    private PromoSource createPromoSource() {
        return new PromoSource(
                session.get());
    }

    /**
     * Each LessonTestSource wraps the same LessonQuestionPresenter from registrationUseCase.
     */
    private LessonTestSource createLessonTestSource() {
        return new LessonTestSource(
                registrationUseCase.get());
    }

    /**
     * Called by nearly every inject method. Each screen therefore gets its own EventHandler and
     * PromoSource, both backed by the single session.
     */
    private EventHandler createEventHandler() {
        return new EventHandler(
                createPromoSource());
    }

    /**
     * Mixes shared instances (lessonRepository, trainingUseCase, searchUseCase, session) with
     * per-call ones: a fresh LessonStarter from createHomeRepository and a fresh
     * UserStatusPresenter from createPurchaseRepository.
     */
    private LessonSource createLessonSource() {
        return new LessonSource(context.get(),
                lessonRepository.get(),
                createHomeRepository(),
                trainingUseCase.get(),
                searchUseCase.get(),
                createPurchaseRepository(),
                session.get());
    }

    private LessonsSource createLessonsSource() {
        return new LessonsSource(
                createLessonSource());
    }

    private LessonStarter createHomeRepository() {
        return new LessonStarter(context.get(),
                investmentService.get());
    }

    private AuthSource createAuthSource() {
        return new AuthSource(
                createLessonsUseCase());
    }

    private OpenAccountSource createOpenAccountSource() {
        return new OpenAccountSource(context.get(),
                createCourseRepository(),
                session.get());
    }

    private OpenAccountUseCase createOpenAccountUseCase() {
        return new OpenAccountUseCase(
                createOpenAccountSource());
    }

    private OpenAccountService createCourseRepository() {
        return new OpenAccountService(context.get(),
                investmentService.get());
    }

    private ProfileSource createProfileSource() {
        return new ProfileSource(context.get(),
                createSubjectRepository(),
                createPurchaseRepository(),
                session.get());
    }

    private ProfileUseCase createProfileUseCase() {
        return new ProfileUseCase(
                createProfileSource());
    }

    private ProfileService createSubjectRepository() {
        return new ProfileService(context.get(),
                investmentService.get());
    }

    private PromoCodeSource createPurchasesSource() {
        return new PromoCodeSource(context.get(),
                createPromoService(),
                session.get());
    }

    private PromoUseCase createPromoUseCase() {
        return new PromoUseCase(
                createPurchasesSource());
    }

    private PromoService createPromoService() {
        return new PromoService(context.get(),
                investmentService.get());
    }

    /**
     * Each PurchaseUseCase wraps the same CoursePresenter from the purchaseUseCase provider.
     */
    private PurchaseUseCase createPurchaseUseCase() {
        return new PurchaseUseCase(
                purchaseUseCase.get());
    }

    private PurchasesListSource createPurchasesListSource() {
        return new PurchasesListSource(context.get(),
                createTransactionsRepository(),
                session.get());
    }

    private PurchasesListUseCase createPurchasesListUseCase() {
        return new PurchasesListUseCase(
                createPurchasesListSource());
    }

    private PurchaseHistoryService createTransactionsRepository() {
        return new PurchaseHistoryService(context.get(),
                investmentService.get());
    }

    private SearchBarSource createSearchSource() {
        return new SearchBarSource(context.get(),
                createSearchRepository(),
                session.get());
    }

    private SearchBarUseCase createSearchUseCase() {
        return new SearchBarUseCase(
                createSearchSource());
    }

    private RegistrationCompletionService createSearchRepository() {
        return new RegistrationCompletionService(context.get(),
                investmentService.get());
    }

    private AuthSource2 createRegistrationSource() {
        return new AuthSource2(context.get(),
                createCityRepository(),
                session.get());
    }

    private AuthSource2UseCase createRegistrationUseCase() {
        return new AuthSource2UseCase(
                createRegistrationSource());
    }

    private RegistrationService createCityRepository() {
        return new RegistrationService(context.get(),
                investmentService.get());
    }

    private QuestionSource createSupportSource() {
        return new QuestionSource(context.get(),
                createFaqRepository(),
                session.get());
    }

    private PasswordSource createPasswordSource() {
        return new PasswordSource(context.get(),
                createPasswordRepository(),
                session.get());
    }

    private ChangeEmailSource createChangeEmailSource() {
        return new ChangeEmailSource(
                createSupportSource());
    }

    private PasswordUseCase createPasswordUseCase() {
        return new PasswordUseCase(
                createPasswordSource());
    }

    private UserRepository createFaqRepository() {
        return new UserRepository(context.get(),
                investmentService.get());
    }

    private RestoreRepository createPasswordRepository() {
        return new RestoreRepository(context.get(),
                investmentService.get());
    }

    private ChangePasswordSource createChangePasswordSource() {
        return new ChangePasswordSource(context.get(),
                createSessionRepository(),
                session.get());
    }

    /**
     * Per call it builds its own UserStatusPresenter and SessionRepository. Every other argument
     * is a shared instance.
     */
    private LessonSource2 createLessonsCoreSource() {
        return new LessonSource2(context.get(),
                database.get(),
                lessonRepository.get(),
                transactionRepository.get(),
                homeUseCase.get(),
                createPurchaseRepository(),
                createLessonsRepository(),
                session.get());
    }

    /**
     * The session passed here and the one inside ChangePasswordSource resolve to the same
     * SessionPresenter.
     */
    private ChangePasswordUseCase createChangePasswordUseCase() {
        return new ChangePasswordUseCase(
                createChangePasswordSource(),
                session.get());
    }

    /**
     * Each call builds its own LessonSource2. The homeUseCase and videoUseCase passed beside it
     * are the same instances that LessonSource2 and the video view models receive.
     */
    private SavedLessonsUseCase createSavedLessonsSource() {
        return new SavedLessonsUseCase(
                createLessonsCoreSource(),
                homeUseCase.get(),
                videoUseCase.get());
    }

    private PasswordService createSessionRepository() {
        return new PasswordService(context.get(),
                investmentService.get());
    }

    private SessionRepository createLessonsRepository() {
        return new SessionRepository(context.get(),
                investmentService.get());
    }

    /**
     * Every CitySelectionDialog gets a new CitySelectionSource over the single ListPresenter in
     * dialogDataSource.
     */
    private CitySelectionSource createCitySelectionSource() {
        return new CitySelectionSource(
                dialogDataSource.get());
    }

    /**
     * SubjectsActivity, SearchCoursesFragment and HomeSearchBar each get a new SubjectsUseCase.
     * All of them wrap the single HomeSearchPresenter in lessonUseCase.
     */
    private SubjectsUseCase createSearchBarSource() {
        return new SubjectsUseCase(
                lessonUseCase.get());
    }

    /**
     * Each CoursesUseCase wraps the single PackageCoursesPresenter in lessonTestUseCase.
     */
    private CoursesUseCase createCoursesSource() {
        return new CoursesUseCase(
                lessonTestUseCase.get());
    }

    /**
     * Builds an AccountRepository directly, independent of the userRepository provider. Only
     * createPromoRepository reads it.
     */
    private AccountRepository createSubjectsRepository() {
        return new AccountRepository(context.get(),
                investmentService.get());
    }

    private DeleteAccountSource createDeleteAccountSource() {
        return new DeleteAccountSource(context.get(),
                createDeleteAccountRepository(),
                session.get());
    }

    private LoginSource createLessonsUseCase() {
        return new LoginSource(context.get(),
                createCityRepositoryImpl(),
                session.get());
    }

    /**
     * The session passed here and the one inside DeleteAccountSource resolve to the same
     * SessionPresenter.
     */
    private DeleteAccountUseCase createDeleteAccountUseCase() {
        return new DeleteAccountUseCase(
                createDeleteAccountSource(),
                session.get());
    }

    private SignInRepository createCityRepositoryImpl() {
        return new SignInRepository(context.get(),
                investmentService.get());
    }

    private AccountDeletionService createDeleteAccountRepository() {
        return new AccountDeletionService(context.get(),
                investmentService.get());
    }

    private AppUpdateUseCase createPromoRepository() {
        return new AppUpdateUseCase(context.get(),
                createSubjectsRepository(),
                session.get());
    }

    private SubjectSource createSubjectSource() {
        return new SubjectSource(context.get(),
                session.get());
    }

    private SplashSource createSplashUseCase() {
        return new SplashSource(
                createPromoRepository());
    }

    private DifficultySource createDifficultySource() {
        return new DifficultySource(
                createSubjectSource());
    }

    /**
     * Builds a UserStatusPresenter directly, with its own StatusRepository, separate from anything
     * the promoRepository provider returns. createLessonSource, createProfileSource and
     * createLessonsCoreSource each get a new one.
     */
    private UserStatusPresenter createPurchaseRepository() {
        return new UserStatusPresenter(context.get(),
                createPurchaseRepo(),
                session.get());
    }

    private FaqUseCase createPreferenceSource() {
        return new FaqUseCase(context.get(),
                createNotificationRepository(),
                session.get());
    }

    private StatusRepository createPurchaseRepo() {
        return new StatusRepository(context.get(),
                investmentService.get());
    }

    private FaqSource createFaqSource() {
        return new FaqSource(
                createPreferenceSource());
    }

    private TransactionsUseCase createTransactionsUseCase() {
        return new TransactionsUseCase(context.get(),
                createLessonsDataSource(),
                session.get());
    }

    private FaqService createNotificationRepository() {
        return new FaqService(context.get(),
                investmentService.get());
    }

    private CommonService createLessonsDataSource() {
        return new CommonService(context.get(),
                investmentService.get());
    }

    private PushSource createPushSource() {
        return new PushSource(context.get(),
                createPushRepository(),
                session.get());
    }

    private SubjectsDialogUseCase createSubjectsUseCase() {
        return new SubjectsDialogUseCase(
                createTransactionsUseCase());
    }

    private NotificationService createPushRepository() {
        return new NotificationService(context.get(),
                investmentService.get());
    }

    private FeedbackSource createSupportRepository() {
        return new FeedbackSource(context.get(),
                createSupportDataSource(),
                session.get());
    }

    private UserProfileUseCase createHomeSource() {
        return new UserProfileUseCase(context.get(),
                session.get());
    }

    private FeedbackUseCase createSupportUseCase() {
        return new FeedbackUseCase(
                createSupportRepository());
    }

    /**
     * The session passed here and the one inside UserProfileUseCase are the same instance.
     */
    private UserSource createWelcomeSource() {
        return new UserSource(
                createHomeSource(),
                session.get());
    }

    private QuestionService createSupportDataSource() {
        return new QuestionService(context.get(),
                investmentService.get());
    }

    private SessionUseCase createHomeViewModel() {
        return new SessionUseCase(context.get(),
                session.get());
    }

    /**
     * Only lessonRepository and session are shared. The LessonCatalogRepository is new per call.
     */
    private PackageCourseUseCase createRegistrationRepository() {
        return new PackageCourseUseCase(context.get(),
                lessonRepository.get(),
                createPasswordDataSource(),
                session.get());
    }

    /**
     * Each PurchaseUseCase2 wraps the single CoursesPresenter in profileRepository.
     */
    private PurchaseUseCase2 createProfileDataSource() {
        return new PurchaseUseCase2(
                profileRepository.get());
    }

    private PackageCourseSource createLessonsListUseCase() {
        return new PackageCourseSource(
                createRegistrationRepository());
    }

    /**
     * AuthActivity, LoginActivity, RegistrationActivity and the messaging service each get their
     * own chain of PushSource2, PushSource and NotificationService.
     */
    private PushSource2 createPushService() {
        return new PushSource2(
                createPushSource());
    }

    private LessonCatalogRepository createPasswordDataSource() {
        return new LessonCatalogRepository(context.get(),
                investmentService.get());
    }

    private WriteToUsSource createEmailSource() {
        return new WriteToUsSource(context.get(),
                createPurchaseSource(),
                session.get());
    }

    private TransactionsSource2 createProfileRepo() {
        return new TransactionsSource2(context.get(),
                createTransactionsRepo(),
                session.get());
    }

    /**
     * Base-class members are set first, then AuthActivity's own, and every activity injector below
     * keeps that order. LoginActivity and RegistrationActivity repeat these four calls instead of
     * calling this method, so a change here must be repeated there.
     */
    private void injectAuthActivity(final AuthActivity authActivity) {
        BaseActivity_MembersInjector.injectNavigator(authActivity,
                appConfig.get());
        BaseActivity_MembersInjector.injectAnalyticsTracker(authActivity,
                createEventHandler());
        AuthActivity_MembersInjector.injectAuthRepository(authActivity,
                createAuthSource());
        AuthActivity_MembersInjector.injectPushService(authActivity,
                createPushService());
    }

    /**
     * Sets only BaseActivity's members. Java picks an inject overload by the argument's static
     * type. So a subclass passed as a BaseActivity lands here, and its own fields stay unset.
     */
    private void injectBaseActivity(final BaseActivity baseActivity) {
        BaseActivity_MembersInjector.injectNavigator(baseActivity,
                appConfig.get());
        BaseActivity_MembersInjector.injectAnalyticsTracker(baseActivity,
                createEventHandler());
    }

    private void injectChangeEmailActivity(final ChangeEmailActivity changeEmailActivity) {
        BaseActivity_MembersInjector.injectNavigator(changeEmailActivity,
                appConfig.get());
        BaseActivity_MembersInjector.injectAnalyticsTracker(changeEmailActivity,
                createEventHandler());
        ChangeEmailActivity_MembersInjector.injectPresenter(changeEmailActivity,
                createChangeEmailSource());
    }

    /**
     * Fragments get BaseFragment's screen tracker first, then their presenter. Every fragment
     * injector below follows that order.
     */
    private void injectCoursesFragment(final CoursesFragment coursesFragment) {
        BaseFragment_MembersInjector.injectScreenTracker(coursesFragment,
                createEventHandler());
        CoursesFragment_MembersInjector.injectPresenter(coursesFragment,
                createCoursesSource());
    }

    private void injectSubjectsActivity(final SubjectsActivity subjectsActivity) {
        BaseActivity_MembersInjector.injectNavigator(subjectsActivity,
                appConfig.get());
        BaseActivity_MembersInjector.injectAnalyticsTracker(subjectsActivity,
                createEventHandler());
        SubjectsActivity_MembersInjector.injectPresenter(subjectsActivity,
                createSearchBarSource());
    }

    private void injectSearchCoursesFragment(final SearchCoursesFragment searchCoursesFragment) {
        BaseFragment_MembersInjector.injectScreenTracker(searchCoursesFragment,
                createEventHandler());
        SearchCoursesFragment_MembersInjector.injectPresenter(searchCoursesFragment,
                createSearchBarSource());
    }

    /**
     * Sets only BaseFragment's screen tracker. As with injectBaseActivity, a subclass reaching
     * this method through its static type gets no presenter.
     */
    private void injectCommonFragment(final BaseFragment commonFragment) {
        BaseFragment_MembersInjector.injectScreenTracker(commonFragment,
                createEventHandler());
    }

    private void injectRegistrationCompletion(final RegistrationCompletionActivity registrationCompletionActivity) {
        BaseActivity_MembersInjector.injectNavigator(registrationCompletionActivity,
                appConfig.get());
        BaseActivity_MembersInjector.injectAnalyticsTracker(registrationCompletionActivity,
                createEventHandler());
        RegistrationCompletionActivity_MembersInjector.injectPresenter(registrationCompletionActivity,
                createSearchUseCase());
    }

    private void injectGreetingActivity(final GreetingActivity greetingActivity) {
        BaseActivity_MembersInjector.injectNavigator(greetingActivity,
                appConfig.get());
        BaseActivity_MembersInjector.injectAnalyticsTracker(greetingActivity,
                createEventHandler());
        GreetingActivity_MembersInjector.injectPresenter(greetingActivity,
                createWelcomeSource());
    }

    /**
     * The presenter is new per injection, but it wraps the single profileRepository instance.
     */
    private void injectHomeFragment(final HomeFragment homeFragment) {
        BaseFragment_MembersInjector.injectScreenTracker(homeFragment,
                createEventHandler());
        HomeFragment_MembersInjector.injectPresenter(homeFragment,
                createProfileDataSource());
    }

    /**
     * Dialogs and HomeSearchBar receive only a presenter: no navigator and no tracker.
     */
    private void injectSubjectsDialog(final SubjectsDialog subjectsDialog) {
        SubjectsDialog_MembersInjector.injectPresenter(subjectsDialog,
                createSubjectsUseCase());
    }

    private void injectDifficultyDialog(final DifficultyLevelDialog difficultyLevelDialog) {
        DifficultyLevelDialog_MembersInjector.injectPresenter(difficultyLevelDialog,
                createDifficultySource());
    }

    private void injectHomeSearchBar(final HomeSearchBar homeSearchBar) {
        HomeSearchBar_MembersInjector.injectPresenter(homeSearchBar,
                createSearchBarSource());
    }

    /**
     * The home presenter is a fresh SessionUseCase. The home router is the shared
     * VideoKeeperInteractor from homeUseCase.
     */
    private void injectHomeActivity(final HomeActivity homeActivity) {
        BaseActivity_MembersInjector.injectNavigator(homeActivity,
                appConfig.get());
        BaseActivity_MembersInjector.injectAnalyticsTracker(homeActivity,
                createEventHandler());
        HomeActivity_MembersInjector.injectHomePresenter(homeActivity,
                createHomeViewModel());
        HomeActivity_MembersInjector.injectHomeRouter(homeActivity,
                homeUseCase.get());
    }

    /**
     * Navigator and router are the same Navigator instance.
     */
    private void injectIntroActivity(final IntroActivity introActivity) {
        BaseActivity_MembersInjector.injectNavigator(introActivity,
                appConfig.get());
        BaseActivity_MembersInjector.injectAnalyticsTracker(introActivity,
                createEventHandler());
        IntroActivity_MembersInjector.injectRouter(introActivity,
                appConfig.get());
    }

    private void injectLoginActivity(final LoginActivity loginActivity) {
        BaseActivity_MembersInjector.injectNavigator(loginActivity,
                appConfig.get());
        BaseActivity_MembersInjector.injectAnalyticsTracker(loginActivity,
                createEventHandler());
        AuthActivity_MembersInjector.injectAuthRepository(loginActivity,
                createAuthSource());
        AuthActivity_MembersInjector.injectPushService(loginActivity,
                createPushService());
    }

    private void injectFaqFragment(final FaqFragment faqFragment) {
        BaseFragment_MembersInjector.injectScreenTracker(faqFragment,
                createEventHandler());
        FaqFragment_MembersInjector.injectPresenter(faqFragment,
                createFaqSource());
    }

    private void injectInviteFriendFragment(final InviteFriendFragment inviteFriendFragment) {
        BaseFragment_MembersInjector.injectScreenTracker(inviteFriendFragment,
                createEventHandler());
        InviteFriendFragment_MembersInjector.injectPresenter(inviteFriendFragment,
                createLessonInfoSource());
    }

    private void injectOpenAccountFragment(final OpenAccountFragment openAccountFragment) {
        BaseFragment_MembersInjector.injectScreenTracker(openAccountFragment,
                createEventHandler());
        OpenAccountFragment_MembersInjector.injectPresenter(openAccountFragment,
                createOpenAccountUseCase());
    }

    private void injectChangePasswordFragment(final ChangePasswordFragment changePasswordFragment) {
        BaseFragment_MembersInjector.injectScreenTracker(changePasswordFragment,
                createEventHandler());
        ChangePasswordFragment_MembersInjector.injectPresenter(changePasswordFragment,
                createChangePasswordUseCase());
    }

    private void injectDeleteAccountFragment(final DeleteAccountFragment deleteAccountFragment) {
        BaseFragment_MembersInjector.injectScreenTracker(deleteAccountFragment,
                createEventHandler());
        DeleteAccountFragment_MembersInjector.injectPresenter(deleteAccountFragment,
                createDeleteAccountUseCase());
    }

    private void injectProfileFragment(final ProfileFragment profileFragment) {
        BaseFragment_MembersInjector.injectScreenTracker(profileFragment,
                createEventHandler());
        ProfileFragment_MembersInjector.injectDependencies(profileFragment,
                createProfileUseCase());
    }

    private void injectPromoActivity(final PromoActivity promoActivity) {
        BaseActivity_MembersInjector.injectNavigator(promoActivity,
                appConfig.get());
        BaseActivity_MembersInjector.injectAnalyticsTracker(promoActivity,
                createEventHandler());
        PromoActivity_MembersInjector.injectPresenter(promoActivity,
                createPromoUseCase());
    }

    private void injectPurchasesListFragment(final PurchasesListFragment purchasesListFragment) {
        BaseFragment_MembersInjector.injectScreenTracker(purchasesListFragment,
                createEventHandler());
        PurchasesListFragment_MembersInjector.injectPresenter(purchasesListFragment,
                createPurchasesListUseCase());
    }

    private void injectTransactionsListFragment(final TransactionsListFragment transactionsListFragment) {
        BaseFragment_MembersInjector.injectScreenTracker(transactionsListFragment,
                createEventHandler());
        TransactionsListFragment_MembersInjector.injectPresenter(transactionsListFragment,
                createTransactionsSource());
    }

    /**
     * PurchasesFragment receives only the screen tracker.
     */
    private void injectPurchasesFragment(final PurchasesFragment purchasesFragment) {
        BaseFragment_MembersInjector.injectScreenTracker(purchasesFragment,
                createEventHandler());
    }

    private void injectSupportFragment(final SupportFragment supportFragment) {
        BaseFragment_MembersInjector.injectScreenTracker(supportFragment,
                createEventHandler());
        SupportFragment_MembersInjector.injectPresenter(supportFragment,
                createSupportUseCase());
    }

    /**
     * The four AuthActivity calls are repeated from injectAuthActivity, then
     * RegistrationActivity's own presenter is set.
     */
    private void injectRegistrationActivity(final RegistrationActivity registrationActivity) {
        BaseActivity_MembersInjector.injectNavigator(registrationActivity,
                appConfig.get());
        BaseActivity_MembersInjector.injectAnalyticsTracker(registrationActivity,
                createEventHandler());
        AuthActivity_MembersInjector.injectAuthRepository(registrationActivity,
                createAuthSource());
        AuthActivity_MembersInjector.injectPushService(registrationActivity,
                createPushService());
        RegistrationActivity_MembersInjector.injectPresenter(registrationActivity,
                createRegistrationUseCase());
    }

    private void injectRestorePasswordActivity(final RestorePasswordActivity restorePasswordActivity) {
        BaseActivity_MembersInjector.injectNavigator(restorePasswordActivity,
                appConfig.get());
        BaseActivity_MembersInjector.injectAnalyticsTracker(restorePasswordActivity,
                createEventHandler());
        RestorePasswordActivity_MembersInjector.injectPresenter(restorePasswordActivity,
                createPasswordUseCase());
    }

    private void injectSplashActivity(final SplashActivity splashActivity) {
        BaseActivity_MembersInjector.injectNavigator(splashActivity,
                appConfig.get());
        BaseActivity_MembersInjector.injectAnalyticsTracker(splashActivity,
                createEventHandler());
        SplashActivity_MembersInjector.injectPresenter(splashActivity,
                createSplashUseCase());
    }

    /**
     * The presenter and the video presenter are separate objects built for this injection. They do
     * not share a source.
     */
    private void injectLessonInfoFragment(final LessonInfoFragment lessonInfoFragment) {
        BaseFragment_MembersInjector.injectScreenTracker(lessonInfoFragment,
                createEventHandler());
        LessonInfoFragment_MembersInjector.injectPresenter(lessonInfoFragment,
                createLessonInfoUseCase());
        LessonInfoFragment_MembersInjector.injectVideoPresenter(lessonInfoFragment,
                createVideoPlayerViewModel());
    }

    private void injectLessonResultFragment(final LessonResultFragment lessonResultFragment) {
        BaseFragment_MembersInjector.injectScreenTracker(lessonResultFragment,
                createEventHandler());
        LessonResultFragment_MembersInjector.injectPresenter(lessonResultFragment,
                createLessonResultSource());
    }

    private void injectLessonTestFragment(final LessonTestFragment lessonTestFragment) {
        BaseFragment_MembersInjector.injectScreenTracker(lessonTestFragment,
                createEventHandler());
        LessonTestFragment_MembersInjector.injectPresenter(lessonTestFragment,
                createLessonTestSource());
    }

    private void injectLessonsFragment(final LessonsFragment lessonsFragment) {
        BaseFragment_MembersInjector.injectScreenTracker(lessonsFragment,
                createEventHandler());
        LessonsFragment_MembersInjector.injectPresenter(lessonsFragment,
                createLessonsSource());
    }

    private void injectTrainingFragment(final TrainingFragment trainingFragment) {
        BaseFragment_MembersInjector.injectScreenTracker(trainingFragment,
                createEventHandler());
        TrainingFragment_MembersInjector.injectPresenter(trainingFragment,
                createLessonsListUseCase());
    }

    private void injectPurchaseFragment(final PurchaseFragment purchaseFragment) {
        BaseFragment_MembersInjector.injectScreenTracker(purchaseFragment,
                createEventHandler());
        PurchaseFragment_MembersInjector.injectPresenter(purchaseFragment,
                createPurchaseUseCase());
    }

    /**
     * Each of the three player activities gets its own VideoPlayerViewModel. Whatever they have in
     * common comes through videoUseCase and context.
     */
    private void injectVideoPlayerActivity(final VideoPlayerActivity videoPlayerActivity) {
        BaseActivity_MembersInjector.injectNavigator(videoPlayerActivity,
                appConfig.get());
        BaseActivity_MembersInjector.injectAnalyticsTracker(videoPlayerActivity,
                createEventHandler());
        VideoPlayerActivity_MembersInjector.injectPresenter(videoPlayerActivity,
                createVideoPlayerViewModel());
    }

    private void injectVideoQualityActivity(final VideoPlayerOptionQualityActivity videoPlayerOptionQualityActivity) {
        BaseActivity_MembersInjector.injectNavigator(videoPlayerOptionQualityActivity,
                appConfig.get());
        BaseActivity_MembersInjector.injectAnalyticsTracker(videoPlayerOptionQualityActivity,
                createEventHandler());
        VideoPlayerOptionQualityActivity_MembersInjector.injectPresenter(videoPlayerOptionQualityActivity,
                createVideoPlayerViewModel());
    }

    private void injectVideoOptionsActivity(final VideoPlayerOptionsActivity videoPlayerOptionsActivity) {
        BaseActivity_MembersInjector.injectNavigator(videoPlayerOptionsActivity,
                appConfig.get());
        BaseActivity_MembersInjector.injectAnalyticsTracker(videoPlayerOptionsActivity,
                createEventHandler());
        VideoPlayerOptionsActivity_MembersInjector.injectPresenter(videoPlayerOptionsActivity,
                createVideoPlayerViewModel());
    }

    private void injectWelcomeActivity(final WelcomeActivity welcomeActivity) {
        BaseActivity_MembersInjector.injectNavigator(welcomeActivity,
                appConfig.get());
        BaseActivity_MembersInjector.injectAnalyticsTracker(welcomeActivity,
                createEventHandler());
        // WelcomeActivity gets the single SessionPresenter itself, not a wrapper around it.
        WelcomeActivity_MembersInjector.injectSessionState(welcomeActivity,
                session.get());
    }

    private void injectCitySelectionDialog(final CitySelectionDialog citySelectionDialog) {
        CitySelectionDialog_MembersInjector.injectPresenter(citySelectionDialog,
                createCitySelectionSource());
    }

    /**
     * Three new presenters: a LessonsSource, a SavedLessonsUseCase with its own LessonSource2, and
     * a VideoPlayerViewModel. They are linked only through the single instances they were built
     * from.
     */
    private void injectSavedLessons(final SavedLessonsFragment savedLessonsFragment) {
        BaseFragment_MembersInjector.injectScreenTracker(savedLessonsFragment,
                createEventHandler());
        SavedLessonsFragment_MembersInjector.injectLessonPresenter(savedLessonsFragment,
                createLessonsSource());
        SavedLessonsFragment_MembersInjector.injectLessonListPresenter(savedLessonsFragment,
                createSavedLessonsSource());
        SavedLessonsFragment_MembersInjector.injectVideoPlayerPresenter(savedLessonsFragment,
                createVideoPlayerViewModel());
    }

    /**
     * The messaging service gets only its presenter; no navigator or tracker applies.
     */
    private void injectPushService(final InvestmentsFirebaseMessagingService investmentsFirebaseMessagingService) {
        PushService_MembersInjector.injectPresenter(investmentsFirebaseMessagingService,
                createPushService());
    }

    /**
     * Returns the single Resources instance, the same object on every call.
     */
    @Override
    public Resources getResources() {
        return resources.get();
    }

    @Override
    public void inject(InvestmentsFirebaseMessagingService service) {
        injectPushService(service);
    }

    @Override
    public void inject(SavedLessonsFragment fragment) {
        injectSavedLessons(fragment);
    }


    @Override
    public void inject(AuthActivity fragment) {
        injectAuthActivity(fragment);
    }

    /**
     * Chosen only when the argument's static type is BaseActivity. Then only the navigator and
     * analytics tracker are set.
     */
    @Override
    public void inject(BaseActivity obj) {
        injectBaseActivity(obj);
    }

    @Override
    public void inject(ChangeEmailActivity fragment) {
        injectChangeEmailActivity(fragment);
    }

    @Override
    public void inject(SubjectsActivity fragment) {
        injectSubjectsActivity(fragment);
    }

    @Override
    public void inject(SearchCoursesFragment fragment) {
        injectSearchCoursesFragment(fragment);
    }

    /**
     * Chosen only when the argument's static type is BaseFragment. Then only the screen tracker is
     * set.
     */
    @Override
    public void inject(BaseFragment fragment) {
        injectCommonFragment(fragment);
    }

    @Override
    public void inject(RegistrationCompletionActivity fragment) {
        injectRegistrationCompletion(fragment);
    }

    @Override
    public void inject(GreetingActivity activity) {
        injectGreetingActivity(activity);
    }


    @Override
    public void inject(HomeFragment fragment) {
        injectHomeFragment(fragment);
    }


    @Override
    public void inject(SubjectsDialog dialogFragment) {
        injectSubjectsDialog(dialogFragment);
    }


    @Override
    public void inject(DifficultyLevelDialog dialogFragment) {
        injectDifficultyDialog(dialogFragment);
    }


    @Override
    public void inject(HomeSearchBar homeSearchBar) {
        injectHomeSearchBar(homeSearchBar);
    }


    @Override
    public void inject(HomeActivity fragment) {
        injectHomeActivity(fragment);
    }

    @Override
    public void inject(IntroActivity fragment) {
        injectIntroActivity(fragment);
    }


    @Override
    public void inject(LoginActivity fragment) {
        injectLoginActivity(fragment);
    }

    @Override
    public void inject(FaqFragment fragment) {
        injectFaqFragment(fragment);
    }

    @Override
    public void inject(InviteFriendFragment fragment) {
        injectInviteFriendFragment(fragment);
    }

    @Override
    public void inject(OpenAccountFragment fragment) {
        injectOpenAccountFragment(fragment);
    }

    @Override
    public void inject(ChangePasswordFragment fragment) {
        injectChangePasswordFragment(fragment);
    }

    @Override
    public void inject(DeleteAccountFragment fragment) {
        injectDeleteAccountFragment(fragment);
    }

    @Override
    public void inject(ProfileFragment fragment) {
        injectProfileFragment(fragment);
    }

    @Override
    public void inject(PromoActivity fragment) {
        injectPromoActivity(fragment);
    }

    @Override
    public void inject(PurchasesListFragment fragment) {
        injectPurchasesListFragment(fragment);
    }


    @Override
    public void inject(TransactionsListFragment fragment) {
        injectTransactionsListFragment(fragment);
    }

    @Override
    public void inject(PurchasesFragment fragment) {
        injectPurchasesFragment(fragment);
    }


    @Override
    public void inject(SupportFragment fragment) {
        injectSupportFragment(fragment);
    }


    @Override
    public void inject(RegistrationActivity fragment) {
        injectRegistrationActivity(fragment);
    }

    @Override
    public void inject(RestorePasswordActivity fragment) {
        injectRestorePasswordActivity(fragment);
    }

    @Override
    public void inject(SplashActivity fragment) {
        injectSplashActivity(fragment);
    }

    @Override
    public void inject(LessonInfoFragment fragment) {
        injectLessonInfoFragment(fragment);
    }

    @Override
    public void inject(CoursesFragment fragment) {
        injectCoursesFragment(fragment);
    }

    @Override
    public void inject(LessonResultFragment fragment) {
        injectLessonResultFragment(fragment);
    }

    @Override
    public void inject(LessonTestFragment fragment) {
        injectLessonTestFragment(fragment);
    }


    @Override
    public void inject(LessonsFragment fragment) {
        injectLessonsFragment(fragment);
    }

    @Override
    public void inject(TrainingFragment fragment) {
        injectTrainingFragment(fragment);
    }


    @Override
    public void inject(PurchaseFragment fragment) {
        injectPurchaseFragment(fragment);
    }


    @Override
    public void inject(VideoPlayerActivity fragment) {
        injectVideoPlayerActivity(fragment);
    }


    @Override
    public void inject(VideoPlayerOptionQualityActivity fragment) {
        injectVideoQualityActivity(fragment);
    }


    @Override
    public void inject(VideoPlayerOptionsActivity fragment) {
        injectVideoOptionsActivity(fragment);
    }


    @Override
    public void inject(VideoPlayerView2 fragment) {
    }


    @Override
    public void inject(VideoPlayerView fragment) {
    }


    @Override
    public void inject(WelcomeActivity fragment) {
        injectWelcomeActivity(fragment);
    }


    @Override
    public void inject(CitySelectionDialog dialogFragment) {
        injectCitySelectionDialog(dialogFragment);
    }


    /**
     * AppModule is the only input. Every module-backed provider in initialize reads it.
     */
    public static final class Builder {
        private AppModule appModule;

        /**
         * Private, so builder() is the only way to get a Builder.
         */
        private Builder() {
        }

        /**
         * Preconditions.checkNotNull throws NullPointerException on null, so a null module fails
         * here rather than later in build.
         */
        public Builder appModule(final AppModule appModule) {
            this.appModule = Preconditions.checkNotNull(appModule);
            return this;
        }

        /**
         * Throws IllegalStateException if appModule was never set. Each call builds a new
         * AppComponent, so two calls give two independent sets of single instances. Callers see
         * only the ScreenInjector methods.
         */
        public ScreenInjector build() {
            Preconditions.checkBuilderRequirement(this.appModule, AppModule.class);
            return new AppComponent(this);
        }
    }
}
