/*
 * Room database over six entity tables at schema version 2, with one DAO accessor per table that
 * Room implements when it builds the database. Callers obtain it through Companion.create and then
 * reach the tables through the DAO methods. The schema is not exported to a file.
 */
package ru.teltezo.investments101.models.db;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import ru.teltezo.investments101.models.db.dao.CoursesDao;
import ru.teltezo.investments101.models.db.dao.InternalVideoDao;
import ru.teltezo.investments101.models.db.dao.LessonDao;
import ru.teltezo.investments101.models.db.dao.PackageCourseDao;
import ru.teltezo.investments101.models.db.dao.SavedLessonDao;
import ru.teltezo.investments101.models.db.dao.VideoPlayerTimeDao;
import ru.teltezo.investments101.models.db.entity.DBCourse;
import ru.teltezo.investments101.models.db.entity.DBLesson;
import ru.teltezo.investments101.models.db.entity.DBPackageCourse;
import ru.teltezo.investments101.models.db.entity.InternalVideo;
import ru.teltezo.investments101.models.db.entity.SavedLesson;
import ru.teltezo.investments101.models.db.entity.VideoPlayerTime;

@Database(entities = {InternalVideo.class, DBLesson.class, VideoPlayerTime.class, DBCourse.class, DBPackageCourse.class, SavedLesson.class}, exportSchema = false, version = 2)
public abstract class InvestmentsDatabase extends RoomDatabase {

	public static final class Companion {

		private Companion() {
		}

		public Companion(DefaultConstructorMarker marker) {
			this();
		}

		/**
		 * Each call builds a fresh handle on the same "investments-database" file.
		 */
		public final InvestmentsDatabase create(Context context) {
			// Throws when context is null, before Room is touched.
			Intrinsics.checkParameterIsNotNull(context, "context");
			// Destructive fallback drops and recreates every table when no migration path exists
			// from the stored version, so saved data is lost. Main-thread queries are allowed, so
			// DAO calls do not throw on the UI thread.
			RoomDatabase build = Room.databaseBuilder(context, InvestmentsDatabase.class, "investments-database")
					.fallbackToDestructiveMigration()
					.allowMainThreadQueries()
					.build();
			Intrinsics.checkExpressionValueIsNotNull(build, "Room.databaseBuilder(\n  \u2026                 .build()");
			return (InvestmentsDatabase) build;
		}
	}

	// Shared static entry point, reached as InvestmentsDatabase.Companion.create(context).
	public static final Companion Companion = new Companion(null);

	public abstract CoursesDao coursesDao();

	public abstract InternalVideoDao internalVideoDao();

	public abstract LessonDao lessonDao();

	public abstract PackageCourseDao packageCourseDao();

	public abstract SavedLessonDao savedLessonDao();

	public abstract VideoPlayerTimeDao videoPlayerTimeDao();
}
