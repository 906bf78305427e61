/*
 * showTitle receives the prefilled email, and showEmpty follows a sent feedback.
 */
package ru.teltezo.investments101.screens.feedback.view;

import ru.teltezo.investments101.screens.common.BaseView;

public interface FeedbackView extends BaseView {
    void showTitle(String title);

    void showEmpty();
}
