/*
 * Uses the signed-in home screen to save lesson 101 from its page, then works with the Saved tab:
 * opening the saved lesson, deleting it, and reopening the tab after a drawer screen. Saving
 * downloads the lesson's video, so the setup waits until the video row reports full progress
 * before switching tabs.
 */
package ru.teltezo.investments101.screens.SavedLessons.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;

import java.io.File;

import org.junit.Test;

import ru.teltezo.investments101.R;
import ru.teltezo.investments101.models.db.InvestmentsDatabase;
import ru.teltezo.investments101.models.db.entity.InternalVideo;
import ru.teltezo.investments101.screens.HomeScreenTest;
import ru.teltezo.investments101.screens.menu.faq.view.FaqFragment;
import ru.teltezo.investments101.screens.traning.LessonInfo.view.LessonInfoFragment;

/** Job 20: the Saved tab lists the lessons saved for offline use; a lesson opens from it or is removed with its file. */
public class SavedLessonsFragmentTest extends HomeScreenTest
{
	private InvestmentsDatabase database;
	/**
	 * The downloaded video's row; the removal test takes its file path from here.
	 */
	private InternalVideo video;

	/** Saves lesson 101 from its screen, as job 19 does, then opens the Saved tab. */
	private RecyclerView openSavedTab()
	{
		startHome();
		// Storage permissions are granted first, since saving writes the video to a file.
		shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
		openLesson(1, "Зачем инвестировать").findViewById(R.id.ivSaveLesson).performClick();
		// Opens the app's database through its companion create so the test can read the rows the
		// save wrote.
		database = InvestmentsDatabase.Companion.create(app);
		video = awaitSavedVideo(database);
		home.findViewById(R.id.ivNavSaved).performClick();
		return await(SavedLessonsFragment.class).findViewById(R.id.rvSavedLessons);
	}

	@Test
	public void savedLessonOpensFromTheList()
	{
		RecyclerView list = openSavedTab();

		row(list, "Зачем инвестировать");
		// Looking up the title first and then the progress text checks that both are shown; the
		// row holding the progress text is the one tapped.
		View progress = row(list, "Урок: 1/2");
		progress.performClick();
		await(LessonInfoFragment.class);
		// The opened lesson page received lesson id 101 in its arguments.
		assertEquals(101, current().getArguments().getLong("extra_lesson_id"));
	}

	@Test
	public void removingALessonDeletesItsFile()
	{
		RecyclerView list = openSavedTab();
		// The file path is read before the removal, since the removal deletes the row it comes
		// from.
		File file = new File(video.getFilePath());

		row(list, "Урок: 1/2").findViewById(R.id.ivDelete).performClick();
		// The empty message appearing marks the end of the removal.
		waitUntil(() -> current().getView().findViewById(R.id.tvEmpty).getVisibility() == View.VISIBLE);
		assertEquals(0, database.savedLessonDao().all().size());
		// The video file itself is gone from disk, not only the database rows.
		assertFalse(file.exists());
	}

	@Test
	public void savedTabOpensAgainAfterADrawerScreen()
	{
		startHome();
		home.findViewById(R.id.ivNavSaved).performClick();
		await(SavedLessonsFragment.class);
		((NavigationView) home.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.nav_faq, 0);
		await(FaqFragment.class);

		// A second tap after a drawer screen must bring the Saved tab back.
		home.findViewById(R.id.ivNavSaved).performClick();
		await(SavedLessonsFragment.class);
	}
}
