/*
 * Opens lesson 1 of the first course through the home-screen helpers and checks what the lesson
 * screen shows and stores. The first test reads the header texts and the Room lesson row, whose
 * mp4 link must point at the fake server's 360 file. The second grants storage permissions,
 * presses save, waits for the saved-video record and checks that the download sits directly in the
 * app's files directory with 4096 bytes.
 */
package ru.teltezo.investments101.screens.traning.LessonInfo.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.View;
import android.widget.TextView;

import java.io.File;

import org.junit.Test;

import ru.teltezo.investments101.R;
import ru.teltezo.investments101.models.db.InvestmentsDatabase;
import ru.teltezo.investments101.screens.HomeScreenTest;

/**
 * Job 17: a lesson shows its text and its video, whose links come from the video host.
 * Job 19: saving the lesson keeps its video in the app's files for offline use.
 */
public class LessonInfoFragmentTest extends HomeScreenTest
{
	@Test
	public void lessonShowsTextAndVideo()
	{
		startHome();
		View screen = openLesson(1, "Зачем инвестировать");

		assertEquals("Урок: 1/2", ((TextView) screen.findViewById(R.id.tvLessonNum)).getText().toString());
		assertEquals("Инфляция", ((TextView) screen.findViewById(R.id.tvLessonTitle2)).getText().toString());
		assertEquals(server.url() + "/files/lesson-101-360.mp4",
			InvestmentsDatabase.Companion.create(app).lessonDao().findById(101).getUrlMp4());
	}

	@Test
	public void savedLessonKeepsItsVideoFile() throws Exception
	{
		startHome();
		View screen = openLesson(1, "Зачем инвестировать");
		// Granted before the save click, so the save path runs with storage access.
		shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);

		screen.findViewById(R.id.ivSaveLesson).performClick();
		assertEquals("Урок добавлен в сохраненные. Сейчас начнется скачивание", dialogMessage());
		InvestmentsDatabase database = InvestmentsDatabase.Companion.create(app);
		File video = new File(awaitSavedVideo(database).getFilePath());
		assertEquals(app.getFilesDir(), video.getParentFile());
		assertEquals(4096, video.length());
		// The saved-lesson row refers to lesson 101, the same id as the Room lesson checked above.
		assertEquals(101, database.savedLessonDao().all().get(0).getLessonId());
	}
}
