/*
 * Presenter contract for opening an account, bound to OpenAccountView, adding nothing.
 */
package ru.teltezo.investments101.presentation.menu.openaccount.contract;

import ru.teltezo.investments101.screens.common.Presenter;

public interface OpenAccountPresenter extends Presenter<OpenAccountView> {

}
