/*
 * Tests the account-opening menu page. openedPage taps a button on the home activity, waits until
 * the given fragment fills flContainer, and returns the URL last loaded into that fragment's web
 * view. Each button is checked against its own path under the test server's URL. Between the two,
 * a back press returns to OpenAccountFragment. The server should end up holding one session for
 * each page opened.
 */
package ru.teltezo.investments101.screens.menu.openAccount.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.junit.Test;

import ru.teltezo.investments101.R;
import ru.teltezo.investments101.ServerTest;
import ru.teltezo.investments101.screens.menu.openAccount.gosuslugi.view.OpenAccountGosuslugiFragment;
import ru.teltezo.investments101.screens.menu.openAccount.online.view.OpenAccountOnlineFragment;

/** Job 31: the online button opens the SMEV flow's page, the Gosuslugi button the ESIA flow's page. */
public class OpenAccountFragmentTest extends ServerTest
{
	private String openedPage(FragmentActivity home, int button, Class<? extends Fragment> page)
	{
		home.findViewById(button).performClick();
		// Waiting for the expected fragment type, rather than any change, avoids reading the
		// previous page's web view.
		waitUntil(() -> page.isInstance(home.getSupportFragmentManager().findFragmentById(R.id.flContainer)));
		WebView web = home.getSupportFragmentManager().findFragmentById(R.id.flContainer).requireView().findViewById(R.id.wvOpenAccount);
		return shadowOf(web).getLastLoadedUrl();
	}

	@Test
	public void eachButtonOpensItsOwnFlowPage() throws Exception
	{
		signIn("anna@example.com");
		FragmentActivity home = openFromDrawer(R.id.nav_account).requireActivity();

		String online = openedPage(home, R.id.btnOpenAccountOnline, OpenAccountOnlineFragment.class);
		// The URL doubles as the failure message, so a failed check shows what was actually
		// loaded.
		assertTrue(online, online.startsWith(server.url() + "/bcs/smev/"));

		// Pressing back and waiting for the menu fragment puts the second button on screen again.
		home.onBackPressed();
		waitUntil(() -> home.getSupportFragmentManager().findFragmentById(R.id.flContainer) instanceof OpenAccountFragment);
		String gosuslugi = openedPage(home, R.id.btnOpenAccountGosuslugi, OpenAccountGosuslugiFragment.class);
		assertTrue(gosuslugi, gosuslugi.startsWith(server.url() + "/bcs/esia/"));
		// Two sessions: one for each flow page opened.
		assertEquals(2, server.state().getAsJsonArray("open_account_sessions").size());
	}
}
