/*
 * Tests the account deletion request from the profile. After DeleteAccountFragment opens, the test
 * picks the second reason from the app's reason array, types a comment and taps delete. It then
 * waits for the dialog naming the user's e-mail and checks the cancellation stored on the server
 * user.
 */
package ru.teltezo.investments101.screens.menu.profile.deleteAccount.view;

import static org.junit.Assert.assertEquals;

import com.google.gson.JsonObject;

import org.junit.Test;

import ru.teltezo.investments101.R;
import ru.teltezo.investments101.ServerTest;
import ru.teltezo.investments101.screens.menu.profile.view.ProfileFragment;

/** Job 27: from the profile, the user asks to delete the account with a reason and a comment. */
public class DeleteAccountFragmentTest extends ServerTest
{
	@Test
	public void sendsDeletionRequest() throws Exception
	{
		signIn("anna@example.com");
		ProfileFragment profile = openFromDrawer(R.id.nav_profile);
		profile.requireView().findViewById(R.id.tvDeleteAccount).performClick();
		waitUntil(() -> profile.getParentFragmentManager().findFragmentById(R.id.flContainer) instanceof DeleteAccountFragment);
		DeleteAccountFragment screen = (DeleteAccountFragment) profile.getParentFragmentManager().findFragmentById(R.id.flContainer);

		// The reason row is found by its display text from the string array, so the test follows
		// the app's own resources.
		String[] reasons = screen.getResources().getStringArray(R.array.delete_account_reasons);
		row(screen.rvReasons, reasons[1]).performClick();
		screen.etComment.setText("Всё уже знаю");
		screen.tvDelete.performClick();

		waitUntil(() -> "На email anna@example.com отправлено письмо с инструкцией как удалить ваш аккаунт.".equals(dialogMessage()));
		JsonObject cancellation = server.state().getAsJsonArray("users").get(0).getAsJsonObject().getAsJsonObject("cancellation");
		// The second reason on screen reaches the server as the code "boring", so the display
		// order and the codes must stay in step.
		assertEquals("boring", cancellation.get("reason").getAsString());
		assertEquals("Всё уже знаю", cancellation.get("reason_comment").getAsString());
	}
}
