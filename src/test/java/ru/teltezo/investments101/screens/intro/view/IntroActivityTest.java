/*
 * Pages through the intro with the Next button. Three taps move the pager from page 0 to page 3,
 * each checked after the main looper runs. A fourth tap on the last page starts WelcomeActivity
 * and finishes the intro.
 */
package ru.teltezo.investments101.screens.intro.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.robolectric.Robolectric;

import ru.teltezo.investments101.ServerTest;
import ru.teltezo.investments101.screens.welcome.view.WelcomeActivity;

/** Job 2: Next leafs through the intro pages; after the last one the welcome screen opens. */
public class IntroActivityTest extends ServerTest
{
	@Test
	public void nextThroughAllPagesOpensWelcome()
	{
		IntroActivity intro = Robolectric.buildActivity(IntroActivity.class).setup().get();

		for (int page = 1; page < 4; page++)
		{
			intro.tvNext.performClick();
			// The looper is drained before reading the current item, so any queued page change has
			// already been applied.
			shadowOf(Looper.getMainLooper()).idle();
			assertEquals(page, intro.viewPager.getCurrentItem());
		}
		// peek leaves the started-activity queue untouched; nothing may have been started before
		// the last page.
		assertNull(shadowOf(intro).peekNextStartedActivity());
		intro.tvNext.performClick();
		assertEquals(WelcomeActivity.class.getName(),
			shadowOf(intro).getNextStartedActivity().getComponent().getClassName());
		assertTrue(intro.isFinishing());
	}
}
