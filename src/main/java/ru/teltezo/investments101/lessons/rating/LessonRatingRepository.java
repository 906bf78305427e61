package ru.teltezo.investments101.lessons.rating;

import android.content.Context;

import b.a.b.o;

import e.a.i_2;

import ru.teltezo.investments101.api.Investment101Service;
import ru.teltezo.investments101.api.result.ApiResponse;
import ru.teltezo.investments101.data.repository.BaseRepository;
import ru.teltezo.investments101.models.traning.LessonTestAttempt;
import ru.teltezo.investments101.models.traning.result.Rating;

/**
 * Each method only forwards to the service and returns its i_2 without transforming the response.
 */
public class LessonRatingRepository extends BaseRepository implements LessonRatingContract {

    public LessonRatingRepository(final Context context, final Investment101Service service) {
        super(context, service);
    }


    public i_2<ApiResponse<Object, Rating>> getRating(final long lessonId) {
        return service.getRating(lessonId);
    }

    /**
     * The attempt is looked up within the given lesson, so both ids must belong together.
     */
    public i_2<ApiResponse<Object, LessonTestAttempt>> getLessonAttemptInfo(
            final long lessonId, final long attemptId) {
        return service.getLessonAttemptInfo(lessonId, attemptId);
    }

    /**
     * The caller builds the whole feedback body; it is forwarded unchanged.
     */
    public i_2<ApiResponse<Object, Object>> sendFeedback(final long lessonId, final o params) {
        return service.sendFeedback(lessonId, params);
    }
}
