/*
 * Covers profile completion for a signed-in user whose session record has no phone.
 * signInWithoutPhone clears the phone in the stored session user. open then builds
 * WelcomeActivity, takes the activity it starts and builds that, waits for the prefilled fields,
 * and types a phone so the register button becomes enabled. The first test saves and checks the
 * phone both on the server and in the session. The second lets the access token expire first and
 * checks that completion still succeeds and leaves a different token.
 */
package ru.teltezo.investments101.screens.common.registrationCompletion.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.robolectric.Robolectric;

import ru.teltezo.investments101.ServerTest;
import ru.teltezo.investments101.models.registration.User;
import ru.teltezo.investments101.screens.welcome.view.WelcomeActivity;
import ru.teltezo.investments101.utils.preferences.UserSession;

/** Job 9: a signed-in user without a phone completes the profile. */
public class RegistrationCompletionActivityTest extends ServerTest
{
	@Test
	public void completionSavesProfile() throws Exception
	{
		signInWithoutPhone();
		RegistrationCompletionActivity completion = open();
		completion.tvRegister.performClick();

		waitUntil(completion::isFinishing);
		// Reading the phone from the server state proves the request went out, not only that it
		// was stored locally.
		assertEquals("79007654321", server.state().getAsJsonArray("users").get(0).getAsJsonObject().get("phone").getAsString());
		assertEquals("79007654321", UserSession.getUser(app).getPhone());
		assertEquals("anna@example.com", UserSession.getUser(app).getEmail());
	}

	/** The stored token has expired: the app refreshes it before the request goes out. */
	@Test
	public void expiredTokenIsRefreshedFirst() throws Exception
	{
		// With a one-second lifetime, the token issued at sign-in has expired after the 1100 ms
		// sleep. Raising the lifetime back to 3600 before the refresh gives the new token a normal
		// life, so it does not also expire mid-test.
		server.setTokenLifetime(1);
		signInWithoutPhone();
		String expired = UserSession.getAccessToken(app).getAccessToken();
		server.setTokenLifetime(3600);
		Thread.sleep(1100);
		RegistrationCompletionActivity completion = open();
		completion.tvRegister.performClick();

		waitUntil(completion::isFinishing);
		assertEquals("79007654321", UserSession.getUser(app).getPhone());
		assertNotEquals(expired, UserSession.getAccessToken(app).getAccessToken());
	}

	private void signInWithoutPhone() throws Exception
	{
		User user = signIn("anna@example.com");
		// Only the session copy of the user is changed; that is the record the app reads locally.
		user.setPhone(null);
		UserSession.setUser(app, user);
	}

	/** Signed in without a phone, the app starts at the welcome screen, which opens the completion. */
	private RegistrationCompletionActivity open()
	{
		Intent intent = shadowOf(Robolectric.buildActivity(WelcomeActivity.class).setup().get()).getNextStartedActivity();
		RegistrationCompletionActivity completion = Robolectric.buildActivity(RegistrationCompletionActivity.class, intent).setup().get();
		// The city fills in asynchronously, so it is awaited; the name is then checked directly.
		waitUntil(() -> "Москва".equals(completion.eetCity.getText()));
		assertEquals("Анна Смирнова", completion.eetName.getText());
		// The register button stays disabled until a phone is typed and is enabled right after.
		assertFalse(completion.tvRegister.isEnabled());
		completion.peetPhone.setText("79007654321");
		assertTrue(completion.tvRegister.isEnabled());
		return completion;
	}
}
