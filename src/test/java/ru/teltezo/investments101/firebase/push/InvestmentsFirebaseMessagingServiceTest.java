/*
 * Drives the push-messaging service directly under Robolectric. A new token must reach the
 * signed-in user's record on the test server and the stored session. A message with a notification
 * part must post a notification, while one without it posts none.
 */
package ru.teltezo.investments101.firebase.push;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;

import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.robolectric.Robolectric;

import ru.teltezo.investments101.ServerTest;
import ru.teltezo.investments101.screens.home.view.HomeActivity;
import ru.teltezo.investments101.utils.preferences.UserSession;

/** Job 35: a new push token reaches the server; a push message becomes a notification that opens the home screen. */
public class InvestmentsFirebaseMessagingServiceTest extends ServerTest
{
	@Test
	public void registersTokenAndShowsMessage() throws Exception
	{
		signIn("anna@example.com");
		InvestmentsFirebaseMessagingService service = Robolectric.setupService(InvestmentsFirebaseMessagingService.class);

		service.onNewToken("fcm-token-1");
		// The token upload is asynchronous, so the test polls the server state until the first
		// user's push_tokens list holds one entry.
		waitUntil(() -> server.state().getAsJsonArray("users").get(0).getAsJsonObject().getAsJsonArray("push_tokens").size() == 1);
		assertEquals("fcm-token-1", server.state().getAsJsonArray("users").get(0).getAsJsonObject().getAsJsonArray("push_tokens").get(0).getAsString());
		assertEquals("fcm-token-1", UserSession.getFirebaseToken(app));

		service.onMessageReceived(new RemoteMessage(new RemoteMessage.Notification("Новый курс", "Облигации для начинающих")));
		// The test expects the notification under id 0 in the system notification manager.
		Notification shown = shadowOf(app.getSystemService(NotificationManager.class)).getNotification(0);
		assertEquals("push_channel", shown.getChannelId());
		assertEquals("Новый курс", shadowOf(shown).getContentTitle().toString());
		assertEquals("Облигации для начинающих", shadowOf(shown).getContentText().toString());
		// The content intent must target HomeActivity, so tapping the notification opens the home
		// screen.
		assertEquals(HomeActivity.class.getName(), shadowOf(shown.contentIntent).getSavedIntent().getComponent().getClassName());
	}

	@Test
	public void dataOnlyMessageShowsNothing()
	{
		// There is no sign-in here; a message built with a null notification part must post
		// nothing.
		Robolectric.setupService(InvestmentsFirebaseMessagingService.class).onMessageReceived(new RemoteMessage(null));
		assertEquals(0, shadowOf(app.getSystemService(NotificationManager.class)).size());
	}
}
