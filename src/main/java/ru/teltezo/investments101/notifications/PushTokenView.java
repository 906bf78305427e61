/*
 * Callback PushTokenPresenter calls after the token is registered.
 */
package ru.teltezo.investments101.notifications;

import ru.teltezo.investments101.mvp.BaseView;

public interface PushTokenView extends BaseView {
    void onPushTokenSent();
}
