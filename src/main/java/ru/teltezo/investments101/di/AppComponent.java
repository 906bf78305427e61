/*
 * Builds and hands out the app's object graph. Builder takes an AppModule and build() constructs
 * the component, whose initialize method wires Provider fields in dependency order from that
 * module, the context and the API service. Providers wrapped in DoubleCheck.provider create their
 * object on the first get() and return that same object for the life of the component. The private
 * create methods build new presenter, service and repository objects on every call and fill them
 * from those shared providers. Each public inject overload forwards to a private inject method,
 * which passes a navigator, a tracker and presenters to the screen's MembersInjector setters. The
 * Provider fields are written only in initialize, and Builder.appModule must be called before
 * build().
 */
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
import ru.teltezo.investments101.firebase.push.PushPresenter;
import ru.teltezo.investments101.list.ListPresenter;
import ru.teltezo.investments101.academy.sync.CourseSyncPresenter;
import ru.teltezo.investments101.video.VimeoPresenter;
import ru.teltezo.investments101.mvp.simple.SimplePresenter;
import ru.teltezo.investments101.mvp.simple.SimplePresenterFactory;
import ru.teltezo.investments101.academy.search.HomeSearchPresenter;
import ru.teltezo.investments101.mvp.code.CodePresenter;
import ru.teltezo.investments101.analytics.EventReporter;
import ru.teltezo.investments101.profile.UserProfilePresenter;
import ru.teltezo.investments101.courses.CoursesPresenter;
import ru.teltezo.investments101.levels.LevelsPresenter;
import ru.teltezo.investments101.settings.SettingsPresenter;
import ru.teltezo.investments101.a.login.LoginPresenter;
import ru.teltezo.investments101.faq.FaqPresenter;
import ru.teltezo.investments101.support.SupportRequestPresenter;
import ru.teltezo.investments101.identification.IdentificationPresenter;
import ru.teltezo.investments101.profile2.ProfilePresenter;
import ru.teltezo.investments101.profile.email.EmailVerificationPresenter;
import ru.teltezo.investments101.profile.phone.PhoneVerificationPresenter;
import ru.teltezo.investments101.promo.PromoCodePresenter;
import ru.teltezo.investments101.feedback.FeedbackPresenter;
import ru.teltezo.investments101.courses2.CoursePresenter;
import ru.teltezo.investments101.purchases.PurchasesPresenter;
import ru.teltezo.investments101.transactions.TransactionsPresenter;
import ru.teltezo.investments101.notifications.PushTokenPresenter;
import ru.teltezo.investments101.registration.RegistrationPresenter;
import ru.teltezo.investments101.presentation.video.VideoPresenter;
import ru.teltezo.investments101.presentation.lessons.LessonPresenter;
import ru.teltezo.investments101.presentation.session.SessionPresenter;
import ru.teltezo.investments101.mvp.update.AppUpdatePresenter;
import ru.teltezo.investments101.mvp.status.UserStatusPresenter;
import ru.teltezo.investments101.mvp.status.UserStatusPresenterFactory;
import ru.teltezo.investments101.mvp.courses.packages.PackageCoursesPresenter;
import ru.teltezo.investments101.ui.lessons.video.LessonVideoPresenter;
import ru.teltezo.investments101.ui.lessons.result.LessonTestPresenter;
import ru.teltezo.investments101.presenter.lesson.LessonPresenterImpl;
import ru.teltezo.investments101.ui.lessons.questions.LessonQuestionPresenter;
import ru.teltezo.investments101.presenter.packagecourse.PackageCoursePresenterImpl;
import ru.teltezo.investments101.playback.VideoPlayerPresenterImpl;
import ru.teltezo.investments101.videodownload.VideoKeeperInteractor;
import ru.teltezo.investments101.models.db.InvestmentsDatabase;
import ru.teltezo.investments101.navigation.Navigator;
import ru.teltezo.investments101.presentation.documents.presenter.DocumentsPresenterImpl;
import ru.teltezo.investments101.user.presenter.UserPresenter;
import ru.teltezo.investments101.purchase.presenter.PurchasePresenter;
import ru.teltezo.investments101.presentation.course.operations.list.presenter.OperationsPresenterImpl;
import ru.teltezo.investments101.presentation.course.operations.detail.presenter.OperationDetailPresenter;
import ru.teltezo.investments101.presentation.menu.faq.presenter.FaqPresenterImpl;
import ru.teltezo.investments101.presentation.menu.support.presenter.SupportPresenterImpl;
import ru.teltezo.investments101.presentation.menu.openaccount.presenter.OpenAccountPresenterImpl;
import ru.teltezo.investments101.presentation.menu.profile.email.presenter.UserInfoPresenterImpl;
import ru.teltezo.investments101.screens.account.AccountPresenter;
import ru.teltezo.investments101.presentation.menu.profile.registration.presenter.RegistrationInteractorPresenter;
import ru.teltezo.investments101.screens.balance.presenter.BalancePresenter;
import ru.teltezo.investments101.screens.auth.presenter.AuthPresenter;
import ru.teltezo.investments101.screens.verification.presenter.VerificationPresenter;
import ru.teltezo.investments101.lesson.presenter.LessonListPresenter;
import ru.teltezo.investments101.test.presenter.TestPresenter;
import ru.teltezo.investments101.lessons.presenter.LessonsPresenter;
import ru.teltezo.investments101.question.presenter.QuestionPresenter;
import ru.teltezo.investments101.screens.packagecourse.presenter.PackageCoursePresenter;
import ru.teltezo.investments101.account.AccountRepository;
import ru.teltezo.investments101.account.AccountRepositoryFactory;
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
import ru.teltezo.investments101.screens.SavedLessons.view.SavedLessonsFragmentMembersInjector;
import ru.teltezo.investments101.screens.common.AuthActivity;
import ru.teltezo.investments101.screens.common.AuthActivity_MembersInjector;
import ru.teltezo.investments101.screens.common.BaseActivity;
import ru.teltezo.investments101.screens.common.BaseActivity_MembersInjector;
import ru.teltezo.investments101.screens.common.BaseFragment;
import ru.teltezo.investments101.screens.common.BaseFragment_MembersInjector;
import ru.teltezo.investments101.screens.common.changeEmail.view.ChangeEmailActivity;
import ru.teltezo.investments101.screens.common.changeEmail.view.ChangeEmailActivity_MembersInjector;
import ru.teltezo.investments101.screens.common.completion.presenter.CompletionPresenterImpl;
import ru.teltezo.investments101.screens.common.courseSearch.subjects.SubjectsActivity;
import ru.teltezo.investments101.screens.common.courseSearch.subjects.SubjectsActivity_MembersInjector;
import ru.teltezo.investments101.screens.common.courseSearch.view.SearchCoursesFragment;
import ru.teltezo.investments101.screens.common.courseSearch.view.SearchCoursesFragmentMembersInjector;
import ru.teltezo.investments101.screens.common.registration.presenter.RegistrationPresenterImpl;
import ru.teltezo.investments101.screens.common.events.handler.EventHandler;
import ru.teltezo.investments101.screens.common.registrationCompletion.view.RegistrationCompletionActivity;
import ru.teltezo.investments101.screens.common.registrationCompletion.view.RegistrationCompletionActivity_MembersInjector;
import ru.teltezo.investments101.screens.common.home.presenter.HomePresenterImpl;
import ru.teltezo.investments101.screens.greeting.view.GreetingActivity;
import ru.teltezo.investments101.screens.greeting.view.GreetingActivityMembersInjector;
import ru.teltezo.investments101.screens.home.profile.view.HomeFragment;
import ru.teltezo.investments101.screens.home.profile.view.HomeFragment_MembersInjector;
import ru.teltezo.investments101.screens.home.searchbar.SelectSubjectDialog.view.SubjectsDialog;
import ru.teltezo.investments101.screens.home.searchbar.SelectSubjectDialog.view.SubjectsDialogMembersInjector;
import ru.teltezo.investments101.screens.home.searchbar.difficultyLevel.view.DifficultyLevelDialog;
import ru.teltezo.investments101.screens.home.searchbar.difficultyLevel.view.DifficultyLevelDialog_MembersInjector;
import ru.teltezo.investments101.screens.home.utils.homeSearchBar.view.HomeSearchBar;
import ru.teltezo.investments101.screens.home.utils.homeSearchBar.view.HomeSearchBar_MembersInjector;
import ru.teltezo.investments101.screens.home.view.HomeActivity;
import ru.teltezo.investments101.screens.home.view.HomeActivityInjector;
import ru.teltezo.investments101.screens.intro.view.IntroActivity;
import ru.teltezo.investments101.screens.intro.view.IntroActivityInjector;
import ru.teltezo.investments101.screens.login.view.LoginActivity;
import ru.teltezo.investments101.screens.menu.faq.view.FaqFragment;
import ru.teltezo.investments101.screens.menu.faq.view.FaqFragmentMembersInjector;
import ru.teltezo.investments101.screens.menu.inviteFriend.view.InviteFriendFragment;
import ru.teltezo.investments101.screens.menu.inviteFriend.view.InviteFriendFragment_MembersInjector;
import ru.teltezo.investments101.screens.menu.openAccount.view.OpenAccountFragment;
import ru.teltezo.investments101.screens.menu.openAccount.view.OpenAccountFragment_MembersInjector;
import ru.teltezo.investments101.screens.menu.profile.changePassword.view.ChangePasswordFragment;
import ru.teltezo.investments101.screens.menu.profile.changePassword.view.ChangePasswordFragment_MembersInjector;
import ru.teltezo.investments101.screens.menu.profile.deleteAccount.view.DeleteAccountFragment;
import ru.teltezo.investments101.screens.menu.profile.deleteAccount.view.DeleteAccountFragment_MembersInjector;
import ru.teltezo.investments101.screens.menu.profile.view.ProfileFragment;
import ru.teltezo.investments101.screens.menu.profile.view.ProfileFragmentInjector;
import ru.teltezo.investments101.screens.menu.purchases.promo.view.PromoActivity;
import ru.teltezo.investments101.screens.menu.purchases.promo.view.PromoActivityInjector;
import ru.teltezo.investments101.screens.menu.purchases.purchasesList.view.PurchasesListFragment;
import ru.teltezo.investments101.screens.menu.purchases.purchasesList.view.PurchasesListFragment_MembersInjector;
import ru.teltezo.investments101.screens.menu.purchases.transactionsList.view.TransactionsListFragment;
import ru.teltezo.investments101.screens.menu.purchases.transactionsList.view.TransactionsListFragment_MembersInjector;
import ru.teltezo.investments101.screens.menu.purchases.view.PurchasesFragment;
import ru.teltezo.investments101.screens.menu.support.view.SupportFragment;
import ru.teltezo.investments101.screens.menu.support.view.SupportFragmentMembersInjector;
import ru.teltezo.investments101.screens.registration.view.RegistrationActivity;
import ru.teltezo.investments101.screens.registration.view.RegistrationActivityInjector;
import ru.teltezo.investments101.screens.restorePassword.view.RestorePasswordActivity;
import ru.teltezo.investments101.screens.restorePassword.view.RestorePasswordActivityInjector;
import ru.teltezo.investments101.screens.splash.view.SplashActivity;
import ru.teltezo.investments101.screens.splash.view.SplashActivityInjector;
import ru.teltezo.investments101.screens.traning.LessonInfo.view.LessonInfoFragment;
import ru.teltezo.investments101.screens.traning.LessonInfo.view.LessonInfoFragmentInjector;
import ru.teltezo.investments101.screens.traning.courses.view.CoursesFragment;
import ru.teltezo.investments101.screens.traning.courses.view.CoursesFragmentMembersInjector;
import ru.teltezo.investments101.screens.traning.lessonResult.view.LessonResultFragment;
import ru.teltezo.investments101.screens.traning.lessonResult.view.LessonResultFragmentMembersInjector;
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
import ru.teltezo.investments101.screens.videoPlayer.VideoPlayerPresenter;
import ru.teltezo.investments101.screens.welcome.view.WelcomeActivity;
import ru.teltezo.investments101.screens.welcome.view.WelcomeActivityMembersInjector;
import ru.teltezo.investments101.views.dialog.citypresenter.CitySelectionPresenter;
import ru.teltezo.investments101.views.dialog.citySelectionDialog.view.CitySelectionDialog;
import ru.teltezo.investments101.views.dialog.citySelectionDialog.view.CitySelectionDialogMembersInjector;

