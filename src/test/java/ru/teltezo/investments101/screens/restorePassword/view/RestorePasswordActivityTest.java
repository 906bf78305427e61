/*
 * Tests the password-restore screen as reached from sign-in. open clicks the forgot-password link
 * on a fresh LoginActivity, builds RestorePasswordActivity from the intent that click started and
 * types the e-mail. A registered account gets a confirmation dialog and one password_reset mail in
 * the fake server's outbox. An unknown account gets an error dialog and no mail, and a malformed
 * address keeps the button disabled.
 */
package ru.teltezo.investments101.screens.restorePassword.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;

import ru.teltezo.investments101.R;
import ru.teltezo.investments101.ServerTest;
import ru.teltezo.investments101.screens.login.view.LoginActivity;

/** Job 8: "forgot password" on the sign-in screen sends the restore e-mail. */
public class RestorePasswordActivityTest extends ServerTest
{
	@Test
	public void restoreSendsInstructions() throws Exception
	{
		// Only a registered account makes the restore succeed, so one is created before the screen
		// opens.
		register("anna@example.com");
		RestorePasswordActivity restore = open("anna@example.com");
		restore.btnRestorePassword.performClick();

		waitUntil(() -> dialogMessage() != null);
		assertEquals("На ваш E-mail отправлено письмо с инструкцией по восстановлению пароля.", dialogMessage());
		JsonObject mail = server.state().getAsJsonArray("mails").get(0).getAsJsonObject();
		assertEquals("password_reset", mail.get("kind").getAsString());
		assertEquals("anna@example.com", mail.get("to").getAsString());
	}

	@Test
	public void unknownEmailIsRefused()
	{
		open("nobody@example.com").btnRestorePassword.performClick();

		waitUntil(() -> dialogMessage() != null);
		assertEquals("Пользователь с таким e-mail не найден", dialogMessage());
		// The refusal must not queue any mail on the server.
		assertEquals(0, server.state().getAsJsonArray("mails").size());
	}

	@Test
	public void badEmailKeepsRestoreDisabled()
	{
		assertFalse(open("anna.example.com").btnRestorePassword.isEnabled());
	}

	/**
	 * Static because it touches no per-test state and uses only Robolectric and the given address.
	 */
	private static RestorePasswordActivity open(String email)
	{
		LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
		login.findViewById(R.id.tvForgetPassword).performClick();
		Intent intent = shadowOf(login).getNextStartedActivity();
		RestorePasswordActivity restore = Robolectric.buildActivity(RestorePasswordActivity.class, intent).setup().get();
		restore.eetEmail.setText(email);
		return restore;
	}
}
