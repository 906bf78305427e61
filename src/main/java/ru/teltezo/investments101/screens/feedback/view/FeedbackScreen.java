/*
 * Presenter contract bound to FeedbackView, and FeedbackPresenter implements it.
 */
package ru.teltezo.investments101.screens.feedback.view;

import ru.teltezo.investments101.screens.common.Presenter;

public interface FeedbackScreen extends Presenter<FeedbackView> {
}
