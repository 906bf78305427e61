package ru.teltezo.investments101.firebase.push;

import ru.teltezo.investments101.notifications.PushTokenPresenter;
import ru.teltezo.investments101.notifications.PushTokenView;
import ru.teltezo.investments101.screens.common.BasePresenter;
import ru.teltezo.investments101.screens.common.BaseView;

/**
 * Hands push tokens to the interactor. It serves the messaging service and AuthActivity, so no
 * view is attached and the interactor's callbacks are dropped.
 */
public class PushPresenter extends BasePresenter<BaseView, PushTokenPresenter> implements PushTokenView {

    public PushPresenter(PushTokenPresenter interactor) {
        super(interactor);
    }

    public void registerPushToken(String token) {
        interactor.sendPushToken(token);
    }

    @Override
    public void onPushTokenSent() {
    }
}
