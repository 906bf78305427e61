package ru.teltezo.investments101.data.question;

import android.content.Context;

import b.a.b.o;

import e.a.i_2;

import ru.teltezo.investments101.api.Investment101Service;
import ru.teltezo.investments101.api.result.ApiResponse;
import ru.teltezo.investments101.data.repository.BaseRepository;

public class QuestionService extends BaseRepository implements QuestionApi {

    public QuestionService(Context context, Investment101Service service) {
        super(context, service);
    }

    /**
     * params is forwarded unchanged; the Object-typed reply gives callers no structured result.
     */
    public i_2<ApiResponse<Object, Object>> sendQuestion(o params) {
        return service.sendQuestion(params);
    }
}