/**
 * Acts as the ScreenInjector for the app. The constructor is private, so an instance comes only
 * from builder().appModule(...).build(). Apart from builder(), its public surface is getResources
 * and the inject overloads.
 */
public final class AppComponent implements ScreenInjector {
    /**
     * Single Resources from ResourcesFactory over the module. Nothing in initialize reads it, and
     * getResources is its only reader.
     */
    private Provider<Resources> resources;
    /**
     * Single Context from the module. It is assigned first because the database, interceptor and
     * service factories, every repository factory and most create methods read it.
     */
    private Provider<Context> context;
    /**
     * Provider of AccountRepository from the account package factory, not wrapped in DoubleCheck.
     * Only the session factory takes it. createSubjectsRepository builds its AccountRepository
     * with new and does not go through this provider.
     */
    private Provider<AccountRepository> userRepository;
    /**
     * Single ListPresenter, assigned last in initialize. createCitySelectionSource is its only
     * reader.
     */
    private Provider<ListPresenter> dialogDataSource;
    /**
     * Single Navigator. Every activity inject passes it as the navigator, and injectIntroActivity
     * also passes it as the router.
     */
    private Provider<Navigator> appConfig;
    /**
     * Single Investment101Service. Every unscoped repository factory in initialize takes it, and
     * so does every service or repository built with new below, always together with context.
     */
    private Provider<Investment101Service> investmentService;
    /**
     * Single SessionPresenter of the presentation.session package. Most presenters, the
     * DoubleCheck factories after it and WelcomeActivity all receive this one object.
     */
    private Provider<SessionPresenter> session;
    /**
     * Single InvestmentsDatabase built from the module and context. Seven later factories and
     * createLessonsCoreSource read it.
     */
    private Provider<InvestmentsDatabase> database;
    /**
     * Single HeadersInterceptor built from context only. InvestmentServiceFactory is its one
     * reader.
     */
    private Provider<HeadersInterceptor> apiClient;

    /**
     * Provider of SearchRepository, not DoubleCheck-wrapped. Only OrdersServiceFactory reads it,
     * when lessonUseCase is built.
     */
    private Provider<SearchRepository> courseRepository;
    /**
     * Provider of CourseRepository, not DoubleCheck-wrapped. Only LessonDaoFactory reads it, so it
     * must be assigned before lessonRepository.
     */
    private Provider<CourseRepository> subjectRepository;
    /**
     * Single CourseSyncPresenter from LessonDaoFactory. Five factories in initialize read it, as
     * do createLessonSource, createLessonsCoreSource and createRegistrationRepository, so all of
     * them see one instance.
     */
    private Provider<CourseSyncPresenter> lessonRepository;
    /**
     * Provider of FavoritesRepository, not DoubleCheck-wrapped. Only PositionsServiceFactory reads
     * it, for transactionRepository.
     */
    private Provider<FavoritesRepository> searchRepository;

    /**
     * Single HomeSearchPresenter from OrdersServiceFactory. createSearchBarSource is its only
     * reader.
     */
    private Provider<HomeSearchPresenter> lessonUseCase;

    /**
     * Provider of LearningRepository, not DoubleCheck-wrapped. Only SimplePresenterFactory takes
     * it.
     */
    private Provider<LearningRepository> progressRepository;
    /**
     * Single CoursesPresenter of the courses package, built by ProgressRepositoryFactory from
     * eight inputs. createProfileDataSource is its only reader.
     */
    private Provider<CoursesPresenter> profileRepository;
    /**
     * Provider of SettingsRepository, not DoubleCheck-wrapped. Only ProgressRepositoryFactory
     * takes it.
     */
    private Provider<SettingsRepository> faqRepository;

    /**
     * Single VimeoPresenter from PositionsServiceFactory. CacheFactory, AccountsServiceFactory and
     * createLessonsCoreSource read it.
     */
    private Provider<VimeoPresenter> transactionRepository;
    /**
     * Single VideoKeeperInteractor. It is handed out by direct get() calls in
     * createLessonInfoUseCase, createLessonsCoreSource, createSavedLessonsSource and
     * injectHomeActivity.
     */
    private Provider<VideoKeeperInteractor> homeUseCase;

