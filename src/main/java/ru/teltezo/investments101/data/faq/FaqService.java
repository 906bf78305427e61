/*
 * Exposes the FAQ list by returning the Observable that the inherited service produces, without
 * transforming it or subscribing to it, so callers subscribe and handle errors themselves.
 */
package ru.teltezo.investments101.data.faq;

import android.content.Context;

import io.reactivex.Observable;

import java.util.List;

import ru.teltezo.investments101.api.Investment101Service;
import ru.teltezo.investments101.api.result.ApiResponse;
import ru.teltezo.investments101.data.repository.BaseRepository;
import ru.teltezo.investments101.models.menu.faq.FaqQuestionAnswer;

public class FaqService extends BaseRepository implements FaqApi {
    public FaqService(Context context, Investment101Service service) {
        super(context, service);
    }

    /**
     * Each call delegates again, and this class caches no result.
     */
    public Observable<ApiResponse<Object, List<FaqQuestionAnswer>>> getFaqQuestions() {
        return service.getFaqQuestions();
    }
}
