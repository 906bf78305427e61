/*
 * Tests changing the password from the profile. openFromProfile taps the change link and waits
 * until ChangePasswordFragment fills flContainer. fill types the current, new and repeated
 * passwords, submits, and drains the main looper. password reads the stored password from the
 * server state. A correct current password with matching new ones changes the password and shows a
 * success dialog. Empty fields or a mismatched repeat show no dialog, and a wrong current password
 * shows an error and leaves the stored password unchanged.
 */
package ru.teltezo.investments101.screens.menu.profile.changePassword.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;

import ru.teltezo.investments101.R;
import ru.teltezo.investments101.ServerTest;
import ru.teltezo.investments101.screens.menu.profile.view.ProfileFragment;

/** Job 26: from the profile, the user changes the password with the current one. */
public class ChangePasswordFragmentTest extends ServerTest
{
	private ChangePasswordFragment openFromProfile() throws Exception
	{
		signIn("anna@example.com");
		ProfileFragment profile = openFromDrawer(R.id.nav_profile);
		profile.requireView().findViewById(R.id.tvChangePassword).performClick();
		waitUntil(() -> profile.getParentFragmentManager().findFragmentById(R.id.flContainer) instanceof ChangePasswordFragment);
		return (ChangePasswordFragment) profile.getParentFragmentManager().findFragmentById(R.id.flContainer);
	}

	private String password()
	{
		// Reads the first user in the server state, which is the user signed in by these tests.
		return server.state().getAsJsonArray("users").get(0).getAsJsonObject().get("password").getAsString();
	}

	private void fill(ChangePasswordFragment screen, String current, String next, String repeat)
	{
		screen.eetOldPassword.setText(current);
		screen.eetNewPassword.setText(next);
		screen.eetNewPasswordRepeat.setText(repeat);
		screen.btnSubmit.performClick();
		// Draining the looper after each submit lets queued work settle before the next fill or
		// check.
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void changesPassword() throws Exception
	{
		ChangePasswordFragment screen = openFromProfile();

		fill(screen, PASSWORD, "newsecret", "newsecret");

		waitUntil(() -> "Пароль успешно изменен".equals(dialogMessage()));
		assertEquals("newsecret", password());
	}

	@Test
	public void wrongCurrentOrUnfilledPasswordChangesNothing() throws Exception
	{
		ChangePasswordFragment screen = openFromProfile();

		// Empty fields, and then a repeat that differs from the new password, are both stopped on
		// the screen with no dialog.
		fill(screen, "", "", "");
		fill(screen, PASSWORD, "newsecret", "other-secret");
		assertNull(dialogMessage());

		fill(screen, "wrong-secret", "newsecret", "newsecret");
		waitUntil(() -> "Текущий пароль указан неверно".equals(dialogMessage()));
		// After all three failed attempts, the server still holds the original password.
		assertEquals(PASSWORD, password());
	}
}
