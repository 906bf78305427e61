/*
 * Fetches the app config through AccountRepository and asks the navigator whether its Android
 * entry needs an update, then tells the view onUpdateRequired or onVersionSupported.
 */
package ru.teltezo.investments101.mvp.update;

import android.content.Context;

import ru.teltezo.investments101.account.AccountRepository;
import ru.teltezo.investments101.models.common.AppConfig;
import ru.teltezo.investments101.mvp.BasePresenter;
import ru.teltezo.investments101.presentation.session.SessionPresenter;

public class AppUpdatePresenter extends BasePresenter<AppUpdateView, AccountRepository> implements AppUpdatePresenterApi {
    public AppUpdatePresenter(Context context, AccountRepository model, SessionPresenter navigator) {
        super(context, model, navigator);
    }

    public void checkAppVersion() {
        executeSimple(((AccountRepository) this.model).getAppConfig(), response -> {
            // Exactly one of the two view callbacks fires for each successful response.
            if (this.navigator.isUpdateRequired(((AppConfig) response.getData()).getAndroid())) {
                ((AppUpdateView) this.view).onUpdateRequired();
            } else {
                ((AppUpdateView) this.view).onVersionSupported();
            }
        });
    }
}
