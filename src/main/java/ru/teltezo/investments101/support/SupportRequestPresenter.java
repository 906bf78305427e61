/*
 * Submits a support request by posting a JSON body to InviteService.sendInvite through
 * executeSimple. The result handler reloads the session and then notifies SupportRequestView.
 */
package ru.teltezo.investments101.support;

import android.content.Context;

import com.google.gson.JsonObject;

import ru.teltezo.investments101.data.invite.InviteService;
import ru.teltezo.investments101.mvp.BasePresenter;
import ru.teltezo.investments101.presentation.session.SessionPresenter;

public class SupportRequestPresenter extends BasePresenter<SupportRequestView, InviteService> implements SupportRequestContract {

    public SupportRequestPresenter(Context context, InviteService repository, SessionPresenter sessionInteractor) {
        super(context, repository, sessionInteractor);
    }

    public void sendSupportRequest(String name, String comments, String email) {
        // The body holds two keys, "name" and "email"; Gson stores a null argument as JSON null.
        JsonObject param = new JsonObject();
        param.addProperty("name", name);
        param.addProperty("email", email);
        executeSimple(model.sendInvite(param), result -> {
            // navigator.reloadSession() runs first, so the view is notified only after it returns.
            navigator.reloadSession();
            view.onRequestSent();
        });
    }
}
