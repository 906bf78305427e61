/*
 * Binds SettingsView to CommonService through BasePresenter without adding behaviour of its own;
 * everything it offers comes from BasePresenter.
 */
package ru.teltezo.investments101.settings;

import android.content.Context;

import ru.teltezo.investments101.data.common.CommonService;
import ru.teltezo.investments101.mvp.BasePresenter;
import ru.teltezo.investments101.presentation.session.SessionPresenter;

public class SettingsPresenter extends BasePresenter<SettingsView, CommonService> implements SettingsContract {

    public SettingsPresenter(Context context, CommonService repository, SessionPresenter sessionInteractor) {
        super(context, repository, sessionInteractor);
    }
}
