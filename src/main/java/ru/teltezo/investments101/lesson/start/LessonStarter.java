/*
 * Starts a lesson on the server by passing the lesson id to the API service and returning the
 * service's response Observable to the caller unchanged; the context and service are held by the
 * base repository.
 */
package ru.teltezo.investments101.lesson.start;

import android.content.Context;

import io.reactivex.Observable;

import ru.teltezo.investments101.api.Investment101Service;
import ru.teltezo.investments101.api.result.ApiResponse;
import ru.teltezo.investments101.data.repository.BaseRepository;

public class LessonStarter extends BaseRepository implements LessonStartContract {

    public LessonStarter(Context context, Investment101Service service) {
        super(context, service);
    }

    public Observable<ApiResponse<Object, Object>> startLesson(long lessonId) {
        return service.startLesson(lessonId);
    }
}
