/*
 * Sends a user question, packed by the caller into a JSON object, through the inherited service
 * and returns the service's Observable.
 */
package ru.teltezo.investments101.data.question;

import android.content.Context;

import com.google.gson.JsonObject;

import io.reactivex.Observable;

import ru.teltezo.investments101.api.Investment101Service;
import ru.teltezo.investments101.api.result.ApiResponse;
import ru.teltezo.investments101.data.repository.BaseRepository;

public class QuestionService extends BaseRepository implements QuestionApi {

    public QuestionService(Context context, Investment101Service service) {
        super(context, service);
    }

    /**
     * The reply body is typed as a plain Object, so callers get no typed fields from it without
     * casting.
     */
    public Observable<ApiResponse<Object, Object>> sendQuestion(JsonObject params) {
        return service.sendQuestion(params);
    }
}
