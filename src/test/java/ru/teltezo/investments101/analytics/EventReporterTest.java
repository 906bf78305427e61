/*
 * Checks the attributes of events recorded by the AppMetrica client for a signed-in FAQ tap and a
 * signed-out welcome screen. The recorded events are cleared before each test and then searched by
 * name for the latest match.
 */
package ru.teltezo.investments101.analytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.yandex.metrica.YandexMetrica;
import com.yandex.metrica.YandexMetrica.ReportedEvent;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

import ru.teltezo.investments101.R;
import ru.teltezo.investments101.ServerTest;
import ru.teltezo.investments101.models.registration.User;
import ru.teltezo.investments101.screens.menu.faq.view.FaqFragment;
import ru.teltezo.investments101.screens.welcome.view.WelcomeActivity;

/** Job 37: screens' events reach AppMetrica with the signed-in user's id and the screen's name. */
public class EventReporterTest extends ServerTest
{
	@Before
	public void clearEvents()
	{
		// The recorded list is reached statically, so it is emptied to keep one test's events from
		// satisfying another's lookup.
		YandexMetrica.getReportedEvents().clear();
	}

	private ReportedEvent last(String name)
	{
		ReportedEvent found = null;
		for (ReportedEvent event : YandexMetrica.getReportedEvents())
			found = name.equals(event.name) ? event : found;
		return found;
	}

	@Test
	public void eventCarriesUserIdAndScreen() throws Exception
	{
		User user = signIn("anna@example.com");
		FaqFragment faq = openFromDrawer(R.id.nav_faq);

		// row waits for the FAQ row with this question, scrolling the list if needed, before the
		// tap.
		row(faq.requireView().findViewById(R.id.rvAnswers), "Как купить курс?").performClick();

		ReportedEvent event = last("FaqItemShow");
		assertEquals(user.getUid(), event.attributes.get("UserID"));
		assertEquals("FAQ", event.attributes.get("page"));
		assertEquals("Как купить курс?", event.attributes.get("question"));
	}

	@Test
	public void signedOutEventHasNoUserId()
	{
		Robolectric.buildActivity(WelcomeActivity.class).setup();

		ReportedEvent event = last("ScreenView");
		assertEquals("Welcome", event.attributes.get("page"));
		// With no session, the UserID key is absent altogether, not merely empty.
		assertFalse(event.attributes.containsKey("UserID"));
	}
}
