/*
 * Checks the greeting screen for a signed-in user. The title carries the user's full name, and
 * tapping the search-course link starts HomeActivity with an extra that asks for course picking.
 * The test also checks that the screen sets the first-launch flag.
 */
package ru.teltezo.investments101.screens.greeting.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.robolectric.Robolectric;

import ru.teltezo.investments101.R;
import ru.teltezo.investments101.ServerTest;
import ru.teltezo.investments101.screens.home.view.HomeActivity;
import ru.teltezo.investments101.utils.preferences.UserSession;

/** Job 10: the first sign-in greets the user by name and leads on to picking courses at home. */
public class GreetingActivityTest extends ServerTest
{
	@Test
	public void greetsAndLeadsToCourses() throws Exception
	{
		signIn("anna@example.com");
		// The flag is set to false before the screen opens and asserted true at the end, which
		// shows that the greeting screen is what sets it.
		UserSession.setGreetingScreenFirstLaunch(app, false);
		GreetingActivity greeting = Robolectric.buildActivity(GreetingActivity.class).setup().get();

		assertEquals("Здравствуйте, Анна Смирнова", greeting.tvTitle.getText().toString());
		greeting.findViewById(R.id.tvSearchCourse).performClick();
		Intent next = shadowOf(greeting).getNextStartedActivity();
		assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
		// Both the extra's key and its value are compared, so changing either one on the greeting
		// side fails here.
		assertEquals("pickupCourse", next.getStringExtra("extra_open_pickup_courses"));
		assertTrue(UserSession.isGreetingScreenFirstLaunch(app));
	}
}
