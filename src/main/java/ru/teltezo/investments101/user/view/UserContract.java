/*
 * Presenter contract bound to UserView, declaring nothing beyond the Presenter type.
 */
package ru.teltezo.investments101.user.view;

import ru.teltezo.investments101.screens.common.Presenter;

public interface UserContract extends Presenter<UserView> {
}
