/*
 * Checks the coin popup opened from the app bar. The user is credited 120 coins on the server, the
 * test waits for the bar's amount to show that balance, taps it, and advances the main looper one
 * second before reading the popup's balance and height.
 */
package ru.teltezo.investments101.screens.home.coinInfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;

import ru.teltezo.investments101.R;
import ru.teltezo.investments101.ServerTest;
import ru.teltezo.investments101.screens.home.view.HomeActivity;

/** Job 36: tapping the balance in the app bar opens the coin popup with the user's balance. */
public class CoinInfoBarTest extends ServerTest
{
	@Test
	public void balanceTapOpensCoinPopup() throws Exception
	{
		signIn("anna@example.com");
		server.credit("anna@example.com", 120);
		HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
		TextView amount = home.findViewById(R.id.appBarTitle).findViewById(R.id.tvAccountAmount);
		// Waiting for the credited amount ensures the balance shown came from the server, not from
		// the stored session.
		waitUntil(() -> "120 §".equals(amount.getText().toString()));

		amount.performClick();
		// Advancing one second lets the popup's opening finish. A height above zero means it is
		// expanded, not merely present in the layout.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

		CoinInfoBar popup = home.findViewById(R.id.coinInfoBar);
		assertEquals("120 §", ((TextView) popup.findViewById(R.id.tvBalance)).getText().toString());
		assertTrue(popup.getLayoutParams().height > 0);
	}
}
