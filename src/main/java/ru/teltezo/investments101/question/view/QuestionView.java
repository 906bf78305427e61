/*
 * Ties the generic Presenter contract to QuestionCallbacks screens.
 */
package ru.teltezo.investments101.question.view;

import ru.teltezo.investments101.screens.common.Presenter;

public interface QuestionView extends Presenter<QuestionCallbacks> {
}
