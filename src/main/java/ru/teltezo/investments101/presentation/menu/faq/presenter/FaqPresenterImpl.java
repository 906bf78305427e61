/*
 * FAQ presenter that asks its interactor to load or reload the questions and, as a FaqView, passes
 * each returned list and its flag on to the attached FaqScreenView, or drops it when none is
 * attached.
 */
package ru.teltezo.investments101.presentation.menu.faq.presenter;

import java.util.List;

import ru.teltezo.investments101.faq.FaqView;
import ru.teltezo.investments101.models.menu.faq.FaqQuestionAnswer;
import ru.teltezo.investments101.presentation.menu.faq.contract.FaqPresenter;
import ru.teltezo.investments101.presentation.menu.faq.contract.FaqScreenView;
import ru.teltezo.investments101.screens.common.BasePresenter;

/**
 * The interactor type is written fully qualified because the simple name FaqPresenter already
 * refers to the imported contract.
 */
public class FaqPresenterImpl extends BasePresenter<FaqScreenView, ru.teltezo.investments101.faq.FaqPresenter>
        implements FaqPresenter, FaqView {

    public FaqPresenterImpl(ru.teltezo.investments101.faq.FaqPresenter interactor) {
        super(interactor);
    }

    @Override
    public void showFaq(List<FaqQuestionAnswer> questions, boolean isFromNet) {
        if (view != null) {
            view.showQuestions(questions, isFromNet);
        }
    }

    public void loadFaq() {
        interactor.loadFaq();
    }

    public void reloadFaq() {
        interactor.reloadFaq();
    }
}
