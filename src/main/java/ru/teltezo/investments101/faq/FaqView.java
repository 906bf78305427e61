package ru.teltezo.investments101.faq;

import java.util.List;

import ru.teltezo.investments101.models.menu.faq.FaqQuestionAnswer;
import ru.teltezo.investments101.mvp.BaseView;

/**
 * Receives the FAQ list from FaqPresenter, which always passes animate as true.
 */
public interface FaqView extends BaseView {
    /**
     * Displays FAQ items
     *
     * @param animate flag whether to play list animation
     */
    void showFaq(List<FaqQuestionAnswer> items, boolean animate);
}
