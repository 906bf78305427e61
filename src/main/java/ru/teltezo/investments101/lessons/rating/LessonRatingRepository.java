/*
 * Reads a lesson's rating and one attempt's details, and posts lesson feedback, each through the
 * shared API service. The lesson id goes to every call, with the attempt id added for attempt
 * details. Feedback sends a caller-built Gson JsonObject as it is.
 */
package ru.teltezo.investments101.lessons.rating;

import android.content.Context;

import com.google.gson.JsonObject;

import io.reactivex.Observable;

import ru.teltezo.investments101.api.Investment101Service;
import ru.teltezo.investments101.api.result.ApiResponse;
import ru.teltezo.investments101.data.repository.BaseRepository;
import ru.teltezo.investments101.models.traning.LessonTestAttempt;
import ru.teltezo.investments101.models.traning.result.Rating;

/**
 * Each method only forwards to the service and returns its Observable without transforming the response.
 */
public class LessonRatingRepository extends BaseRepository implements LessonRatingContract {

    public LessonRatingRepository(final Context context, final Investment101Service service) {
        super(context, service);
    }


    public Observable<ApiResponse<Object, Rating>> getRating(final long lessonId) {
        return service.getRating(lessonId);
    }

    /**
     * Uses the same service call as LessonTestRepository.getLessonAttemptInfo.
     */
    public Observable<ApiResponse<Object, LessonTestAttempt>> getLessonAttemptInfo(
            final long lessonId, final long attemptId) {
        return service.getLessonAttemptInfo(lessonId, attemptId);
    }

    /**
     * params is sent without checks; the response's data type is plain Object, so no typed result
     * comes back.
     */
    public Observable<ApiResponse<Object, Object>> sendFeedback(final long lessonId, final JsonObject params) {
        return service.sendFeedback(lessonId, params);
    }
}
