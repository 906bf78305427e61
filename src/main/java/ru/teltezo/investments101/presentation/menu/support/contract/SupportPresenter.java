/*
 * Presenter contract for support, bound to SupportView, adding nothing.
 */
package ru.teltezo.investments101.presentation.menu.support.contract;

import ru.teltezo.investments101.screens.common.Presenter;

public interface SupportPresenter extends Presenter<SupportView> {

}
