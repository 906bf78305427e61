/*
 * Fetches FAQ question-answer pairs from FaqService through executeSimple, keeps the returned list
 * in faqItems, and hands it to FaqView with animation on. Later redisplays reuse that cached list
 * without a new request.
 */
package ru.teltezo.investments101.faq;

import android.content.Context;

import java.util.List;

import ru.teltezo.investments101.data.faq.FaqService;
import ru.teltezo.investments101.models.menu.faq.FaqQuestionAnswer;
import ru.teltezo.investments101.mvp.BasePresenter;
import ru.teltezo.investments101.presentation.session.SessionPresenter;

public class FaqPresenter extends BasePresenter<FaqView, FaqService> implements FaqContract {
    List<FaqQuestionAnswer> faqItems;

    public FaqPresenter(Context context, FaqService questionServiceImpl, SessionPresenter sessionInteractor) {
        super(context, questionServiceImpl, sessionInteractor);
    }

    public void loadFaq() {
        executeSimple(model.getFaqQuestions(), result -> {
            faqItems = result.getData();
            view.showFaq(faqItems, true);
        });
    }

    /**
     * Reuses the list cached by loadFaq's result handler; until that handler runs, faqItems is
     * null.
     */
    public void reloadFaq() { view.showFaq(faqItems, true); }
}
