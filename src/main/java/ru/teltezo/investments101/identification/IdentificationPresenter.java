/*
 * Starts one of two identification flows by asking OpenAccountService for an open-account URL
 * through executeSimple. Both methods build the same one-field JSON body and differ only in its
 * "kind" value. Each routes the response data to its own IdentificationView callback, so the view
 * can tell which flow answered.
 */
package ru.teltezo.investments101.identification;

import android.content.Context;

import androidx.annotation.Nullable;

import com.google.gson.JsonObject;

import ru.teltezo.investments101.data.openaccount.OpenAccountService;
import ru.teltezo.investments101.mvp.BasePresenter;
import ru.teltezo.investments101.presentation.session.SessionPresenter;

public class IdentificationPresenter extends BasePresenter<IdentificationView, OpenAccountService> implements IdentificationContract {

    /**
     * The repository may be null here, but both identify methods call model directly, so they need
     * a service to have been injected.
     */
    public IdentificationPresenter(Context context, @Nullable OpenAccountService repository, SessionPresenter sessionInteractor) {
        super(context, repository, sessionInteractor);
    }

    /**
     * Initiates ESIA flow
     */
    public void identifyViaEsia() {
        JsonObject param = new JsonObject();
        // Only this value differs from the body built in identifyViaSmev.
        param.addProperty("kind", "esia");

        executeSimple(model.getOpenAccountUrl(param), result -> {
            view.showEsiaResult(result.getData());
        });
    }

    /**
     * Initiates SMEV flow
     */
    public void identifyViaSmev() {
        JsonObject param = new JsonObject();
        // Only this value differs from the body built in identifyViaEsia.
        param.addProperty("kind", "smev");

        executeSimple(model.getOpenAccountUrl(param), result -> {
            view.showSmevResult(result.getData());
        });
    }
}
