/*
 * Registers a push token with the server through the notification service and tells the view once
 * the call succeeds. It also implements SessionView, but all three overridden callbacks have empty
 * bodies.
 */
package ru.teltezo.investments101.notifications;

import android.content.Context;

import com.google.gson.JsonObject;

import ru.teltezo.investments101.presentation.session.SessionPresenter;
import ru.teltezo.investments101.presentation.session.SessionView;
import ru.teltezo.investments101.api.result.ApiResponse;
import ru.teltezo.investments101.api.result.ResultCallback;
import ru.teltezo.investments101.data.notification.NotificationService;
import ru.teltezo.investments101.mvp.BasePresenter;

public final class PushTokenPresenter extends BasePresenter<PushTokenView, Object>
        implements PushTokenMarker, SessionView {


    private NotificationService firebaseRepository;

    public PushTokenPresenter(
            Context context,
            NotificationService firebaseRepository,
            SessionPresenter sessionInteractor) {
        // The base constructor is called without a model, since requests go through the
        // notification service field.
        super(context, sessionInteractor);
        this.firebaseRepository = firebaseRepository;
    }

    @Override
    public void onUpdateRequired() {

    }

    /**
     * Sends the body {"push_token": token}; for a null token, Gson stores a JSON null under that
     * key.
     */
    public void sendPushToken(String token){
        JsonObject params = new JsonObject();
        params.addProperty("push_token", token);
        executeSimple(firebaseRepository.registerFirebaseToken(params), new ResultCallback<ApiResponse<Object, Object>>() {
            @Override
            public final void accept(ApiResponse<Object, Object> value) {
                // The view is checked for null first, because the reply comes later and no view
                // may be set by then.
                if (view != null) {
                    view.onPushTokenSent();
                }
            }
        });

    }


    @Override
    public void onUnauthorized() {

    }

    @Override
    public void onProfileLoaded2() {

    }
}
