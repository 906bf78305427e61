/*
 * Drives a lesson test through the API service: listing a lesson's attempts, starting a new
 * attempt, reading one attempt, sending answers and sending feedback. Every call forwards to the
 * service and returns its Observable. The code imposes no order between calls. Attempt details and
 * answers take an attempt id alongside the lesson id.
 */
package ru.teltezo.investments101.lessons.test;

import android.content.Context;

import com.google.gson.JsonObject;

import io.reactivex.Observable;

import java.util.List;

import ru.teltezo.investments101.api.Investment101Service;
import ru.teltezo.investments101.api.result.ApiResponse;
import ru.teltezo.investments101.data.repository.BaseRepository;
import ru.teltezo.investments101.models.traning.LessonQuestionAnswerRequest;
import ru.teltezo.investments101.models.traning.LessonTestAttempt;

public class LessonTestRepository extends BaseRepository implements LessonTestContract {

    public LessonTestRepository(final Context context, final Investment101Service service) {
        super(context, service);
    }

    public Observable<ApiResponse<Object, List<LessonTestAttempt>>> getAllLessonAttempts(final long lessonId) {
        return service.getAllLessonAttempts(lessonId);
    }

    public Observable<ApiResponse<Object, LessonTestAttempt>> getLessonAttemptInfo(
            final long lessonId, final long attemptId) {
        return service.getLessonAttemptInfo(lessonId, attemptId);
    }

    /**
     * Sends the answer list as given for the attempt named by both ids; an empty list is not
     * rejected here.
     */
    public Observable<ApiResponse<Object, Object>> sendTestAnswers(final long lessonId, final long attemptId,
                                                                final List<LessonQuestionAnswerRequest> answers) {
        return service.sendTestAnswers(lessonId, attemptId, answers);
    }

    public Observable<ApiResponse<Object, Object>> sendFeedback(final long lessonId, final JsonObject params) {
        return service.sendFeedback(lessonId, params);
    }

    /**
     * Maps to the service's newAttempt call and returns the same single LessonTestAttempt type as
     * getLessonAttemptInfo.
     */
    public Observable<ApiResponse<Object, LessonTestAttempt>> startNewAttempt(final long lessonId) {
        return service.newAttempt(lessonId);
    }
}
