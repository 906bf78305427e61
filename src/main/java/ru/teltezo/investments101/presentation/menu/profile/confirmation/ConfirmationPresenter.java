/*
 * Presenter contract for confirmation, bound to ConfirmationView, adding nothing.
 */
package ru.teltezo.investments101.presentation.menu.profile.confirmation;

import ru.teltezo.investments101.screens.common.Presenter;

public interface ConfirmationPresenter extends Presenter<ConfirmationView> {

}
