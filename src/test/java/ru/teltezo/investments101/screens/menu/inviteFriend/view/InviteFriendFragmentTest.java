/*
 * Tests inviting a friend from the drawer. invite signs in, opens InviteFriendFragment, fills in
 * the name and e-mail, taps invite, and returns the fragment's view so each test can wait on the
 * outcome. A valid address shows the success text, clears the name field and leaves one invite
 * with that name and e-mail on the server. A malformed address shows an error dialog and records
 * no invite.
 */
package ru.teltezo.investments101.screens.menu.inviteFriend.view;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;

import org.junit.Test;

import ru.teltezo.investments101.R;
import ru.teltezo.investments101.ServerTest;

/** Job 30: the user invites a friend by name and e-mail. */
public class InviteFriendFragmentTest extends ServerTest
{
	private View invite(String name, String email) throws Exception
	{
		signIn("anna@example.com");
		InviteFriendFragment screen = openFromDrawer(R.id.nav_invite);
		// The root view is returned so tests can read fields from it after the request completes.
		View view = screen.requireView();
		((TextView) view.findViewById(R.id.etName)).setText(name);
		((TextView) view.findViewById(R.id.etEmail)).setText(email);
		view.findViewById(R.id.btnInvite).performClick();
		return view;
	}

	@Test
	public void sendsInvite() throws Exception
	{
		View screen = invite("Борис", "boris@example.com");

		waitUntil(() -> screen.findViewById(R.id.tvSuccess).getVisibility() == View.VISIBLE);
		// An empty name field shows the form was reset after sending.
		assertEquals("", ((TextView) screen.findViewById(R.id.etName)).getText().toString());
		JsonObject sent = server.state().getAsJsonArray("invites").get(0).getAsJsonObject();
		assertEquals("Борис", sent.get("name").getAsString());
		assertEquals("boris@example.com", sent.get("email").getAsString());
	}

	@Test
	public void invalidEmailIsRefused() throws Exception
	{
		View screen = invite("Борис", "boris@");

		waitUntil(() -> "E-mail имеет неверный формат".equals(dialogMessage()));
		assertEquals(View.GONE, screen.findViewById(R.id.tvSuccess).getVisibility());
		// An empty invite list on the server shows nothing was recorded for the malformed address.
		assertEquals(0, server.state().getAsJsonArray("invites").size());
	}
}
