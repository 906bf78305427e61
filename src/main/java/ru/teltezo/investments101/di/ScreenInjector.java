/*
 * Declares one inject overload per screen, view, dialog or service type that needs its
 * dependencies filled in, plus a Resources getter. Callers hand over an already-created object,
 * and the implementation sets that object's injectable members. Java picks the overload from the
 * argument's declared type at compile time, not its runtime type. So a LoginActivity held in a
 * variable of type BaseActivity reaches inject(BaseActivity), and only members visible to
 * BaseActivity are considered. Adding a new screen that needs its own members filled means adding
 * a matching overload here.
 */
package ru.teltezo.investments101.di;

import android.content.res.Resources;

import ru.teltezo.investments101.firebase.push.InvestmentsFirebaseMessagingService;
import ru.teltezo.investments101.screens.SavedLessons.view.SavedLessonsFragment;
import ru.teltezo.investments101.screens.common.AuthActivity;
import ru.teltezo.investments101.screens.common.BaseActivity;
import ru.teltezo.investments101.screens.common.BaseFragment;
import ru.teltezo.investments101.screens.common.changeEmail.view.ChangeEmailActivity;
import ru.teltezo.investments101.screens.common.courseSearch.subjects.SubjectsActivity;
import ru.teltezo.investments101.screens.common.courseSearch.view.SearchCoursesFragment;
import ru.teltezo.investments101.screens.common.registrationCompletion.view.RegistrationCompletionActivity;
import ru.teltezo.investments101.screens.greeting.view.GreetingActivity;
import ru.teltezo.investments101.screens.home.profile.view.HomeFragment;
import ru.teltezo.investments101.screens.home.searchbar.SelectSubjectDialog.view.SubjectsDialog;
import ru.teltezo.investments101.screens.home.searchbar.difficultyLevel.view.DifficultyLevelDialog;
import ru.teltezo.investments101.screens.home.utils.homeSearchBar.view.HomeSearchBar;
import ru.teltezo.investments101.screens.home.view.HomeActivity;
import ru.teltezo.investments101.screens.intro.view.IntroActivity;
import ru.teltezo.investments101.screens.login.view.LoginActivity;
import ru.teltezo.investments101.screens.menu.faq.view.FaqFragment;
import ru.teltezo.investments101.screens.menu.inviteFriend.view.InviteFriendFragment;
import ru.teltezo.investments101.screens.menu.openAccount.view.OpenAccountFragment;
import ru.teltezo.investments101.screens.menu.profile.changePassword.view.ChangePasswordFragment;
import ru.teltezo.investments101.screens.menu.profile.deleteAccount.view.DeleteAccountFragment;
import ru.teltezo.investments101.screens.menu.profile.view.ProfileFragment;
import ru.teltezo.investments101.screens.menu.purchases.promo.view.PromoActivity;
import ru.teltezo.investments101.screens.menu.purchases.purchasesList.view.PurchasesListFragment;
import ru.teltezo.investments101.screens.menu.purchases.transactionsList.view.TransactionsListFragment;
import ru.teltezo.investments101.screens.menu.purchases.view.PurchasesFragment;
import ru.teltezo.investments101.screens.menu.support.view.SupportFragment;
import ru.teltezo.investments101.screens.registration.view.RegistrationActivity;
import ru.teltezo.investments101.screens.restorePassword.view.RestorePasswordActivity;
import ru.teltezo.investments101.screens.splash.view.SplashActivity;
import ru.teltezo.investments101.screens.traning.LessonInfo.view.LessonInfoFragment;
import ru.teltezo.investments101.screens.traning.courses.view.CoursesFragment;
import ru.teltezo.investments101.screens.traning.lessonResult.view.LessonResultFragment;
import ru.teltezo.investments101.screens.traning.lessonTest.view.LessonTestFragment;
import ru.teltezo.investments101.screens.traning.lessons.view.LessonsFragment;
import ru.teltezo.investments101.screens.traning.packageCourses.view.TrainingFragment;
import ru.teltezo.investments101.screens.traning.purchase.view.PurchaseFragment;
import ru.teltezo.investments101.screens.videoPlayer.VideoPlayerActivity;
import ru.teltezo.investments101.screens.videoPlayer.VideoPlayerOptionQualityActivity;
import ru.teltezo.investments101.screens.videoPlayer.VideoPlayerOptionsActivity;
import ru.teltezo.investments101.screens.videoPlayer.VideoPlayerView;
import ru.teltezo.investments101.screens.videoPlayer.VideoPlayerView2;
import ru.teltezo.investments101.screens.welcome.view.WelcomeActivity;
import ru.teltezo.investments101.views.dialog.citySelectionDialog.view.CitySelectionDialog;

