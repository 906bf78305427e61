/*
 * Declares nothing beyond BaseView; SettingsPresenter uses it as its view type.
 */
package ru.teltezo.investments101.settings;

import ru.teltezo.investments101.mvp.BaseView;

public interface SettingsView extends BaseView {
}
