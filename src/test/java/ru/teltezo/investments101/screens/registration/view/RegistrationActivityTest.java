/*
 * Covers registration and the city picker. fill builds the activity and waits until the city field
 * shows Москва, then fills every other field, so only the e-mail varies between tests. A
 * successful register is checked from both sides: the fake server's user record and the uid stored
 * in UserSession must match, and GreetingActivity must be started. A taken e-mail must show a
 * dialog, leave no access token and start nothing. A malformed e-mail keeps the register button
 * disabled.
 */
package ru.teltezo.investments101.screens.registration.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;

import ru.teltezo.investments101.R;
import ru.teltezo.investments101.ServerTest;
import ru.teltezo.investments101.screens.greeting.view.GreetingActivity;
import ru.teltezo.investments101.utils.preferences.UserSession;
import ru.teltezo.investments101.views.dialog.citySelectionDialog.view.CitySelectionDialog;

/** Job 6: register, then be signed in; job 7: pick the city from the dialog. */
public class RegistrationActivityTest extends ServerTest
{
	@Test
	public void registerSignsInAndOpensGreeting()
	{
		RegistrationActivity registration = fill("anna@example.com");
		registration.tvRegister.performClick();

		// peek leaves the intent queued, so getNextStartedActivity below can still take it.
		waitUntil(() -> shadowOf(registration).peekNextStartedActivity() != null);
		assertEquals(GreetingActivity.class.getName(),
			shadowOf(registration).getNextStartedActivity().getComponent().getClassName());
		JsonObject user = server.state().getAsJsonArray("users").get(0).getAsJsonObject();
		assertEquals("Анна Смирнова", user.get("full_name").getAsString());
		assertEquals("79001234567", user.get("phone").getAsString());
		assertEquals("Москва", user.get("city").getAsString());
		// The fake server stores the password as sent, so it is compared directly with the typed
		// value.
		assertEquals(PASSWORD, user.get("password").getAsString());
		// The server's id and the session's uid are compared as longs.
		assertEquals(user.get("id").getAsLong(), (long) UserSession.getUser(app).getUid());
	}

	@Test
	public void takenEmailIsRefused() throws Exception
	{
		// The account is created directly first, so submitting the form with the same e-mail
		// collides with it.
		register("anna@example.com");
		RegistrationActivity registration = fill("anna@example.com");
		registration.tvRegister.performClick();

		waitUntil(() -> dialogMessage() != null);
		assertEquals("E-mail уже занят", dialogMessage());
		assertNull(UserSession.getAccessToken(app));
		assertNull(shadowOf(registration).peekNextStartedActivity());
	}

	@Test
	public void badEmailKeepsRegisterDisabled()
	{
		assertFalse(fill("anna.example.com").tvRegister.isEnabled());
	}

	@Test
	public void cityIsPickedFromTheList()
	{
		RegistrationActivity registration = Robolectric.buildActivity(RegistrationActivity.class).setup().get();
		registration.eetCity.performClick();

		waitUntil(() -> registration.getSupportFragmentManager().findFragmentByTag("CitySelectionDialog") != null);
		CitySelectionDialog dialog = (CitySelectionDialog) registration.getSupportFragmentManager()
			.findFragmentByTag("CitySelectionDialog");
		// The click goes to the tvCity view inside the matching row, not to the row itself.
		row(dialog.getView().findViewById(R.id.rvCities), "Казань").findViewById(R.id.tvCity).performClick();
		assertEquals("Казань", registration.eetCity.getText());
		// The dialog goes away only after the pick is handled, so its removal is awaited.
		waitUntil(() -> !dialog.isAdded());
	}

	private RegistrationActivity fill(String email)
	{
		RegistrationActivity registration = Robolectric.buildActivity(RegistrationActivity.class).setup().get();
		// The city is never typed; the form is filled only once the field reads Москва, the value
		// the successful registration expects on the server.
		waitUntil(() -> "Москва".equals(registration.eetCity.getText()));
		registration.eetName.setText("Анна Смирнова");
		registration.peetPhone.setText("79001234567");
		registration.eetEmail.setText(email);
		registration.eetPassword.setText(PASSWORD);
		registration.eetPasswordConfirm.setText(PASSWORD);
		return registration;
	}
}