/**
 * Parameter names vary between overloads, but only the parameter type tells them apart.
 */
public interface ScreenInjector {

    /**
     * Has the same signature as AppModule.getResources, which reads the resources from the
     * module's stored context.
     */
    Resources getResources();

    /**
     * Chosen for any argument whose static type is BaseActivity. Subclasses that need their own
     * members injected must be passed with their concrete type so the more specific overload is
     * picked.
     */
    void inject(BaseActivity activity);

    /**
     * Chosen for any argument whose static type is BaseFragment. Concrete fragments such as
     * HomeFragment must be passed with their own type to reach their own overload.
     */
    void inject(BaseFragment fragment);

    void inject(GreetingActivity activity);

    void inject(HomeFragment fragment);

    /**
     * A search bar view rather than an activity or fragment, so it has to be injected explicitly
     * by whoever creates it.
     */
    void inject(HomeSearchBar homeSearchBar);

    void inject(CoursesFragment fragment);

    /**
     * Dialogs get separate overloads because DifficultyLevelDialog and SubjectsDialog are distinct
     * types. Each one's injectable members are filled only when it is passed with its own type.
     */
    void inject(DifficultyLevelDialog dialog);

    void inject(SubjectsDialog dialog);

    void inject(IntroActivity activity);

    void inject(LessonsFragment fragment);

    void inject(LessonInfoFragment fragment);

    void inject(TrainingFragment fragment);

    void inject(VideoPlayerOptionsActivity activity);

    void inject(LessonTestFragment fragment);

    void inject(VideoPlayerOptionQualityActivity activity);

    void inject(LessonResultFragment fragment);

    void inject(SearchCoursesFragment fragment);

    void inject(SubjectsActivity subjectsActivity);

    void inject(PurchaseFragment fragment);

    /**
     * VideoPlayerView and VideoPlayerView2 are distinct types, so each needs its own overload.
     * Passing one where the other is declared does not compile.
     */
    void inject(VideoPlayerView playerView);

    void inject(VideoPlayerView2 playerView);

    void inject(SplashActivity splashActivity);

    void inject(FaqFragment faqFragment);

    /**
     * Covers a messaging service, not a screen. The service has to call this itself, as it is not
     * created through any of the screens listed here.
     */
    void inject(InvestmentsFirebaseMessagingService messagingService);

    void inject(HomeActivity homeActivity);

    void inject(ProfileFragment fragment);

    void inject(ChangeEmailActivity activity);

    void inject(ChangePasswordFragment fragment);

    void inject(LoginActivity activity);

    void inject(PurchasesListFragment fragment);

    void inject(RegistrationActivity activity);

    void inject(RegistrationCompletionActivity activity);

    void inject(OpenAccountFragment fragment);

    void inject(TransactionsListFragment fragment);

    void inject(SupportFragment fragment);

    void inject(PurchasesFragment fragment);

    void inject(PromoActivity promoActivity);

    void inject(SavedLessonsFragment fragment);

    void inject(CitySelectionDialog dialog);

    void inject(RestorePasswordActivity activity);

    void inject(InviteFriendFragment inviteFriendFragment);

    void inject(DeleteAccountFragment activity);

    void inject(VideoPlayerActivity videoPlayerActivity);

    void inject(WelcomeActivity welcomeActivity);

    /**
     * AuthActivity has its own overload apart from the BaseActivity one, so its specific members
     * are filled only when it is passed as AuthActivity.
     */
    void inject(AuthActivity authActivity);
}
