/*
 * Relays feedback between a feedback view and its interactor. onStart asks the interactor to
 * prefill the email, and the email comes back through showEmail. sendFeedback passes the email and
 * comment straight through, and onFeedbackSent tells the view to showEmpty. Each callback does
 * nothing when no view is attached.
 */
package ru.teltezo.investments101.features.profile.feedback.presenter;

import ru.teltezo.investments101.screens.common.BasePresenter;
import ru.teltezo.investments101.screens.feedback.view.FeedbackScreen;
import ru.teltezo.investments101.screens.feedback.view.FeedbackView;

public class FeedbackPresenter extends BasePresenter<FeedbackView,  ru.teltezo.investments101.feedback.FeedbackPresenter>
    implements FeedbackScreen, ru.teltezo.investments101.feedback.FeedbackView{


    public FeedbackPresenter(ru.teltezo.investments101.feedback.FeedbackPresenter interactor)
    {
        super(interactor);
    }

    public void sendFeedback(String email, String comment) {
        interactor.sendFeedback(email, comment);
    }

    @Override
    public void showEmail(String email) {
        // The prefilled email is shown through showTitle, so the view decides where the address
        // appears.
        if (view != null) view.showTitle(email);
    }

    @Override
    public void onFeedbackSent() {
        if (view != null) view.showEmpty();
    }

    public void onStart() {
        interactor.prefillEmail();
    }
}
