/*
 * Sends an invite from the drawer's invite screen while the stored token is out of date, and
 * checks the app's token handling against the test server. In one test, the token issued at
 * sign-in has already lapsed, and the invite must succeed with a new token. In the other, the
 * stored token's refresh is refused, and the session must end with no invite sent.
 */
package ru.teltezo.investments101.mvp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.Gson;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import ru.teltezo.investments101.R;
import ru.teltezo.investments101.ServerTest;
import ru.teltezo.investments101.api.token.TokenResponse;
import ru.teltezo.investments101.utils.preferences.UserSession;

/** Job 38: an expired stored token is refreshed before a request; a refused refresh ends the session. */
public class TokenRefreshTest extends ServerTest
{
	private View invite() throws Exception
	{
		// Opens the invite screen from the drawer, fills in the name and e-mail, and taps send;
		// the request then runs on another thread.
		View screen = openFromDrawer(R.id.nav_invite).requireView();
		((TextView) screen.findViewById(R.id.etName)).setText("Борис");
		((TextView) screen.findViewById(R.id.etEmail)).setText("boris@example.com");
		screen.findViewById(R.id.btnInvite).performClick();
		return screen;
	}

	@Test
	public void expiredTokenIsRefreshedBeforeRequest() throws Exception
	{
		// A lifetime of 0 makes the token issued at sign-in already expired, while tokens issued
		// afterwards get a lifetime of 3600.
		server.setTokenLifetime(0);
		signIn("anna@example.com");
		server.setTokenLifetime(3600);
		String expired = UserSession.getAccessToken(app).getAccessToken();

		View screen = invite();

		waitUntil(() -> screen.findViewById(R.id.tvSuccess).getVisibility() == View.VISIBLE);
		assertEquals(1, server.state().getAsJsonArray("invites").size());
		// The stored token has changed, so a refresh happened before the invite request.
		assertNotEquals(expired, UserSession.getAccessToken(app).getAccessToken());
	}

	@Test
	public void refusedRefreshEndsSession() throws Exception
	{
		signIn("anna@example.com");
		// expires_in of 0 marks the stored token expired, so the app attempts a refresh with a
		// refresh token the server refuses.
		UserSession.setAccessToken(app, new Gson().fromJson(
			"{\"access_token\":\"old\",\"expires_in\":0,\"refresh_token\":\"revoked\"}", TokenResponse.class));

		invite();

		waitUntil(() -> "Сессия устарела, просим авторизоваться повторно".equals(dialogMessage()));
		((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		waitUntil(() -> UserSession.getAccessToken(app) == null);
		// The server recorded no invite, so the request never went through.
		assertEquals(0, server.state().getAsJsonArray("invites").size());
	}
}
