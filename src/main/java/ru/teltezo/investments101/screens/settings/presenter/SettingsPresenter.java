package ru.teltezo.investments101.screens.settings.presenter;

import ru.teltezo.investments101.mvp.update.AppUpdatePresenter;
import ru.teltezo.investments101.mvp.update.AppUpdateView;
import ru.teltezo.investments101.screens.common.BasePresenter;
import ru.teltezo.investments101.screens.settings.view.SettingsScreen;
import ru.teltezo.investments101.screens.settings.view.SettingsView;

/**
 * Maps the two app-version outcomes onto the view: a required update to onSaveSuccess (the update
 * dialog), a supported version to onSaveError (the next screen).
 */
public class SettingsPresenter extends BasePresenter<SettingsView, AppUpdatePresenter>
        implements SettingsScreen, AppUpdateView {

    public SettingsPresenter(AppUpdatePresenter interactor) {
        super(interactor);
    }

    @Override
    public void onVersionSupported() {
        if(view != null) view.onSaveError();
    }

    @Override
    public void onUpdateRequired() {
        if(view != null) view.onSaveSuccess();
    }

    /**
     * The app version is checked again on every start.
     */
    public void onStart() {
        interactor.checkAppVersion();
    }
}
