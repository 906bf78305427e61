/*
 * Drives WelcomeActivity under Robolectric and checks which activity it starts in three cases: no
 * stored session, a signed-in user with a full profile, and a signed-in user whose phone was
 * cleared. The server-backed signIn helper and the app context come from ServerTest.
 */
package ru.teltezo.investments101.screens.welcome.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import org.junit.Test;
import org.robolectric.Robolectric;

import ru.teltezo.investments101.R;
import ru.teltezo.investments101.ServerTest;
import ru.teltezo.investments101.models.registration.User;
import ru.teltezo.investments101.screens.common.registrationCompletion.view.RegistrationCompletionActivity;
import ru.teltezo.investments101.screens.home.view.HomeActivity;
import ru.teltezo.investments101.screens.login.view.LoginActivity;
import ru.teltezo.investments101.screens.registration.view.RegistrationActivity;
import ru.teltezo.investments101.utils.preferences.UserSession;

/** Job 3: the welcome screen routes by the stored session. */
public class WelcomeActivityTest extends ServerTest
{
	@Test
	public void signedOutChoosesSignInOrRegistration()
	{
		// setup() takes the activity through create, start and resume before any button is
		// clicked.
		WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();

		assertTrue(UserSession.isFirstLaunch(welcome));
		welcome.findViewById(R.id.btnHaveAccount).performClick();
		assertEquals(LoginActivity.class.getName(), next(welcome));
		// Runs the tasks the first click queued on the main looper before the second click is
		// made.
		shadowOf(Looper.getMainLooper()).idle();
		welcome.findViewById(R.id.btnNewClient).performClick();
		assertEquals(RegistrationActivity.class.getName(), next(welcome));
	}

	@Test
	public void completeProfileGoesHome() throws Exception
	{
		signIn("anna@example.com");

		// The activity is built only after signIn has stored the session, so it starts with the
		// signed-in user.
		assertEquals(HomeActivity.class.getName(), next(Robolectric.buildActivity(WelcomeActivity.class).setup().get()));
	}

	@Test
	public void incompleteProfileGoesToCompletion() throws Exception
	{
		User user = signIn("anna@example.com");
		// Clearing the phone and storing the user again leaves a signed-in session whose profile
		// has no phone.
		user.setPhone(null);
		UserSession.setUser(app, user);

		assertEquals(RegistrationCompletionActivity.class.getName(),
			next(Robolectric.buildActivity(WelcomeActivity.class).setup().get()));
	}

	private static String next(Activity activity)
	{
		// getNextStartedActivity removes the intent it returns, so consecutive calls give the
		// started activities in order.
		return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
	}
}
