/*
 * View contract for opening an account, where success and error both receive an
 * OpenAccountResponse rather than a plain message.
 */
package ru.teltezo.investments101.presentation.menu.openaccount.contract;

import ru.teltezo.investments101.models.menu.openAccount.OpenAccountResponse;
import ru.teltezo.investments101.screens.common.BaseView;

public interface OpenAccountView extends BaseView {

    void showAccountOpened(OpenAccountResponse message);

    void showAccountOpenError(OpenAccountResponse message);
}
