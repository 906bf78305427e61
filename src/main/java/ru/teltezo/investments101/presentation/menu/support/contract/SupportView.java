/*
 * View contract for support with a single showSupport action.
 */
package ru.teltezo.investments101.presentation.menu.support.contract;

import ru.teltezo.investments101.screens.common.BaseView;

public interface SupportView extends BaseView {

    void showSupport();

}
