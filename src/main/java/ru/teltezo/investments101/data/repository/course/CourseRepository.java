/*
 * Course repository that forwards two API calls, the package list and one course's details, and
 * returns the service's Observables unchanged.
 */
package ru.teltezo.investments101.data.repository.course;

import android.content.Context;

import io.reactivex.Observable;

import java.util.List;

import ru.teltezo.investments101.api.Investment101Service;
import ru.teltezo.investments101.api.result.ApiResponse;
import ru.teltezo.investments101.data.repository.BaseRepository;
import ru.teltezo.investments101.models.academy.Course;
import ru.teltezo.investments101.models.academy.PackageCourse;

public class CourseRepository extends BaseRepository implements CourseDataSource {

    public CourseRepository(Context context, Investment101Service service) {
        super(context, service);
    }

    public Observable<ApiResponse<Object, List<PackageCourse>>> getPackages() {
        return service.getAllPackages();
    }

    /**
     * The id goes straight to getCourseDetails; nothing here checks it, so zero or negative ids
     * are sent as given.
     */
    public Observable<ApiResponse<Object, Course>> getCourse(long courseId) {
        return service.getCourseDetails(courseId);
    }
}
