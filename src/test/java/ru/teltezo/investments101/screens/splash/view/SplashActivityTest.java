/*
 * Checks start-up routing. SplashActivity compares the app version with the minimum the fake
 * server reports, then starts IntroActivity on a first start or WelcomeActivity once UserSession's
 * first-launch flag is set. When the minimum is above the app's version, it shows an update dialog
 * instead and starts nothing until the positive button is pressed, which opens a VIEW intent. Each
 * test builds a fresh activity and waits, because the decision arrives asynchronously.
 */
package ru.teltezo.investments101.screens.splash.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import ru.teltezo.investments101.ServerTest;
import ru.teltezo.investments101.screens.intro.view.IntroActivity;
import ru.teltezo.investments101.screens.welcome.view.WelcomeActivity;
import ru.teltezo.investments101.utils.preferences.UserSession;

/** Job 1: the start checks the app version against the backend's config and opens the next screen. */
public class SplashActivityTest extends ServerTest
{
	@Test
	public void supportedVersionOpensIntroOnFirstStart()
	{
		SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();

		waitUntil(() -> shadowOf(splash).peekNextStartedActivity() != null);
		Intent next = shadowOf(splash).getNextStartedActivity();
		assertEquals(IntroActivity.class.getName(), next.getComponent().getClassName());
		// A passing check is recorded in UserSession.
		assertEquals(true, UserSession.isAppVersionChecked(splash));
	}

	@Test
	public void tooOldVersionAsksForUpdate()
	{
		// A minimum of 2.0 is expected to be above the installed version, so the check fails.
		server.setMinVersion("2.0");
		SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();

		waitUntil(() -> dialogMessage() != null);
		assertEquals("Для дальнейшей работы необходимо скачать свежую версию", dialogMessage());
		assertNull(shadowOf(splash).peekNextStartedActivity());
		((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// The positive button's work runs only once the looper is idled; after that the started
		// intent carries ACTION_VIEW.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(Intent.ACTION_VIEW, shadowOf(splash).getNextStartedActivity().getAction());
	}

	@Test
	public void laterStartsOpenWelcome()
	{
		// With this flag set to true the splash routes to WelcomeActivity instead of
		// IntroActivity.
		UserSession.setFirstLaunch(app, true);
		SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();

		waitUntil(() -> shadowOf(splash).peekNextStartedActivity() != null);
		assertEquals(WelcomeActivity.class.getName(),
			shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
	}
}
