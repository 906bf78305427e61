/*
 * Drives the e-mail change screen the way a user reaches it. openFromProfile signs in, taps the
 * edit icon on the profile, checks that the started intent targets ChangeEmailActivity, and then
 * builds the activity from that same captured intent. One test saves a new address and checks it
 * as the unconfirmed e-mail in both the local session and the server state. The other checks that
 * a malformed address is flagged on the field, and that a taken one brings up a dialog while the
 * screen stays open.
 */
package ru.teltezo.investments101.screens.common.changeEmail.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.robolectric.Robolectric;

import ru.teltezo.investments101.R;
import ru.teltezo.investments101.ServerTest;
import ru.teltezo.investments101.screens.menu.profile.view.ProfileFragment;
import ru.teltezo.investments101.utils.preferences.UserSession;

/** Job 25: the profile's e-mail edit opens the change screen, which sends the new address for confirmation. */
public class ChangeEmailActivityTest extends ServerTest
{
	private ChangeEmailActivity openFromProfile() throws Exception
	{
		signIn("anna@example.com");
		ProfileFragment profile = openFromDrawer(R.id.nav_profile);
		profile.requireView().findViewById(R.id.ivEmailEdit).performClick();
		Intent next = shadowOf(profile.requireActivity()).getNextStartedActivity();
		// If this fails, the edit icon opened some other screen, and the build below would use the
		// wrong intent.
		assertEquals(ChangeEmailActivity.class.getName(), next.getComponent().getClassName());
		return Robolectric.buildActivity(ChangeEmailActivity.class, next).setup().get();
	}

	@Test
	public void sendsNewAddressForConfirmation() throws Exception
	{
		ChangeEmailActivity screen = openFromProfile();
		assertEquals("anna@example.com", screen.eetEmail.getText());

		screen.eetEmail.setText("anna.new@example.com");
		screen.findViewById(R.id.btnSave).performClick();

		// The screen finishing marks the end of the save round trip; the two checks after it read
		// what the save left behind.
		waitUntil(screen::isFinishing);
		assertEquals("anna.new@example.com", UserSession.getUser(app).getUnconfirmed_email());
		assertEquals("anna.new@example.com", server.state().getAsJsonArray("users").get(0).getAsJsonObject()
			.get("unconfirmed_email").getAsString());
	}

	@Test
	public void invalidOrTakenAddressIsRefused() throws Exception
	{
		register("boris@example.com");
		ChangeEmailActivity screen = openFromProfile();

		screen.eetEmail.setText("anna@");
		screen.findViewById(R.id.btnSave).performClick();
		// The format error is read straight after the click with no wait, so it has to be set on
		// the field synchronously.
		assertEquals("Введен некорректный имейл", screen.eetEmail.getError());
		// Draining the main looper runs any work the first click queued, so it does not mix into
		// the second attempt.
		shadowOf(Looper.getMainLooper()).idle();

		// This address was registered at the start of the test, so it counts as taken.
		screen.eetEmail.setText("boris@example.com");
		screen.findViewById(R.id.btnSave).performClick();
		waitUntil(() -> "E-mail уже занят".equals(dialogMessage()));
		assertFalse(screen.isFinishing());
	}
}