    /**
     * Single VideoPlayerPresenterImpl from DaoFactory, which takes only the module, context and
     * database. createVideoPlayerViewModel and createSavedLessonsSource read it.
     */
    private Provider<VideoPlayerPresenterImpl> videoUseCase;
    /**
     * Provider of PurchaseService, not DoubleCheck-wrapped. Only InstrumentsServiceFactory takes
     * it.
     */
    private Provider<PurchaseService> answerRepository;
    /**
     * Provider of StatusRepository from its factory, read only by UserStatusPresenterFactory.
     * createPurchaseRepo builds a separate StatusRepository with new on each call.
     */
    private Provider<StatusRepository> cityRepository;
    /**
     * Provider of SimplePresenter from SimplePresenterFactory, not DoubleCheck-wrapped. Only
     * InstrumentsServiceFactory takes it.
     */
    private Provider<SimplePresenter> purchaseRepository;
    /**
     * Provider of UserStatusPresenter from UserStatusPresenterFactory, not DoubleCheck-wrapped, so
     * this class adds no caching here. Five factories take it. createPurchaseRepository builds its
     * own UserStatusPresenter objects without it.
     */
    private Provider<UserStatusPresenter> promoRepository;
    /**
     * Single CoursePresenter of the courses2 package from InstrumentsServiceFactory. Three later
     * factories and createPurchaseUseCase read it.
     */
    private Provider<CoursePresenter> purchaseUseCase;

    /**
     * Provider of LessonAttemptsRepository, not DoubleCheck-wrapped. Only AccountsServiceFactory
     * takes it.
     */
    private Provider<LessonAttemptsRepository> notificationRepository;

    /**
     * Provider of LessonTestRepository, not DoubleCheck-wrapped. Only NewsServiceFactory takes it.
     */
    private Provider<LessonTestRepository> supportRepository;
    /**
     * Single LessonQuestionPresenter from NewsServiceFactory. AccountsServiceFactory and
     * createLessonTestSource read it.
     */
    private Provider<LessonQuestionPresenter> registrationUseCase;

    /**
     * Provider of LessonRatingRepository, not DoubleCheck-wrapped. Only QuotesServiceFactory takes
     * it.
     */
    private Provider<LessonRatingRepository> passwordRepository;
    /**
     * Single LessonTestPresenter from QuotesServiceFactory. AccountsServiceFactory,
     * createLessonSource and createLessonResultSource read it.
     */
    private Provider<LessonTestPresenter> searchUseCase;
    /**
     * Single LessonVideoPresenter from AccountsServiceFactory, whose nine inputs include
     * registrationUseCase and searchUseCase. createLessonSource and createLessonInfoUseCase read
     * it.
     */
    private Provider<LessonVideoPresenter> trainingUseCase;

    /**
     * Single PackageCoursesPresenter from DatabaseRepositoryFactory. createCoursesSource is its
     * only reader.
     */
    private Provider<PackageCoursesPresenter> lessonTestUseCase;
    /**
     * Provider of CityRepository, not DoubleCheck-wrapped. Only the factory that builds
     * dialogDataSource reads it.
     */
    private Provider<CityRepository> cityRepository2;

    /**
     * Private, so Builder.build is the only way in. When this runs, build has already checked that
     * appModule is set.
     */
    private AppComponent(final Builder builder) {
        // All wiring happens here. DoubleCheck providers build their object on the first get(),
        // not during construction.
        initialize(builder);
    }

    /**
     * Starts configuration. The returned Builder has no module yet, so build() fails until
     * appModule(...) is called.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Assigns every Provider field. Each factory create call receives the current value of the
     * fields it names, so a field must be assigned above any line that passes it. For example,
     * moving session below lessonRepository would hand LessonDaoFactory a null provider.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {


        // Context comes first because the database, interceptor and service factories on the next
        // lines all take it.
        this.context = DoubleCheck.provider(
                ContextFactory.create(builder.appModule));


        // Resources depends only on the module, so its position in the order does not affect other
        // lines.
        this.resources = DoubleCheck.provider(
                ResourcesFactory.create(builder.appModule));


        // Navigator depends only on the module, and no later factory takes it. Its readers are the
        // activity inject methods.
        this.appConfig = DoubleCheck.provider(
                ConfigFactory.create(builder.appModule));

        // Needs context, so it follows it. Seven later factories read this provider.
        this.database =
                DoubleCheck.provider(
                        DatabaseFactory.create(builder.appModule, context));

        // Built from context alone. It must precede investmentService, its only reader.
        this.apiClient =
                DoubleCheck.provider(
                        HeadersInterceptorFactory.create(context));

        // Needs apiClient and context. From here on, each repository factory can take
        // investmentService.
        this.investmentService =
                DoubleCheck.provider(
                        InvestmentServiceFactory.create(builder.appModule, apiClient, context));

        // Not wrapped, so this class adds no caching. It is passed to the session factory on the
        // next assignment.
        this.userRepository =
                AccountRepositoryFactory.create(context, investmentService);

        // Needs database and userRepository. Every line below that passes session relies on it
        // being assigned here first.
        this.session =
                DoubleCheck.provider(
                        RepositoryFactory.create(builder.appModule, context, database, userRepository));

        // Feeds lessonUseCase later. It depends on nothing but context and investmentService.
        this.courseRepository =
                SearchRepositoryFactory.create(context, investmentService);

        // Must come before lessonRepository, which takes it.
        this.subjectRepository =
                CourseRepositoryFactory.create(context, investmentService);

        // Needs database, subjectRepository and session, all assigned above. Later factories and
        // create methods share the one CourseSyncPresenter this yields.
        this.lessonRepository =
                DoubleCheck.provider(
                        LessonDaoFactory.create(builder.appModule, context, database, subjectRepository, session));

        // Read only by InstrumentsServiceFactory a few lines below.
        this.answerRepository =
                PurchaseServiceFactory.create(context, investmentService);

        this.progressRepository =
                LearningRepositoryFactory.create(context, investmentService);

        // Reads progressRepository, which is assigned just above.
        this.purchaseRepository =
                SimplePresenterFactory.create(context, progressRepository, session);

        // Must precede promoRepository, its only reader.
        this.cityRepository =
                StatusRepositoryFactory.create(context, investmentService);

        // Built from cityRepository and session. Five later factories take this provider, so it
        // must stay above purchaseUseCase.
        this.promoRepository =
                UserStatusPresenterFactory.create(context, cityRepository, session);

        // Takes six providers besides the module, all assigned above. lessonUseCase,
        // profileRepository and lessonTestUseCase each need it, so it must stay ahead of them.
        this.purchaseUseCase =
                DoubleCheck.provider(
                        InstrumentsServiceFactory.create(builder.appModule, context, lessonRepository, answerRepository, purchaseRepository, promoRepository, session));

        // Needs purchaseUseCase from the previous assignment and courseRepository from earlier.
        this.lessonUseCase =
                DoubleCheck.provider(
                        OrdersServiceFactory.create(builder.appModule, context, courseRepository, purchaseUseCase, promoRepository, session));

        // Must precede transactionRepository, its only reader.
        this.searchRepository =
                FavoritesRepositoryFactory.create(context, investmentService);

        // Needs searchRepository and session. It must be assigned before homeUseCase and
        // trainingUseCase, which both take it.
        this.transactionRepository =
                DoubleCheck.provider(
                        PositionsServiceFactory.create(builder.appModule, context, searchRepository, session));

        // Reads transactionRepository and database. The single VideoKeeperInteractor it yields
        // reaches HomeActivity as its router, and also both LessonPresenters (lesson info and
        // saved lessons) and LessonListPresenter.
        this.homeUseCase =
                DoubleCheck.provider(
                        CacheFactory.create(builder.appModule, context, transactionRepository, database));

        // Every VideoPlayerPresenter and every LessonListPresenter receives this same instance.
        this.videoUseCase =
                DoubleCheck.provider(
                        DaoFactory.create(builder.appModule, context, database));


        // Read only by ProgressRepositoryFactory on the next assignment.
        this.faqRepository =
                SettingsRepositoryFactory.create(context, investmentService);

        // Placed after purchaseUseCase, promoRepository, lessonRepository and faqRepository, all
        // of which it takes.
        this.profileRepository =
                DoubleCheck.provider(
                        ProgressRepositoryFactory.create(builder.appModule, context, database, faqRepository, promoRepository, lessonRepository, purchaseUseCase, session));

        // Read only by AccountsServiceFactory further down.
        this.notificationRepository =
                LessonAttemptsRepositoryFactory.create(context, investmentService);

        // Read only by NewsServiceFactory on the next assignment.
        this.supportRepository =
                LessonTestRepositoryFactory.create(context, investmentService);

        // Needs lessonRepository, supportRepository and session. It must precede trainingUseCase.
        this.registrationUseCase =
                DoubleCheck.provider(
                        NewsServiceFactory.create(builder.appModule, context, lessonRepository, supportRepository, session));

        // Read only by QuotesServiceFactory on the next assignment.
        this.passwordRepository =
                LessonRatingRepositoryFactory.create(context, investmentService);

        // Needs lessonRepository, passwordRepository, promoRepository and session. It must precede
        // trainingUseCase.
        this.searchUseCase =
                DoubleCheck.provider(
                        QuotesServiceFactory.create(builder.appModule, context, lessonRepository, passwordRepository, promoRepository, session));

        // Takes the most inputs of any factory here, including registrationUseCase and
        // searchUseCase, so it sits after both.
        this.trainingUseCase =
                DoubleCheck.provider(
                        AccountsServiceFactory.create(builder.appModule, context, database, lessonRepository, notificationRepository, transactionRepository, registrationUseCase, searchUseCase, session));

        // Needs database, promoRepository, purchaseUseCase and session. Only createCoursesSource
        // reads it.
        this.lessonTestUseCase =
                DoubleCheck.provider(
                        DatabaseRepositoryFactory.create(builder.appModule, context, database, promoRepository, purchaseUseCase, session));

        // Must precede dialogDataSource, its only reader.
        this.cityRepository2 = CityRepositoryFactory.create(context, investmentService);
        // The full package name is needed because the simple name AccountRepositoryFactory is
        // imported from the account package and used for userRepository. Without it, this line
        // would call that other class.
        this.dialogDataSource = DoubleCheck.provider(ru.teltezo.investments101.di.AccountRepositoryFactory.create(builder.appModule, context, cityRepository2, session));
    }

    /**
     * Used by injectInviteFriendFragment. Each call builds three new objects:
     * SupportPresenterImpl, SupportRequestPresenter and InviteService.
     */
    private SupportPresenterImpl createLessonInfoSource() {
        return new SupportPresenterImpl(
                createEmailSource());
    }

