/*
 * Keeps package courses, courses and lessons in the local database in step with the course
 * repository and feeds them to screens. showLessons and showPackageCourses first hand the view any
 * cached rows, then fetch from the repository, write the result into the database and send the
 * view a fresh read of it, so a view can be called twice. Lessons are upserted by id, and courses
 * and lessons are never deleted here.
 */
package ru.teltezo.investments101.academy.sync;

import android.content.Context;

import java.util.List;

import ru.teltezo.investments101.data.repository.course.CourseRepository;
import ru.teltezo.investments101.models.academy.Course;
import ru.teltezo.investments101.models.academy.PackageCourse;
import ru.teltezo.investments101.models.db.InvestmentsDatabase;
import ru.teltezo.investments101.models.db.entity.DBCourse;
import ru.teltezo.investments101.models.db.entity.DBLesson;
import ru.teltezo.investments101.models.db.entity.DBPackageCourse;
import ru.teltezo.investments101.models.status.Lesson;
import ru.teltezo.investments101.mvp.BasePresenter;
import ru.teltezo.investments101.mvp.BaseView;
import ru.teltezo.investments101.academy.sync.view.LessonsView;
import ru.teltezo.investments101.academy.sync.view.PackageCoursesView;
import ru.teltezo.investments101.presentation.session.SessionPresenter;

public class CourseSyncPresenter extends BasePresenter<BaseView, CourseRepository> implements CourseSync {
    /**
     * Both the cached read and the read after syncing go through this database.
     */
    private InvestmentsDatabase database;

    public CourseSyncPresenter(Context context, InvestmentsDatabase database, CourseRepository repository, SessionPresenter sessionPresenter) {
        super(context, repository, sessionPresenter);
        this.database = database;
    }

    // Shows the cached lessons right away, then reloads them from the repository.
    public void showLessons(long courseId, LessonsView v) {
        List<DBLesson> courseLessons = database.lessonDao().findByCourseId(courseId);
        // An empty cache is not passed on, so the view's first call always carries rows.
        if (courseLessons.size() > 0) {
            v.onLessonsLoaded(courseLessons);
        }
        loadLessons(courseId, v);
    }

    // Shows the cached package courses right away, then reloads them from the repository.
    public void showPackageCourses(PackageCoursesView v) {
        List<DBPackageCourse> packages = database.packageCourseDao().all();
        if (packages.size() > 0) {
            v.onPackageCoursesLoaded(packages);
        }
        loadPackageCourses(v);
    }

    private void loadPackageCourses(PackageCoursesView v) {
        // The view receives what the database holds after saving, not the response itself.
        executeSimple(model.getPackages(), response -> {
            savePackageCourses(response.getData());
            v.hideProgress();
            List<DBPackageCourse> packages = database.packageCourseDao().all();
            v.onPackageCoursesLoaded(packages);
        });
    }

    /**
     * Reads only the database and makes no repository call.
     */
    public DBCourse getCourse(long courseId) {
        return database.coursesDao().findById(courseId);
    }

    public DBLesson getLesson(long lessonId) {
        return database.lessonDao().findById(lessonId);
    }

    private void loadLessons(long courseId, LessonsView v) {
        executeSimple(model.getCourse(courseId), response -> {
            // Lessons missing from the response stay stored, since syncing only inserts or
            // updates.
            syncLessons(courseId, response.getData().getLessons());
            v.hideProgress();
            v.onLessonsLoaded(database.lessonDao().findByCourseId(courseId));
        });
    }

    private void savePackageCourses(List<PackageCourse> packages) {
        // Package rows are replaced as a whole, while courses and lessons are only inserted, never
        // cleared first.
        database.packageCourseDao().deleteAll();
        for (PackageCourse packageCourse : packages) {
            database.packageCourseDao().insert(new DBPackageCourse(packageCourse));
            for (Course course : packageCourse.getCourses()) {
                // Each course is stored together with the id of its package.
                database.coursesDao().insert(new DBCourse(packageCourse.getId(), course));
                // A course without a lessons list is stored with no lessons.
                if (course.getLessons() != null) {
                    for (Lesson lesson : course.getLessons()) {
                        syncLesson(course.getId(), lesson);
                    }
                }
            }
        }
    }

    // Updates the stored lesson if it exists, otherwise stores a new one.
    private void syncLesson(long courseId, Lesson lesson) {
        DBLesson courseLesson = getLesson(lesson.getId());
        if (courseLesson != null) {
            courseLesson.updateFromLesson(lesson);
            // The updated row is written back through insert, under the same lesson id.
            database.lessonDao().insert(courseLesson);
        } else {
            database.lessonDao().insert(new DBLesson(courseId, lesson));
        }
    }

    private void syncLessons(long courseId, List<Lesson> lessons) {
        for (Lesson lesson : lessons) {
            syncLesson(courseId, lesson);
        }
    }
}
