package ru.teltezo.investments101.screens.login.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

import com.google.gson.JsonArray;

import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

import ru.teltezo.investments101.R;
import ru.teltezo.investments101.ServerTest;
import ru.teltezo.investments101.screens.common.MMAuthActivity;
import ru.teltezo.investments101.screens.common.registrationCompletion.view.RegistrationCompletionActivity;
import ru.teltezo.investments101.utils.preferences.UserSession;

/**
 * Job 5: each network's sign-in screen hands its result back (stubs/sdk README), the app signs in
 * at /oauth/token, and the new user, who has no phone yet, lands on the profile completion screen.
 */
public class SocialSignInTest extends ServerTest
{
	@Test
	public void eachNetworkSignsInNewUserToProfileCompletion()
	{
		// The icon the user taps -> the result its network's screen hands back (Mail.ru: its web page).
		Map<Integer, Intent> results = new LinkedHashMap<>();
		results.put(R.id.ivFb, new Intent().putExtra("access_token", "fb-token"));
		results.put(R.id.ivVk, new Intent().putExtra("access_token", "vk-token").putExtra("email", "vk@example.com"));
		results.put(R.id.ivMore, new Intent().putExtra("id_token", "google-token"));
		results.put(R.id.ivOd, new Intent().putExtra("access_token", "ok-token"));
		results.put(R.id.ivTwitter, new Intent().putExtra("token", "tw-token").putExtra("secret", "tw-secret"));
		results.put(R.id.ivMoi, null);
		int newUsers = 0;
		for (Map.Entry<Integer, Intent> network : results.entrySet())
		{
			LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
			// Google sits behind "more": the first tap only expands the row.
			for (int taps = network.getKey() == R.id.ivMore ? 2 : 1; taps > 0; taps--)
			{
				login.findViewById(network.getKey()).performClick();
				shadowOf(Looper.getMainLooper()).idle();
			}
			ShadowActivity.IntentForResult request = shadowOf(login).getNextStartedActivityForResult();
			shadowOf(login).getNextStartedActivity();
			Intent result = network.getValue() != null ? network.getValue() : mailRuPage(request.intent);
			login.onActivityResult(request.requestCode, Activity.RESULT_OK, result);

			waitUntil(() -> shadowOf(login).peekNextStartedActivity() != null);
			assertEquals(RegistrationCompletionActivity.class.getName(),
				shadowOf(login).getNextStartedActivity().getComponent().getClassName());
			JsonArray users = server.state().getAsJsonArray("users");
			assertEquals(++newUsers, users.size());
			assertEquals(users.get(users.size() - 1).getAsJsonObject().get("id").getAsLong(),
				(long) UserSession.getUser(app).getUid());
		}
	}

	/** Mail.ru signs in on its web page in MMAuthActivity, which answers with the token it redirects to. */
	private static Intent mailRuPage(Intent request)
	{
		MMAuthActivity page = Robolectric.buildActivity(MMAuthActivity.class, request).setup().get();
		WebView web = page.findViewById(R.id.webView);
		shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web,
			"http://connect.mail.ru/oauth/success.html#access_token=mm-token&x_mailru_vid=4242");
		assertEquals(Activity.RESULT_OK, shadowOf(page).getResultCode());
		return shadowOf(page).getResultIntent();
	}
}