    /**
     * Fully qualified because the imported TransactionsPresenter is the transactions package class
     * that this one wraps. Each call builds three new objects for TransactionsListFragment.
     */
    private ru.teltezo.investments101.features.profile.billing.transactions.presenter.TransactionsPresenter createTransactionsSource() {
        return new ru.teltezo.investments101.features.profile.billing.transactions.presenter.TransactionsPresenter(
                createProfileRepo());
    }

    /**
     * New InviteService per call. createEmailSource is its only caller.
     */
    private InviteService createPurchaseSource() {
        return new InviteService(context.get(),
                investmentService.get());
    }

    /**
     * New TransactionService per call. createProfileRepo is its only caller.
     */
    private TransactionService createTransactionsRepo() {
        return new TransactionService(context.get(),
                investmentService.get());
    }

    /**
     * trainingUseCase and homeUseCase are single instances. createLessonsCoreSource also calls
     * homeUseCase.get(), so this use case and its presentation.lessons.LessonPresenter hold the same
     * VideoKeeperInteractor.
     */
    private ru.teltezo.investments101.mvp.training.lesson.presenter.LessonPresenter createLessonInfoUseCase() {
        // The unqualified LessonPresenter in this class is the imported presentation.lessons
        // class, which is why this one needs its full package name. Each call builds five new
        // objects.
        return new ru.teltezo.investments101.mvp.training.lesson.presenter.LessonPresenter(trainingUseCase.get(),
                homeUseCase.get(),
                createLessonsCoreSource());
    }

    /**
     * New presenter per call, but all of them share the single videoUseCase. Five inject methods
     * call this.
     */
    private VideoPlayerPresenter createVideoPlayerViewModel() {
        return new VideoPlayerPresenter(context.get(),
                videoUseCase.get());
    }

    /**
     * Each TestPresenter wraps the same LessonTestPresenter from searchUseCase.
     */
    private TestPresenter createLessonResultSource() {
        // LessonResultFragment is the only caller.
        return new TestPresenter(
                searchUseCase.get());
    }

    /**
     * New EventReporter over the single session. Only createEventHandler calls this.
     */
    private EventReporter createPromoSource() {
        return new EventReporter(
                session.get());
    }

    /**
     * Each QuestionPresenter wraps the same LessonQuestionPresenter from registrationUseCase.
     */
    private QuestionPresenter createLessonTestSource() {
        // LessonTestFragment is the only caller.
        return new QuestionPresenter(
                registrationUseCase.get());
    }

    /**
     * Called by nearly every inject method. Each screen therefore gets its own EventHandler and
     * EventReporter, both backed by the single session.
     */
    private EventHandler createEventHandler() {
        // Five inject methods do not call it: SubjectsDialog, DifficultyLevelDialog,
        // HomeSearchBar, CitySelectionDialog and the messaging service.
        return new EventHandler(
                createPromoSource());
    }

    /**
     * Shared inputs are lessonRepository, trainingUseCase, searchUseCase and session. The
     * LessonStarter and the UserStatusPresenter with its StatusRepository are new per call, so
     * four objects are built each time.
     */
    private LessonPresenterImpl createLessonSource() {
        return new LessonPresenterImpl(context.get(),
                lessonRepository.get(),
                createHomeRepository(),
                trainingUseCase.get(),
                searchUseCase.get(),
                createPurchaseRepository(),
                session.get());
    }

    /**
     * Five new objects per call: this wrapper plus the four from createLessonSource.
     * LessonsFragment and SavedLessonsFragment call it.
     */
    private LessonsPresenter createLessonsSource() {
        return new LessonsPresenter(
                createLessonSource());
    }

    /**
     * New LessonStarter per call. createLessonSource is its only caller.
     */
    private LessonStarter createHomeRepository() {
        return new LessonStarter(context.get(),
                investmentService.get());
    }

    /**
     * Builds DocumentsPresenterImpl over LoginPresenter over SignInRepository, three new objects
     * per call. The three auth-style activity injects each get their own.
     */
    private DocumentsPresenterImpl createAuthSource() {
        return new DocumentsPresenterImpl(
                createLessonsUseCase());
    }

    /**
     * New IdentificationPresenter with its own OpenAccountService. Only createOpenAccountUseCase
     * calls it.
     */
    private IdentificationPresenter createOpenAccountSource() {
        return new IdentificationPresenter(context.get(),
                createCourseRepository(),
                session.get());
    }

    /**
     * OpenAccountFragment's presenter, three new objects per call.
     */
    private OpenAccountPresenterImpl createOpenAccountUseCase() {
        return new OpenAccountPresenterImpl(
                createOpenAccountSource());
    }

    /**
     * New OpenAccountService per call. createOpenAccountSource is its only caller.
     */
    private OpenAccountService createCourseRepository() {
        return new OpenAccountService(context.get(),
                investmentService.get());
    }

    /**
     * Builds a new ProfileService and a new UserStatusPresenter to go with the single session.
     * Only createProfileUseCase calls it.
     */
    private ProfilePresenter createProfileSource() {
        return new ProfilePresenter(context.get(),
                createSubjectRepository(),
                createPurchaseRepository(),
                session.get());
    }

    /**
     * ProfileFragment's presenter. Each call builds five objects: this AccountPresenter,
     * ProfilePresenter, ProfileService, UserStatusPresenter and StatusRepository.
     */
    private AccountPresenter createProfileUseCase() {
        return new AccountPresenter(
                createProfileSource());
    }

    /**
     * New ProfileService per call. createProfileSource is its only caller.
     */
    private ProfileService createSubjectRepository() {
        return new ProfileService(context.get(),
                investmentService.get());
    }

    /**
     * New PromoCodePresenter with its own PromoService. Only createPromoUseCase calls it.
     */
    private PromoCodePresenter createPurchasesSource() {
        return new PromoCodePresenter(context.get(),
                createPromoService(),
                session.get());
    }

    /**
     * PromoActivity's presenter: a new BalancePresenter over a new PromoCodePresenter chain, three
     * objects per call.
     */
    private BalancePresenter createPromoUseCase() {
        return new BalancePresenter(
                createPurchasesSource());
    }

    /**
     * New PromoService per call. createPurchasesSource is its only caller.
     */
    private PromoService createPromoService() {
        return new PromoService(context.get(),
                investmentService.get());
    }

    /**
     * Each screens.course CoursePresenter wraps the same courses2 CoursePresenter from the
     * purchaseUseCase provider.
     */
    private ru.teltezo.investments101.screens.course.presenter.CoursePresenter createPurchaseUseCase() {
        // Qualified because the imported CoursePresenter is the courses2 class passed in.
        // PurchaseFragment is the only caller.
        return new ru.teltezo.investments101.screens.course.presenter.CoursePresenter(
                purchaseUseCase.get());
    }

    /**
     * PurchasesPresenter of the purchases package with a new PurchaseHistoryService. Only
     * createPurchasesListUseCase calls it.
     */
    private PurchasesPresenter createPurchasesListSource() {
        return new PurchasesPresenter(context.get(),
                createTransactionsRepository(),
                session.get());
    }

