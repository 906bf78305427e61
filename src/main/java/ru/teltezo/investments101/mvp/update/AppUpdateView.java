/*
 * The two outcomes of a version check: update needed, or version supported.
 */
package ru.teltezo.investments101.mvp.update;

import ru.teltezo.investments101.mvp.BaseView;

public interface AppUpdateView extends BaseView {
    void onUpdateRequired();

    void onVersionSupported();
}
