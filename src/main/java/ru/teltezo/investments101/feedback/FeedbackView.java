package ru.teltezo.investments101.feedback;

import ru.teltezo.investments101.mvp.BaseView;

/**
 * prefillEmail passes an empty string to showEmail when there is no session user.
 */
public interface FeedbackView extends BaseView {
    /**
     * Feedback has been sent
     */
    void onFeedbackSent();

    /**
     * Accepts user email
     * @param email user registered email
     */
    void showEmail(String email);
}