    /**
     * Qualified to tell it apart from the imported purchases.PurchasesPresenter it wraps. It is
     * PurchasesListFragment's presenter, three new objects per call.
     */
    private ru.teltezo.investments101.features.profile.billing.purchases.presenter.PurchasesPresenter createPurchasesListUseCase() {
        return new ru.teltezo.investments101.features.profile.billing.purchases.presenter.PurchasesPresenter(
                createPurchasesListSource());
    }

    /**
     * New PurchaseHistoryService per call. createPurchasesListSource is its only caller.
     */
    private PurchaseHistoryService createTransactionsRepository() {
        return new PurchaseHistoryService(context.get(),
                investmentService.get());
    }

    /**
     * Qualified because the imported ProfilePresenter is the profile2 class. Built with a new
     * RegistrationCompletionService for createSearchUseCase.
     */
    private ru.teltezo.investments101.profile3.ProfilePresenter createSearchSource() {
        return new ru.teltezo.investments101.profile3.ProfilePresenter(context.get(),
                createSearchRepository(),
                session.get());
    }

    /**
     * RegistrationCompletionActivity's presenter, three new objects per call.
     */
    private CompletionPresenterImpl createSearchUseCase() {
        return new CompletionPresenterImpl(
                createSearchSource());
    }

    /**
     * New RegistrationCompletionService per call. createSearchSource is its only caller.
     */
    private RegistrationCompletionService createSearchRepository() {
        return new RegistrationCompletionService(context.get(),
                investmentService.get());
    }

    /**
     * New RegistrationPresenter with its own RegistrationService. Only createRegistrationUseCase
     * calls it.
     */
    private RegistrationPresenter createRegistrationSource() {
        return new RegistrationPresenter(context.get(),
                createCityRepository(),
                session.get());
    }

    /**
     * RegistrationActivity's own presenter, in addition to the auth and push objects that activity
     * gets.
     */
    private AuthPresenter createRegistrationUseCase() {
        return new AuthPresenter(
                createRegistrationSource());
    }

    /**
     * New RegistrationService per call. createRegistrationSource is its only caller.
     */
    private RegistrationService createCityRepository() {
        return new RegistrationService(context.get(),
                investmentService.get());
    }

    /**
     * New CodePresenter with its own UserRepository. Only createChangeEmailSource calls it.
     */
    private CodePresenter createSupportSource() {
        return new CodePresenter(context.get(),
                createFaqRepository(),
                session.get());
    }

    /**
     * New VideoPresenter with its own RestoreRepository. Only createPasswordUseCase calls it.
     */
    private VideoPresenter createPasswordSource() {
        return new VideoPresenter(context.get(),
                createPasswordRepository(),
                session.get());
    }

    /**
     * ChangeEmailActivity's presenter, three new objects per call.
     */
    private RegistrationPresenterImpl createChangeEmailSource() {
        return new RegistrationPresenterImpl(
                createSupportSource());
    }

    /**
     * RestorePasswordActivity's presenter, three new objects per call.
     */
    private VerificationPresenter createPasswordUseCase() {
        return new VerificationPresenter(
                createPasswordSource());
    }

    /**
     * New UserRepository per call. createSupportSource is its only caller.
     */
    private UserRepository createFaqRepository() {
        return new UserRepository(context.get(),
                investmentService.get());
    }

    /**
     * New RestoreRepository per call. createPasswordSource is its only caller.
     */
    private RestoreRepository createPasswordRepository() {
        return new RestoreRepository(context.get(),
                investmentService.get());
    }

    /**
     * New PhoneVerificationPresenter with its own PasswordService. Only
     * createChangePasswordUseCase calls it.
     */
    private PhoneVerificationPresenter createChangePasswordSource() {
        return new PhoneVerificationPresenter(context.get(),
                createSessionRepository(),
                session.get());
    }

    /**
     * Shares database, lessonRepository, transactionRepository, homeUseCase and session. It builds
     * a new UserStatusPresenter, StatusRepository and SessionRepository, four new objects per
     * call. createLessonInfoUseCase and createSavedLessonsSource call it.
     */
    private LessonPresenter createLessonsCoreSource() {
        return new LessonPresenter(context.get(),
                database.get(),
                lessonRepository.get(),
                transactionRepository.get(),
                homeUseCase.get(),
                createPurchaseRepository(),
                createLessonsRepository(),
                session.get());
    }

    /**
     * The session passed here and the one inside PhoneVerificationPresenter resolve to the same
     * SessionPresenter.
     */
    private RegistrationInteractorPresenter createChangePasswordUseCase() {
        // ChangePasswordFragment is the only caller.
        return new RegistrationInteractorPresenter(
                createChangePasswordSource(),
                session.get());
    }

    /**
     * Each call builds its own LessonPresenter. The homeUseCase and videoUseCase passed beside it
     * are the same instances that LessonPresenter and the video view models receive.
     */
    private LessonListPresenter createSavedLessonsSource() {
        // SavedLessonsFragment is the only caller, with five new objects per call.
        return new LessonListPresenter(
                createLessonsCoreSource(),
                homeUseCase.get(),
                videoUseCase.get());
    }

    /**
     * New PasswordService per call. createChangePasswordSource is its only caller.
     */
    private PasswordService createSessionRepository() {
        return new PasswordService(context.get(),
                investmentService.get());
    }

    /**
     * New SessionRepository per call. createLessonsCoreSource is its only caller.
     */
    private SessionRepository createLessonsRepository() {
        return new SessionRepository(context.get(),
                investmentService.get());
    }

    /**
     * Every CitySelectionDialog gets a new CitySelectionPresenter over the single ListPresenter in
     * dialogDataSource.
     */
    private CitySelectionPresenter createCitySelectionSource() {
        // CitySelectionDialog is the only caller, so the first call here is what builds the
        // ListPresenter.
        return new CitySelectionPresenter(
                dialogDataSource.get());
    }

    /**
     * SubjectsActivity, SearchCoursesFragment and HomeSearchBar each get a new HomePresenterImpl.
     * All of them wrap the single HomeSearchPresenter in lessonUseCase.
     */
    private HomePresenterImpl createSearchBarSource() {
        return new HomePresenterImpl(
                lessonUseCase.get());
    }

    /**
     * Each CoursesPresenter wraps the single PackageCoursesPresenter in lessonTestUseCase.
     */
    private ru.teltezo.investments101.courses.presenter.CoursesPresenter createCoursesSource() {
        // Qualified because the imported CoursesPresenter is the courses package class held in
        // profileRepository. CoursesFragment is the only caller.
        return new ru.teltezo.investments101.courses.presenter.CoursesPresenter(
                lessonTestUseCase.get());
    }

    /**
     * New AccountRepository per call, separate from the userRepository provider.
     * createPromoRepository is its only caller.
     */
    private AccountRepository createSubjectsRepository() {
        return new AccountRepository(context.get(),
                investmentService.get());
    }

    /**
     * New EmailVerificationPresenter with its own AccountDeletionService. Only
     * createDeleteAccountUseCase calls it.
     */
    private EmailVerificationPresenter createDeleteAccountSource() {
        return new EmailVerificationPresenter(context.get(),
                createDeleteAccountRepository(),
                session.get());
    }

    /**
     * New LoginPresenter with its own SignInRepository. Only createAuthSource calls it.
     */
    private LoginPresenter createLessonsUseCase() {
        return new LoginPresenter(context.get(),
                createCityRepositoryImpl(),
                session.get());
    }

    /**
     * The session passed here and the one inside EmailVerificationPresenter resolve to the same
     * SessionPresenter.
     */
    private UserInfoPresenterImpl createDeleteAccountUseCase() {
        // DeleteAccountFragment is the only caller.
        return new UserInfoPresenterImpl(
                createDeleteAccountSource(),
                session.get());
    }

    /**
     * New SignInRepository per call. createLessonsUseCase is its only caller.
     */
    private SignInRepository createCityRepositoryImpl() {
        return new SignInRepository(context.get(),
                investmentService.get());
    }

    /**
     * New AccountDeletionService per call. createDeleteAccountSource is its only caller.
     */
    private AccountDeletionService createDeleteAccountRepository() {
        return new AccountDeletionService(context.get(),
                investmentService.get());
    }

    /**
     * New AppUpdatePresenter with its own AccountRepository. Only createSplashUseCase calls it.
     */
    private AppUpdatePresenter createPromoRepository() {
        return new AppUpdatePresenter(context.get(),
                createSubjectsRepository(),
                session.get());
    }

    /**
     * Takes only context and session, with no service. Only createDifficultySource calls it.
     */
    private LevelsPresenter createSubjectSource() {
        return new LevelsPresenter(context.get(),
                session.get());
    }

