package ru.teltezo.investments101.screens.settings.presenter;

import ru.teltezo.investments101.mvp.update.AppUpdatePresenter;
import ru.teltezo.investments101.mvp.update.AppUpdateView;
import ru.teltezo.investments101.screens.common.BasePresenter;
import ru.teltezo.investments101.screens.settings.view.SettingsScreen;
import ru.teltezo.investments101.screens.settings.view.SettingsView;

/**
 * Maps the two app-version outcomes onto the view's success and error callbacks.
 */
public class SettingsPresenter extends BasePresenter<SettingsView, AppUpdatePresenter>
        implements SettingsScreen, AppUpdateView {

    public SettingsPresenter(AppUpdatePresenter interactor) {
        super(interactor);
    }

    @Override
    public void onVersionSupported() {
        if(view != null) view.onSaveSuccess();
    }

    @Override
    public void onUpdateRequired() {
        if(view != null) view.onSaveError();
    }

    /**
     * The app version is checked again on every start.
     */
    public void onStart() {
        interactor.checkAppVersion();
    }
}
