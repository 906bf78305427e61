package ru.teltezo.investments101.feedback;

import android.content.Context;

import com.google.gson.JsonObject;

import ru.teltezo.investments101.data.question.QuestionService;
import ru.teltezo.investments101.models.registration.User;
import ru.teltezo.investments101.mvp.BasePresenter;
import ru.teltezo.investments101.presentation.session.SessionPresenter;

public class FeedbackPresenter extends BasePresenter<FeedbackView, QuestionService> implements FeedbackContract {

    public FeedbackPresenter(Context context, QuestionService repository, SessionPresenter sessionInteractor) {
        super(context, repository, sessionInteractor);
    }

    /**
     * Sends user feedback
     * @param subject topic
     * @param message message
     */
    public void sendFeedback(String subject, String message) {
        JsonObject param = new JsonObject();
        param.addProperty("subject", subject);
        param.addProperty("content", message);
        // The email comes from the session user, not the form; it is empty when there is no
        // session user.
        User user = navigator.getUser();
        param.addProperty("email", user != null ? user.getEmail() : "");
        executeSimple(model.sendQuestion(param), result -> {
            view.onFeedbackSent();
        });
    }

    /**
     * Pre-fills form with existing user email
     */
    public void prefillEmail() {
        User user = navigator.getUser();
        if (user != null) {
            view.showEmail(user.getEmail());
        } else {
            // An empty string stands in for the email when there is no session user.
            view.showEmail("");
        }
    }
}
