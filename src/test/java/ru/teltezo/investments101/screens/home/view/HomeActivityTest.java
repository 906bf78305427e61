/*
 * Checks the home shell for a signed-in user. The app bar shows the balance credited on the
 * server. Logging out from the drawer asks for confirmation, and confirming finishes the activity,
 * starts LoginActivity and clears the stored token and user.
 */
package ru.teltezo.investments101.screens.home.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.view.GravityCompat;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import ru.teltezo.investments101.R;
import ru.teltezo.investments101.ServerTest;
import ru.teltezo.investments101.screens.login.view.LoginActivity;
import ru.teltezo.investments101.utils.preferences.UserSession;

/** Job 11: the home shell greets the signed-in user; logout from the drawer signs out. */
public class HomeActivityTest extends ServerTest
{
	@Test
	public void showsUserAndLogsOut() throws Exception
	{
		signIn("anna@example.com");
		server.credit("anna@example.com", 120);
		HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
		// The stored user has 0 coins: 120 shows once the session the home loads has arrived.
		TextView amount = home.appBarTitle.findViewById(R.id.tvAccountAmount);
		// startsWith allows for whatever follows the number in the amount text, such as the coin
		// sign shown elsewhere as "120 §".
		waitUntil(() -> amount.getText().toString().startsWith("120"));

		// Opening without animation makes the logout item reachable at once.
		home.drawer.openDrawer(GravityCompat.START, false);
		home.navLogout.performClick();
		// The dialog text is read straight after the click, so the confirmation must appear
		// synchronously.
		assertEquals("Вы точно хотите выйти? Все сохраненные уроки будут потеряны.", dialogMessage());
		((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();

		// Logout is confirmed through the dialog's negative button. The activity finishing marks
		// sign-out as done, and after that the started screen and the cleared session are checked.
		waitUntil(home::isFinishing);
		assertEquals(LoginActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
		assertNull(UserSession.getAccessToken(app));
		assertNull(UserSession.getUser(app));
	}
}
