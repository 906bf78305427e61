package ru.teltezo.investments101.screens.common.registrationCompletion.view;

import android.app.Activity;

/**
 * Window animations for leaving a screen forward or back, using the platform's animations.
 */
public final class ActivityTransitions {

    public static void applyForwardTransition(Activity activity) {
        activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    public static void applyBackTransition(Activity activity) {
        activity.overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
    }
}
