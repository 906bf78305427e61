/*
 * Tests the e-mail sign-in screen. The signIn helper builds a fresh LoginActivity, types both
 * fields and taps sign-in, then returns without waiting, so each test waits for the outcome it
 * expects. A correct password stores the session user and opens GreetingActivity. A wrong password
 * shows a dialog and leaves no token and no started screen. With only a password typed, the button
 * stays disabled.
 */
package ru.teltezo.investments101.screens.login.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.robolectric.Robolectric;

import ru.teltezo.investments101.ServerTest;
import ru.teltezo.investments101.screens.greeting.view.GreetingActivity;
import ru.teltezo.investments101.utils.preferences.UserSession;

/** Job 4: sign in with e-mail and password. */
public class LoginActivityTest extends ServerTest
{
	@Test
	public void signInStoresSessionAndOpensGreeting() throws Exception
	{
		register("anna@example.com");
		LoginActivity login = signIn("anna@example.com", PASSWORD);

		// peek is used inside the wait so the started intent is still queued for
		// getNextStartedActivity below.
		waitUntil(() -> shadowOf(login).peekNextStartedActivity() != null);
		assertEquals(GreetingActivity.class.getName(),
			shadowOf(login).getNextStartedActivity().getComponent().getClassName());
		assertEquals("anna@example.com", UserSession.getUser(app).getEmail());
		assertEquals("79001234567", UserSession.getUser(app).getPhone());
		// A successful sign-in leaves the first-launch flag set to true.
		assertEquals(true, UserSession.isFirstLaunch(app));
	}

	@Test
	public void wrongPasswordIsRefused() throws Exception
	{
		register("anna@example.com");
		LoginActivity login = signIn("anna@example.com", "wrong-password");

		waitUntil(() -> dialogMessage() != null);
		assertEquals("Неправильный логин или пароль", dialogMessage());
		assertNull(UserSession.getAccessToken(app));
		// Nothing being started means the failed sign-in kept the user on this screen.
		assertNull(shadowOf(login).peekNextStartedActivity());
	}

	@Test
	public void emptyEmailKeepsSignInDisabled()
	{
		LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
		login.eetPassword.setText(PASSWORD);

		// A password alone does not enable sign-in; an e-mail is needed too.
		assertFalse(login.btnSignIn.isEnabled());
	}

	/**
	 * The helper does not wait for the server's answer; each caller waits on the result it
	 * expects.
	 */
	private static LoginActivity signIn(String email, String password)
	{
		LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
		login.eetEmail.setText(email);
		login.eetPassword.setText(password);
		login.btnSignIn.performClick();
		return login;
	}
}
