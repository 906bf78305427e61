/*
 * Presenter contract bound to SettingsView, and SettingsPresenter implements it.
 */
package ru.teltezo.investments101.screens.settings.view;

import ru.teltezo.investments101.screens.common.Presenter;

public interface SettingsScreen extends Presenter<SettingsView> {
}
