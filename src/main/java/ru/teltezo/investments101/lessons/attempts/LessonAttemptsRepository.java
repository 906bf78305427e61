/*
 * Fetches all test attempts of one lesson by forwarding the lesson id to the API service and
 * returning its Observable of a list unchanged.
 */
package ru.teltezo.investments101.lessons.attempts;

import android.content.Context;

import io.reactivex.Observable;

import java.util.List;

import ru.teltezo.investments101.api.Investment101Service;
import ru.teltezo.investments101.api.result.ApiResponse;
import ru.teltezo.investments101.data.repository.BaseRepository;
import ru.teltezo.investments101.models.traning.LessonTestAttempt;

public class LessonAttemptsRepository extends BaseRepository implements LessonAttemptsContract {

    public LessonAttemptsRepository(final Context context, final Investment101Service service) {
        super(context, service);
    }


    /**
     * Calls the same service method as LessonTestRepository.getAllLessonAttempts, so both give the
     * same result.
     */
    public Observable<ApiResponse<Object, List<LessonTestAttempt>>> getAllLessonAttempts(final long lessonId) {
        return service.getAllLessonAttempts(lessonId);
    }
}
