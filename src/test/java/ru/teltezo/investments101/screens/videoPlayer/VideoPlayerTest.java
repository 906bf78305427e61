/*
 * Drives the lesson video player inside the home screen. The options test follows the chain of
 * activities for results by hand: the player starts the options menu, and each menu row starts a
 * picker. pick builds that picker from the requested intent, clicks a row and feeds its result
 * back to the menu. The menu's own result, flagging quality_changed and speed_changed, is then fed
 * to the home activity, which is paused while those screens run; once it resumes, UserSession must
 * hold 720 and 1.5 and the player's URL must name the 720 file. Other tests check that full screen
 * moves the player into a dialog window and Back returns it, and that a seeded position sets the
 * shown times.
 */
package ru.teltezo.investments101.screens.videoPlayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import ru.teltezo.investments101.R;
import ru.teltezo.investments101.models.db.InvestmentsDatabase;
import ru.teltezo.investments101.models.db.entity.VideoPlayerTime;
import ru.teltezo.investments101.screens.HomeScreenTest;
import ru.teltezo.investments101.utils.preferences.UserSession;

/**
 * Job 18: the lesson's player goes full screen and back; a picked quality and speed are kept and applied
 * to the video; a position kept from an earlier watch (Room video_player_time) is where it resumes.
 */
public class VideoPlayerTest extends HomeScreenTest
{
	/** Starts the activity the screen asked for, lets the user pick a row, and hands the result back. */
	private static void pick(Activity from, Class<? extends Activity> picker, String option)
	{
		ShadowActivity.IntentForResult asked = shadowOf(from).getNextStartedActivityForResult();
		Activity screen = Robolectric.buildActivity(picker, asked.intent).setup().get();
		// The quality and speed pickers both list their choices under the rvQuality id.
		row(screen.findViewById(R.id.rvQuality), option).performClick();
		// receiveResult is given the same intent that was started, which is how the requesting
		// activity's pending request is matched to this result.
		shadowOf(from).receiveResult(asked.intent, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
	}

	@Test
	public void pickedQualityAndSpeedApplyToTheVideo()
	{
		startHome();
		VideoPlayerView2 player = openLesson(1, "Зачем инвестировать").findViewById(R.id.videoPlayer);
		player.findViewById(R.id.ivVideoOptions).performClick();
		waitUntil(() -> shadowOf(home).peekNextStartedActivityForResult() != null);
		ShadowActivity.IntentForResult asked = shadowOf(home).getNextStartedActivityForResult();
		// Home is paused while the menu runs and resumed after its result, the lifecycle an
		// activity covering it would cause.
		homeController.pause();

		VideoPlayerOptionsActivity menu = Robolectric.buildActivity(VideoPlayerOptionsActivity.class, asked.intent).setup().get();
		RecyclerView options = menu.findViewById(R.id.rvOptions);
		// Before any pick the quality row reads 360p, matching the 360 file the lesson loads by
		// default.
		assertEquals("(360p)", ((TextView) row(options, "Качество").findViewById(R.id.tvSubTitle)).getText().toString());
		row(options, "Качество").performClick();
		pick(menu, VideoPlayerOptionQualityActivity.class, "720");
		row(options, "Скорость воспроизведения").performClick();
		pick(menu, VideoPlayerOptionPlaybackSpeedActivity.class, "1.5");
		Intent result = shadowOf(menu).getResultIntent();
		assertTrue(result.getBooleanExtra("quality_changed", false) && result.getBooleanExtra("speed_changed", false));
		shadowOf(home).receiveResult(asked.intent, shadowOf(menu).getResultCode(), result);
		homeController.resume();

		assertEquals(720, UserSession.getVideoQuality(app));
		assertEquals(1.5, UserSession.getPlaybackSpeed(app), 0);
		assertEquals(server.url() + "/files/lesson-101-720.mp4", player.getVideoUrl());
	}

	@Test
	public void playerGoesFullScreenAndBack()
	{
		startHome();
		VideoPlayerView2 player = openLesson(1, "Зачем инвестировать").findViewById(R.id.videoPlayer);

		player.findViewById(R.id.ivExpandCollapse).performClick();
		Dialog fullScreen = ShadowDialog.getLatestDialog();
		assertTrue(fullScreen.isShowing());
		// Comparing root views shows that the player view itself moves between the dialog's window
		// and the activity's window.
		assertEquals(fullScreen.getWindow().getDecorView(), player.getRootView());
		fullScreen.onBackPressed();
		assertFalse(fullScreen.isShowing());
		assertEquals(home.getWindow().getDecorView(), player.getRootView());
	}

	@Test
	public void keptPositionIsWhereTheVideoResumes()
	{
		VideoPlayerTime watched = new VideoPlayerTime();
		watched.setLessonId(101);
		watched.setUrl("https://vimeo.com/100000101");
		// Times are in milliseconds: 45000 renders as 00:45, and 95000 (95 s = 1 min 35 s) as
		// 01:35.
		watched.setStartTime(45000);
		watched.setVideoDuration(95000);
		// The row is stored before startHome, so it already exists when the lesson opens and the
		// player reads it.
		InvestmentsDatabase.Companion.create(app).videoPlayerTimeDao().insert(watched);
		startHome();

		View player = openLesson(1, "Зачем инвестировать").findViewById(R.id.videoPlayer);
		assertEquals("00:45", ((TextView) player.findViewById(R.id.tvCurrentTime)).getText().toString());
		assertEquals("01:35", ((TextView) player.findViewById(R.id.tvDuration)).getText().toString());
	}
}