    /**
     * Qualified because the imported SettingsPresenter is the settings package class. It is
     * SplashActivity's presenter, three new objects per call.
     */
    private ru.teltezo.investments101.screens.settings.presenter.SettingsPresenter createSplashUseCase() {
        return new ru.teltezo.investments101.screens.settings.presenter.SettingsPresenter(
                createPromoRepository());
    }

    /**
     * DifficultyLevelDialog's presenter, two new objects per call.
     */
    private OperationsPresenterImpl createDifficultySource() {
        return new OperationsPresenterImpl(
                createSubjectSource());
    }

    /**
     * Three create methods call this, and each call builds two new objects, so one presenter tree
     * can hold several UserStatusPresenters. None of them is an object from the promoRepository
     * provider.
     */
    private UserStatusPresenter createPurchaseRepository() {
        return new UserStatusPresenter(context.get(),
                createPurchaseRepo(),
                session.get());
    }

    /**
     * New FaqPresenter with its own FaqService. Only createFaqSource calls it.
     */
    private FaqPresenter createPreferenceSource() {
        return new FaqPresenter(context.get(),
                createNotificationRepository(),
                session.get());
    }

    /**
     * New StatusRepository per call, separate from the cityRepository provider.
     * createPurchaseRepository is its only caller.
     */
    private StatusRepository createPurchaseRepo() {
        return new StatusRepository(context.get(),
                investmentService.get());
    }

    /**
     * FaqFragment's presenter, three new objects per call.
     */
    private FaqPresenterImpl createFaqSource() {
        return new FaqPresenterImpl(
                createPreferenceSource());
    }

    /**
     * SettingsPresenter from the settings package with a new CommonService. Only
     * createSubjectsUseCase calls it.
     */
    private SettingsPresenter createTransactionsUseCase() {
        return new SettingsPresenter(context.get(),
                createLessonsDataSource(),
                session.get());
    }

    /**
     * New FaqService per call. createPreferenceSource is its only caller.
     */
    private FaqService createNotificationRepository() {
        return new FaqService(context.get(),
                investmentService.get());
    }

    /**
     * New CommonService per call. createTransactionsUseCase is its only caller.
     */
    private CommonService createLessonsDataSource() {
        return new CommonService(context.get(),
                investmentService.get());
    }

    /**
     * New PushTokenPresenter with its own NotificationService. Only createPushService calls it.
     */
    private PushTokenPresenter createPushSource() {
        return new PushTokenPresenter(context.get(),
                createPushRepository(),
                session.get());
    }

    /**
     * SubjectsDialog's presenter, three new objects per call.
     */
    private OperationDetailPresenter createSubjectsUseCase() {
        return new OperationDetailPresenter(
                createTransactionsUseCase());
    }

    /**
     * New NotificationService per call. createPushSource is its only caller.
     */
    private NotificationService createPushRepository() {
        return new NotificationService(context.get(),
                investmentService.get());
    }

    /**
     * FeedbackPresenter from the feedback package with a new QuestionService. Only
     * createSupportUseCase calls it.
     */
    private FeedbackPresenter createSupportRepository() {
        return new FeedbackPresenter(context.get(),
                createSupportDataSource(),
                session.get());
    }

    /**
     * Takes only context and session. Only createWelcomeSource calls it.
     */
    private UserProfilePresenter createHomeSource() {
        return new UserProfilePresenter(context.get(),
                session.get());
    }

    /**
     * Qualified to tell it apart from the imported feedback.FeedbackPresenter it wraps. It is
     * SupportFragment's presenter, three new objects per call.
     */
    private ru.teltezo.investments101.features.profile.feedback.presenter.FeedbackPresenter createSupportUseCase() {
        return new ru.teltezo.investments101.features.profile.feedback.presenter.FeedbackPresenter(
                createSupportRepository());
    }

    /**
     * The session passed here and the one inside UserProfilePresenter are the same instance.
     */
    private UserPresenter createWelcomeSource() {
        // GreetingActivity is the only caller.
        return new UserPresenter(
                createHomeSource(),
                session.get());
    }

    /**
     * New QuestionService per call. createSupportRepository is its only caller.
     */
    private QuestionService createSupportDataSource() {
        return new QuestionService(context.get(),
                investmentService.get());
    }

    /**
     * Qualified because the imported SessionPresenter is the presentation.session class held in
     * the session field. Each call builds a new presenter of this other class around that field's
     * single instance.
     */
    private ru.teltezo.investments101.session.presenter.SessionPresenter createHomeViewModel() {
        return new ru.teltezo.investments101.session.presenter.SessionPresenter(context.get(),
                session.get());
    }

    /**
     * Shares lessonRepository and session and builds a new LessonCatalogRepository. Only
     * createLessonsListUseCase calls it.
     */
    private PackageCoursePresenterImpl createRegistrationRepository() {
        return new PackageCoursePresenterImpl(context.get(),
                lessonRepository.get(),
                createPasswordDataSource(),
                session.get());
    }

    /**
     * Each PurchasePresenter wraps the single CoursesPresenter in profileRepository.
     */
    private PurchasePresenter createProfileDataSource() {
        // HomeFragment is the only caller.
        return new PurchasePresenter(
                profileRepository.get());
    }

    /**
     * TrainingFragment's presenter, three new objects per call.
     */
    private PackageCoursePresenter createLessonsListUseCase() {
        return new PackageCoursePresenter(
                createRegistrationRepository());
    }

    /**
     * AuthActivity, LoginActivity, RegistrationActivity and the messaging service each get their
     * own chain of PushPresenter, PushTokenPresenter and NotificationService.
     */
    private PushPresenter createPushService() {
        return new PushPresenter(
                createPushSource());
    }

    /**
     * New LessonCatalogRepository per call. createRegistrationRepository is its only caller.
     */
    private LessonCatalogRepository createPasswordDataSource() {
        return new LessonCatalogRepository(context.get(),
                investmentService.get());
    }

    /**
     * New SupportRequestPresenter with its own InviteService. Only createLessonInfoSource calls
     * it.
     */
    private SupportRequestPresenter createEmailSource() {
        return new SupportRequestPresenter(context.get(),
                createPurchaseSource(),
                session.get());
    }

    /**
     * TransactionsPresenter of the transactions package with a new TransactionService. Only
     * createTransactionsSource calls it.
     */
    private TransactionsPresenter createProfileRepo() {
        return new TransactionsPresenter(context.get(),
                createTransactionsRepo(),
                session.get());
    }

    /**
     * Sets the two BaseActivity members first, then the two AuthActivity members. One call builds
     * eight new objects: two for the event handler, three for the auth chain and three for the
     * push chain.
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
     * Sets only the navigator and the analytics tracker. A screen that goes through this method
     * gets no presenter from this class.
     */
    private void injectBaseActivity(final BaseActivity baseActivity) {
        BaseActivity_MembersInjector.injectNavigator(baseActivity,
                appConfig.get());
        BaseActivity_MembersInjector.injectAnalyticsTracker(baseActivity,
                createEventHandler());
    }

    /**
     * Base members plus a new RegistrationPresenterImpl chain, five new objects in all.
     */
    private void injectChangeEmailActivity(final ChangeEmailActivity changeEmailActivity) {
        BaseActivity_MembersInjector.injectNavigator(changeEmailActivity,
                appConfig.get());
        BaseActivity_MembersInjector.injectAnalyticsTracker(changeEmailActivity,
                createEventHandler());
        ChangeEmailActivity_MembersInjector.injectPresenter(changeEmailActivity,
                createChangeEmailSource());
    }

    /**
     * Fragments get a screen tracker but no navigator. The presenter here wraps the single
     * PackageCoursesPresenter.
     */
    private void injectCoursesFragment(final CoursesFragment coursesFragment) {
        BaseFragment_MembersInjector.injectScreenTracker(coursesFragment,
                createEventHandler());
        CoursesFragmentMembersInjector.injectPresenter(coursesFragment,
                createCoursesSource());
    }

    /**
     * Base members plus one new HomePresenterImpl.
     */
    private void injectSubjectsActivity(final SubjectsActivity subjectsActivity) {
        BaseActivity_MembersInjector.injectNavigator(subjectsActivity,
                appConfig.get());
        BaseActivity_MembersInjector.injectAnalyticsTracker(subjectsActivity,
                createEventHandler());
        SubjectsActivity_MembersInjector.injectPresenter(subjectsActivity,
                createSearchBarSource());
    }

    /**
     * Tracker plus a HomePresenterImpl, the same kind that SubjectsActivity and HomeSearchBar get.
     */
    private void injectSearchCoursesFragment(final SearchCoursesFragment searchCoursesFragment) {
        BaseFragment_MembersInjector.injectScreenTracker(searchCoursesFragment,
                createEventHandler());
        SearchCoursesFragmentMembersInjector.injectPresenter(searchCoursesFragment,
                createSearchBarSource());
    }

