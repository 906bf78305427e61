/*
 * View contract for the FAQ list, which the presenter fills with question-answer items plus an
 * isFromNet flag.
 */
package ru.teltezo.investments101.presentation.menu.faq.contract;

import java.util.List;

import ru.teltezo.investments101.models.menu.faq.FaqQuestionAnswer;
import ru.teltezo.investments101.screens.common.BaseView;

public interface FaqScreenView extends BaseView {

    void showQuestions(List<FaqQuestionAnswer> questions, boolean isFromNet);
}
