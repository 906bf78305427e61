/*
 * Checks insert, lookup and delete through three DAOs of the app's Room database, opened by the
 * same factory the app's DI uses. Re-inserting a changed row replaces the stored one rather than
 * adding another, for lessons, saved lessons and videos alike.
 */
package ru.teltezo.investments101.models.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ru.teltezo.investments101.di.AppModule;
import ru.teltezo.investments101.di.DatabaseFactory;
import ru.teltezo.investments101.models.db.entity.DBLesson;
import ru.teltezo.investments101.models.db.entity.InternalVideo;
import ru.teltezo.investments101.models.db.entity.SavedLesson;
import ru.teltezo.investments101.models.status.Video;

/** Round trips through the Room DAOs of the app's database. */
@RunWith(RobolectricTestRunner.class)
public class InvestmentsDatabaseTest
{
	private InvestmentsDatabase database;

	@Before
	public void openDatabase()
	{
		Context app = RuntimeEnvironment.getApplication();
		database = DatabaseFactory.provideDatabase(new AppModule(app), app);
	}

	@Test
	public void lessonsAreReplacedByIdAndListedByCourse()
	{
		database.lessonDao().insert(lesson(1, "Первый"));
		database.lessonDao().insert(lesson(2, "Второй"));
		// Re-inserting id 1 replaces its row, so course 10 still has two lessons and id 1 shows
		// the new title.
		database.lessonDao().insert(lesson(1, "Первый, новый"));

		assertEquals("Первый, новый", database.lessonDao().findById(1).getTitle());
		// The nested Video is stored with its lesson and read back with it.
		assertEquals("https://vimeo.com/1", database.lessonDao().findById(1).getVideo().getUrl());
		assertEquals(2, database.lessonDao().findByCourseId(10).size());
		// An unknown id gives null rather than throwing.
		assertNull(database.lessonDao().findById(3));
	}

	@Test
	public void savedLessonsAndVideosAreFoundReplacedAndDeleted()
	{
		SavedLesson saved = new SavedLesson(1, 10);
		database.savedLessonDao().insert(saved);
		saved.setLessonTitle("Первый");
		// Inserting the same object again after setting a title updates the stored row.
		database.savedLessonDao().insert(saved);
		assertEquals("Первый", database.savedLessonDao().findById(1, 10).getLessonTitle());
		// The same first id with 11 as the second value finds nothing, so both values take part in
		// the lookup.
		assertNull(database.savedLessonDao().findById(1, 11));
		// Deletes with an object built from the first id alone; the empty list afterwards shows
		// that this is enough.
		database.savedLessonDao().delete(new SavedLesson(1));
		assertTrue(database.savedLessonDao().all().isEmpty());

		InternalVideo video = new InternalVideo("https://vimeo.com/1");
		video.setProgress(40);
		database.internalVideoDao().insert(video);
		// progressLessThan(100) lists videos still in progress: at 40 this one is included, at 100
		// it drops out.
		assertEquals(1, database.internalVideoDao().progressLessThan(100).size());
		video.setProgress(100);
		video.setFilePath("/videos/1.mp4");
		database.internalVideoDao().insert(video);
		assertTrue(database.internalVideoDao().progressLessThan(100).isEmpty());
		assertEquals("/videos/1.mp4", database.internalVideoDao().findByUrl("https://vimeo.com/1").getFilePath());
		// A fresh object with the same URL removes the stored row, so the URL identifies it.
		database.internalVideoDao().delete(new InternalVideo("https://vimeo.com/1"));
		assertTrue(database.internalVideoDao().all().isEmpty());
	}

	private static DBLesson lesson(long id, String title)
	{
		// Every lesson goes into course 10 with a video URL ending in its own id.
		DBLesson lesson = new DBLesson(id);
		lesson.setCourseId(10);
		lesson.setTitle(title);
		Video video = new Video();
		video.setUrl("https://vimeo.com/" + id);
		lesson.setVideo(video);
		return lesson;
	}
}
