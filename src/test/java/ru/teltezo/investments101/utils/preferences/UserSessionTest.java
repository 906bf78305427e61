/*
 * Checks that UserSession stores the access token as JSON under its key in the default shared
 * preferences. It also checks that expires_in becomes an absolute expiry time, and that the stored
 * user can be read back through PrefsStorage.
 */
package ru.teltezo.investments101.utils.preferences;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.preference.PreferenceManager;



import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import ru.teltezo.investments101.api.token.TokenResponse;
import ru.teltezo.investments101.models.registration.User;

/** The token and user storage that every signed-in request reads. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class UserSessionTest
{
	@Test
	public void tokenAndUserAreKeptInDefaultPreferences()
	{
		Context context = RuntimeEnvironment.getApplication();
		TokenResponse token = new Gson().fromJson(
			"{\"access_token\":\"a1\",\"expires_in\":3600,\"refresh_token\":\"r1\"}", TokenResponse.class);
		// Taken before the write so that the expiry has a lower bound.
		long before = System.currentTimeMillis();

		UserSession.setAccessToken(context, token);
		UserSession.setUser(context, new User("Иван Петров", "Иван Петров", "ivan@example.org", "79001234567", "Москва"));

		String stored = PreferenceManager.getDefaultSharedPreferences(context)
			.getString("ru.teltezo.investments101.access_token", "");
		assertEquals("r1", new Gson().fromJson(stored, TokenResponse.class).getRefreshToken());
		long expiresAt = UserSession.getAccessTokenExpiresIn(context);
		// An expires_in of 3600 seconds is 3,600,000 ms added to the write time, so the expiry
		// lies between before + 3,600,000 and now + 3,600,000.
		assertTrue(expiresAt >= before + 3600_000L && expiresAt <= System.currentTimeMillis() + 3600_000L);
		// getJson returns an Object, hence the cast to User.
		User user = (User)PrefsStorage.getInstance(context).getJson("ru.teltezo.investments101.user", User.class);
		assertEquals("ivan@example.org", user.getEmail());
		assertEquals("Москва", user.getCity());
	}
}