    /**
     * Sets only the screen tracker. injectPurchasesFragment does the same for PurchasesFragment.
     */
    private void injectCommonFragment(final BaseFragment commonFragment) {
        BaseFragment_MembersInjector.injectScreenTracker(commonFragment,
                createEventHandler());
    }

    /**
     * Base members plus a CompletionPresenterImpl chain.
     */
    private void injectRegistrationCompletion(final RegistrationCompletionActivity registrationCompletionActivity) {
        BaseActivity_MembersInjector.injectNavigator(registrationCompletionActivity,
                appConfig.get());
        BaseActivity_MembersInjector.injectAnalyticsTracker(registrationCompletionActivity,
                createEventHandler());
        RegistrationCompletionActivity_MembersInjector.injectPresenter(registrationCompletionActivity,
                createSearchUseCase());
    }

    /**
     * Base members plus the UserPresenter chain from createWelcomeSource, two new objects.
     */
    private void injectGreetingActivity(final GreetingActivity greetingActivity) {
        BaseActivity_MembersInjector.injectNavigator(greetingActivity,
                appConfig.get());
        BaseActivity_MembersInjector.injectAnalyticsTracker(greetingActivity,
                createEventHandler());
        GreetingActivityMembersInjector.injectPresenter(greetingActivity,
                createWelcomeSource());
    }

    /**
     * Tracker plus a new PurchasePresenter. The CoursesPresenter inside it is the same for every
     * HomeFragment.
     */
    private void injectHomeFragment(final HomeFragment homeFragment) {
        BaseFragment_MembersInjector.injectScreenTracker(homeFragment,
                createEventHandler());
        HomeFragment_MembersInjector.injectPresenter(homeFragment,
                createProfileDataSource());
    }

    /**
     * Dialogs get no tracker, so this one receives only its presenter.
     */
    private void injectSubjectsDialog(final SubjectsDialog subjectsDialog) {
        SubjectsDialogMembersInjector.injectPresenter(subjectsDialog,
                createSubjectsUseCase());
    }

    /**
     * As with injectSubjectsDialog, only a presenter is set: a new OperationsPresenterImpl over a
     * new LevelsPresenter.
     */
    private void injectDifficultyDialog(final DifficultyLevelDialog difficultyLevelDialog) {
        DifficultyLevelDialog_MembersInjector.injectPresenter(difficultyLevelDialog,
                createDifficultySource());
    }

    /**
     * This view gets only a presenter and no tracker.
     */
    private void injectHomeSearchBar(final HomeSearchBar homeSearchBar) {
        HomeSearchBar_MembersInjector.injectPresenter(homeSearchBar,
                createSearchBarSource());
    }

    /**
     * The home presenter is a fresh session.presenter.SessionPresenter. The home router is the
     * shared VideoKeeperInteractor from homeUseCase.
     */
    private void injectHomeActivity(final HomeActivity homeActivity) {
        // Two injections of HomeActivity receive two different home presenters but the same router
        // and the same Navigator.
        BaseActivity_MembersInjector.injectNavigator(homeActivity,
                appConfig.get());
        BaseActivity_MembersInjector.injectAnalyticsTracker(homeActivity,
                createEventHandler());
        HomeActivityInjector.injectHomePresenter(homeActivity,
                createHomeViewModel());
        HomeActivityInjector.injectHomeRouter(homeActivity,
                homeUseCase.get());
    }

    /**
     * The single Navigator is passed twice, as navigator and as router, so both members refer to
     * one object.
     */
    private void injectIntroActivity(final IntroActivity introActivity) {
        BaseActivity_MembersInjector.injectNavigator(introActivity,
                appConfig.get());
        BaseActivity_MembersInjector.injectAnalyticsTracker(introActivity,
                createEventHandler());
        IntroActivityInjector.injectRouter(introActivity,
                appConfig.get());
    }

    /**
     * Same four setters and object counts as injectAuthActivity, built fresh for this activity.
     */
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

    /**
     * Tracker plus a FaqPresenterImpl chain.
     */
    private void injectFaqFragment(final FaqFragment faqFragment) {
        BaseFragment_MembersInjector.injectScreenTracker(faqFragment,
                createEventHandler());
        FaqFragmentMembersInjector.injectPresenter(faqFragment,
                createFaqSource());
    }

    /**
     * Tracker plus a SupportPresenterImpl, reached through createLessonInfoSource.
     */
    private void injectInviteFriendFragment(final InviteFriendFragment inviteFriendFragment) {
        BaseFragment_MembersInjector.injectScreenTracker(inviteFriendFragment,
                createEventHandler());
        InviteFriendFragment_MembersInjector.injectPresenter(inviteFriendFragment,
                createLessonInfoSource());
    }

    /**
     * Tracker plus an OpenAccountPresenterImpl chain.
     */
    private void injectOpenAccountFragment(final OpenAccountFragment openAccountFragment) {
        BaseFragment_MembersInjector.injectScreenTracker(openAccountFragment,
                createEventHandler());
        OpenAccountFragment_MembersInjector.injectPresenter(openAccountFragment,
                createOpenAccountUseCase());
    }

    /**
     * Tracker plus a RegistrationInteractorPresenter, with three new objects for the presenter.
     */
    private void injectChangePasswordFragment(final ChangePasswordFragment changePasswordFragment) {
        BaseFragment_MembersInjector.injectScreenTracker(changePasswordFragment,
                createEventHandler());
        ChangePasswordFragment_MembersInjector.injectPresenter(changePasswordFragment,
                createChangePasswordUseCase());
    }

    /**
     * Tracker plus a UserInfoPresenterImpl chain, three new objects.
     */
    private void injectDeleteAccountFragment(final DeleteAccountFragment deleteAccountFragment) {
        BaseFragment_MembersInjector.injectScreenTracker(deleteAccountFragment,
                createEventHandler());
        DeleteAccountFragment_MembersInjector.injectPresenter(deleteAccountFragment,
                createDeleteAccountUseCase());
    }

    /**
     * Uses injectDependencies rather than injectPresenter. The AccountPresenter chain is five new
     * objects.
     */
    private void injectProfileFragment(final ProfileFragment profileFragment) {
        BaseFragment_MembersInjector.injectScreenTracker(profileFragment,
                createEventHandler());
        ProfileFragmentInjector.injectDependencies(profileFragment,
                createProfileUseCase());
    }

    /**
     * Base members plus a BalancePresenter chain.
     */
    private void injectPromoActivity(final PromoActivity promoActivity) {
        BaseActivity_MembersInjector.injectNavigator(promoActivity,
                appConfig.get());
        BaseActivity_MembersInjector.injectAnalyticsTracker(promoActivity,
                createEventHandler());
        PromoActivityInjector.injectPresenter(promoActivity,
                createPromoUseCase());
    }

    /**
     * Tracker plus the features PurchasesPresenter chain.
     */
    private void injectPurchasesListFragment(final PurchasesListFragment purchasesListFragment) {
        BaseFragment_MembersInjector.injectScreenTracker(purchasesListFragment,
                createEventHandler());
        PurchasesListFragment_MembersInjector.injectPresenter(purchasesListFragment,
                createPurchasesListUseCase());
    }

    /**
     * Tracker plus the features TransactionsPresenter chain.
     */
    private void injectTransactionsListFragment(final TransactionsListFragment transactionsListFragment) {
        BaseFragment_MembersInjector.injectScreenTracker(transactionsListFragment,
                createEventHandler());
        TransactionsListFragment_MembersInjector.injectPresenter(transactionsListFragment,
                createTransactionsSource());
    }

    /**
     * Only the tracker; no presenter is set here.
     */
    private void injectPurchasesFragment(final PurchasesFragment purchasesFragment) {
        BaseFragment_MembersInjector.injectScreenTracker(purchasesFragment,
                createEventHandler());
    }

    /**
     * Tracker plus the features FeedbackPresenter chain.
     */
    private void injectSupportFragment(final SupportFragment supportFragment) {
        BaseFragment_MembersInjector.injectScreenTracker(supportFragment,
                createEventHandler());
        SupportFragmentMembersInjector.injectPresenter(supportFragment,
                createSupportUseCase());
    }

