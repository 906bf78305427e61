/*
 * Starts app screens: each method builds an explicit Intent for the target Activity and launches
 * it from the caller. Most methods skip the launch when the caller already is the target, and
 * openHome consults UserSession first. No state is kept, so all instances behave the same.
 */
package ru.teltezo.investments101.navigation;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import ru.teltezo.investments101.screens.common.registrationCompletion.view.RegistrationCompletionActivity;
import ru.teltezo.investments101.screens.greeting.view.GreetingActivity;
import ru.teltezo.investments101.screens.home.view.HomeActivity;
import ru.teltezo.investments101.screens.login.view.LoginActivity;
import ru.teltezo.investments101.screens.registration.view.RegistrationActivity;
import ru.teltezo.investments101.screens.restorePassword.view.RestorePasswordActivity;
import ru.teltezo.investments101.screens.welcome.view.WelcomeActivity;
import ru.teltezo.investments101.utils.preferences.UserSession;

public class Navigator {

    /**
     * Does nothing when called from LoginActivity itself, so no duplicate copy lands on the back
     * stack.
     */
    public void openLogin(Activity activity) {
        if (!(activity instanceof LoginActivity)) {
            Intent intent = new Intent(activity, LoginActivity.class);
            activity.startActivity(intent);
        }
    }

    public void openHome(Activity activity) {
        Intent intent;
        // The greeting check runs before the HomeActivity check. When isGreetingScreenFirstLaunch
        // returns false, GreetingActivity is started even from HomeActivity, and without task
        // flags.
        if (!UserSession.isGreetingScreenFirstLaunch(activity)) {
            intent = new Intent(activity, GreetingActivity.class);
        } else if (activity instanceof HomeActivity) {
            return;
        } else {
            intent = new Intent(activity, HomeActivity.class);
            // Clearing the task leaves HomeActivity as the only screen, so Back from it cannot
            // return to any screen that launched it.
            intent.setFlags(
                    Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK
                            | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }
        activity.startActivity(intent);
    }

    public void openPickupCourses(Activity activity) {
        Intent intent = new Intent(activity, HomeActivity.class);
        // Starts a fresh task with no greeting check or same-screen guard; HomeActivity must read
        // the extra under this exact key.
        intent.putExtra("extra_open_pickup_courses", "pickupCourse");
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
    }

    public void openStore(Activity activity) {
        // Tries the market scheme first and falls back to the web page only on
        // ActivityNotFoundException; an exception from the fallback is not caught.
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=ru.teltezo.investments101")));
        } catch (ActivityNotFoundException anfe) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=ru.teltezo.investments101")));
        }
    }

    public void openRegistration(Activity activity) {
        if (!(activity instanceof RegistrationActivity)) {
            Intent intent = new Intent(activity, RegistrationActivity.class);
            activity.startActivity(intent);
        }
    }

    public void openRegistrationCompletion(Activity activity) {
        if (!(activity instanceof RegistrationCompletionActivity)) {
            Intent intent = new Intent(activity, RegistrationCompletionActivity.class);
            activity.startActivity(intent);
        }
    }

    /**
     * Has no same-screen guard, so repeated calls stack further RestorePasswordActivity copies.
     */
    public void openRestorePassword(Activity activity) {
        Intent intent = new Intent(activity, RestorePasswordActivity.class);
        activity.startActivity(intent);
    }

    public void openWelcome(Activity activity) {
        if (!(activity instanceof WelcomeActivity)) {
            Intent intent = new Intent(activity, WelcomeActivity.class);
            activity.startActivity(intent);
        }
    }
}
