/*
 * Drives the course sync presenter, wired from the app's DI factories against the test server, and
 * checks what it writes to the Room database. Each test passes a Shown view that records every
 * list delivered to it into the shared shown list. Because the presenter loads on other threads,
 * each test waits on that list's size. One test loads the package catalogue; the other seeds a
 * cached lesson and then reloads its course.
 */
package ru.teltezo.investments101.academy.sync;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

import ru.teltezo.investments101.ServerTest;
import ru.teltezo.investments101.academy.sync.view.LessonsView;
import ru.teltezo.investments101.academy.sync.view.PackageCoursesView;
import ru.teltezo.investments101.account.AccountRepositoryFactory;
import ru.teltezo.investments101.data.repository.course.CourseRepositoryFactory;
import ru.teltezo.investments101.di.AppModule;
import ru.teltezo.investments101.di.DatabaseFactory;
import ru.teltezo.investments101.di.LessonDaoFactory;
import ru.teltezo.investments101.di.RepositoryFactory;
import ru.teltezo.investments101.models.db.InvestmentsDatabase;
import ru.teltezo.investments101.models.db.entity.DBCourse;
import ru.teltezo.investments101.models.db.entity.DBLesson;
import ru.teltezo.investments101.models.db.entity.DBPackageCourse;

/** The catalogue from the server as the sync stores it in Room. */
public class CourseSyncPresenterTest extends ServerTest
{
	private InvestmentsDatabase database;
	private CourseSyncPresenter sync;
	/**
	 * Every list handed to either view, in order of arrival; the waits count its entries.
	 */
	private final List<List<?>> shown = new ArrayList<>();

	@Before
	public void createSync()
	{
		AppModule module = new AppModule(app);
		database = DatabaseFactory.provideDatabase(module, app);
		// Uses the same factory methods as the app's DI and shares this one database instance, so
		// the test reads exactly what the sync wrote.
		sync = LessonDaoFactory.provideCourseSyncPresenter(module, app, database,
			CourseRepositoryFactory.newInstance(app, service()), RepositoryFactory.provideRepository(module, app,
				database, AccountRepositoryFactory.newInstance(app, service())));
	}

	@Test
	public void packagesAreStoredWithTheirCoursesPricesAndLessons()
	{
		sync.showPackageCourses(new Shown());
		// A single delivery is expected for the package load.
		waitUntil(() -> shown.size() == 1);

		assertEquals(2, shown.get(0).size());
		DBCourse taxes = sync.getCourse(2);
		assertEquals(1, taxes.getPackageId());
		assertEquals("coin", taxes.getPrices().getType());
		assertEquals(50, taxes.getPrices().getAmount(), 0);
		assertEquals(2, taxes.getLessonsCount());
		// Course 1's lessons are read straight from the DAO, which shows the sync stored lessons
		// and not only course rows.
		assertEquals(2, database.lessonDao().findByCourseId(1).size());
		DBLesson lesson = sync.getLesson(101);
		assertEquals("https://vimeo.com/100000101", lesson.getVideo().getUrl());
		assertEquals("Сложный процент", lesson.getLessonSections().get(1).getTitle());
	}

	@Test
	public void courseReloadUpdatesLessonsAndKeepsTheDownloadedFile()
	{
		// Seeds lesson 101 as if it had been downloaded earlier: course 1, a stale title and a
		// local file path.
		DBLesson cached = new DBLesson(101);
		cached.setCourseId(1);
		cached.setTitle("old");
		cached.setFilePath("/videos/101.mp4");
		database.lessonDao().insert(cached);

		sync.showLessons(1, new Shown());
		// Two deliveries are expected: first the cached rows, then the reloaded ones.
		waitUntil(() -> shown.size() == 2);

		// The cached list holds only the seeded lesson; after the reload the course has two
		// lessons.
		assertEquals(1, shown.get(0).size());
		assertEquals(2, shown.get(1).size());
		DBLesson lesson = sync.getLesson(101);
		assertEquals("Зачем инвестировать", lesson.getTitle());
		// The title now comes from the server while the local file path survives the reload.
		assertEquals("/videos/101.mp4", lesson.getFilePath());
	}

	/**
	 * Implements both view interfaces so one recorder serves either test; the progress, empty and
	 * message callbacks are ignored.
	 */
	private class Shown implements PackageCoursesView, LessonsView
	{
		@Override
		public void onPackageCoursesLoaded(List<DBPackageCourse> packages)
		{
			shown.add(packages);
		}

		@Override
		public void onLessonsLoaded(List<DBLesson> lessons)
		{
			shown.add(lessons);
		}

		@Override
		public void showEmpty()
		{
		}

		@Override
		public void showProgress()
		{
		}

		@Override
		public void showMessage(String message)
		{
		}

		@Override
		public void hideProgress()
		{
		}
	}
}