    /**
     * Sets the base and auth members as in injectAuthActivity, then its own AuthPresenter. Each
     * call builds eleven new objects.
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
        RegistrationActivityInjector.injectPresenter(registrationActivity,
                createRegistrationUseCase());
    }

    /**
     * Base members plus a VerificationPresenter chain.
     */
    private void injectRestorePasswordActivity(final RestorePasswordActivity restorePasswordActivity) {
        BaseActivity_MembersInjector.injectNavigator(restorePasswordActivity,
                appConfig.get());
        BaseActivity_MembersInjector.injectAnalyticsTracker(restorePasswordActivity,
                createEventHandler());
        RestorePasswordActivityInjector.injectPresenter(restorePasswordActivity,
                createPasswordUseCase());
    }

    /**
     * Base members plus a SettingsPresenter over AppUpdatePresenter over AccountRepository.
     */
    private void injectSplashActivity(final SplashActivity splashActivity) {
        BaseActivity_MembersInjector.injectNavigator(splashActivity,
                appConfig.get());
        BaseActivity_MembersInjector.injectAnalyticsTracker(splashActivity,
                createEventHandler());
        SplashActivityInjector.injectPresenter(splashActivity,
                createSplashUseCase());
    }

    /**
     * Builds eight new objects per call: two for the tracker, five for the lesson presenter and
     * one VideoPlayerPresenter.
     */
    private void injectLessonInfoFragment(final LessonInfoFragment lessonInfoFragment) {
        BaseFragment_MembersInjector.injectScreenTracker(lessonInfoFragment,
                createEventHandler());
        LessonInfoFragmentInjector.injectPresenter(lessonInfoFragment,
                createLessonInfoUseCase());
        LessonInfoFragmentInjector.injectVideoPresenter(lessonInfoFragment,
                createVideoPlayerViewModel());
    }

    /**
     * Tracker plus a new TestPresenter.
     */
    private void injectLessonResultFragment(final LessonResultFragment lessonResultFragment) {
        BaseFragment_MembersInjector.injectScreenTracker(lessonResultFragment,
                createEventHandler());
        LessonResultFragmentMembersInjector.injectPresenter(lessonResultFragment,
                createLessonResultSource());
    }

    /**
     * Tracker plus a new QuestionPresenter.
     */
    private void injectLessonTestFragment(final LessonTestFragment lessonTestFragment) {
        BaseFragment_MembersInjector.injectScreenTracker(lessonTestFragment,
                createEventHandler());
        LessonTestFragment_MembersInjector.injectPresenter(lessonTestFragment,
                createLessonTestSource());
    }

    /**
     * Tracker plus the five-object LessonsPresenter chain.
     */
    private void injectLessonsFragment(final LessonsFragment lessonsFragment) {
        BaseFragment_MembersInjector.injectScreenTracker(lessonsFragment,
                createEventHandler());
        LessonsFragment_MembersInjector.injectPresenter(lessonsFragment,
                createLessonsSource());
    }

    /**
     * Tracker plus a PackageCoursePresenter chain.
     */
    private void injectTrainingFragment(final TrainingFragment trainingFragment) {
        BaseFragment_MembersInjector.injectScreenTracker(trainingFragment,
                createEventHandler());
        TrainingFragment_MembersInjector.injectPresenter(trainingFragment,
                createLessonsListUseCase());
    }

    /**
     * Tracker plus a screens.course CoursePresenter.
     */
    private void injectPurchaseFragment(final PurchaseFragment purchaseFragment) {
        BaseFragment_MembersInjector.injectScreenTracker(purchaseFragment,
                createEventHandler());
        PurchaseFragment_MembersInjector.injectPresenter(purchaseFragment,
                createPurchaseUseCase());
    }

    /**
     * Each of the three player activities gets its own VideoPlayerPresenter. Whatever they have in
     * common comes through videoUseCase and context.
     */
    private void injectVideoPlayerActivity(final VideoPlayerActivity videoPlayerActivity) {
        // Three new objects per call, counting the two for the event handler.
        BaseActivity_MembersInjector.injectNavigator(videoPlayerActivity,
                appConfig.get());
        BaseActivity_MembersInjector.injectAnalyticsTracker(videoPlayerActivity,
                createEventHandler());
        VideoPlayerActivity_MembersInjector.injectPresenter(videoPlayerActivity,
                createVideoPlayerViewModel());
    }

    /**
     * Same setters and object count as injectVideoPlayerActivity.
     */
    private void injectVideoQualityActivity(final VideoPlayerOptionQualityActivity videoPlayerOptionQualityActivity) {
        BaseActivity_MembersInjector.injectNavigator(videoPlayerOptionQualityActivity,
                appConfig.get());
        BaseActivity_MembersInjector.injectAnalyticsTracker(videoPlayerOptionQualityActivity,
                createEventHandler());
        VideoPlayerOptionQualityActivity_MembersInjector.injectPresenter(videoPlayerOptionQualityActivity,
                createVideoPlayerViewModel());
    }

    /**
     * Same setters and object count as injectVideoPlayerActivity.
     */
    private void injectVideoOptionsActivity(final VideoPlayerOptionsActivity videoPlayerOptionsActivity) {
        BaseActivity_MembersInjector.injectNavigator(videoPlayerOptionsActivity,
                appConfig.get());
        BaseActivity_MembersInjector.injectAnalyticsTracker(videoPlayerOptionsActivity,
                createEventHandler());
        VideoPlayerOptionsActivity_MembersInjector.injectPresenter(videoPlayerOptionsActivity,
                createVideoPlayerViewModel());
    }

    /**
     * Gets the single SessionPresenter itself instead of a presenter built around it.
     */
    private void injectWelcomeActivity(final WelcomeActivity welcomeActivity) {
        BaseActivity_MembersInjector.injectNavigator(welcomeActivity,
                appConfig.get());
        BaseActivity_MembersInjector.injectAnalyticsTracker(welcomeActivity,
                createEventHandler());
        WelcomeActivityMembersInjector.injectSessionState(welcomeActivity,
                session.get());
    }

    /**
     * No tracker; only the presenter is set.
     */
    private void injectCitySelectionDialog(final CitySelectionDialog citySelectionDialog) {
        CitySelectionDialogMembersInjector.injectPresenter(citySelectionDialog,
                createCitySelectionSource());
    }

    /**
     * Three new presenters: a LessonsPresenter, a LessonListPresenter with its own LessonPresenter, and
     * a VideoPlayerPresenter. They are linked only through the single instances they were built
     * from.
     */
    private void injectSavedLessons(final SavedLessonsFragment savedLessonsFragment) {
        // Builds thirteen new objects per call: two for the tracker, five for the lessons
        // presenter, five for the saved lessons presenter and one video presenter.
        BaseFragment_MembersInjector.injectScreenTracker(savedLessonsFragment,
                createEventHandler());
        SavedLessonsFragmentMembersInjector.injectLessonPresenter(savedLessonsFragment,
                createLessonsSource());
        SavedLessonsFragmentMembersInjector.injectSavedLessonsPresenter(savedLessonsFragment,
                createSavedLessonsSource());
        SavedLessonsFragmentMembersInjector.injectVideoPlayerPresenter(savedLessonsFragment,
                createVideoPlayerViewModel());
    }

    /**
     * The service gets only a presenter; no navigator or tracker is set.
     */
    private void injectPushService(final InvestmentsFirebaseMessagingService investmentsFirebaseMessagingService) {
        PushService_MembersInjector.injectPresenter(investmentsFirebaseMessagingService,
                createPushService());
    }

    /**
     * The first call builds the Resources through ResourcesFactory, and later calls return that
     * same object.
     */
    @Override
    public Resources getResources() {
        return resources.get();
    }

    /**
     * Each inject overload forwards to one private method. Java picks the overload from the
     * compile-time type of the argument.
     */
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
     * Chosen for any argument whose static type is BaseActivity, whatever its runtime class, so in
     * that case only the navigator and tracker are set.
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
     * Chosen for any argument whose static type is BaseFragment, whatever its runtime class, so in
     * that case only the screen tracker is set.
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
     * Collects the one required module. build() checks it and passes this Builder to the
     * constructor, where initialize reads appModule.
     */
    public static final class Builder {
        /**
         * Null until appModule(...) is called. It is passed to most factories in initialize.
         */
        private AppModule appModule;

        private Builder() {
        }

        /**
         * Rejects null at once: Preconditions.checkNotNull throws NullPointerException. A second
         * call replaces the module, and the method returns this for chaining.
         */
        public Builder appModule(final AppModule appModule) {
            this.appModule = Preconditions.checkNotNull(appModule);
            return this;
        }

        /**
         * Throws IllegalStateException if no module was set. Each call makes a new component with
         * its own DoubleCheck providers, so two components do not share the objects those
         * providers cache.
         */
        public ScreenInjector build() {
            Preconditions.checkBuilderRequirement(this.appModule, AppModule.class);
            return new AppComponent(this);
        }
    }
}
