/*
 * Both callbacks are driven by the app version check, not by any save.
 */
package ru.teltezo.investments101.screens.settings.view;

import ru.teltezo.investments101.screens.common.BaseView;

public interface SettingsView extends BaseView {
    void onSaveSuccess();
    void onSaveError();
}
