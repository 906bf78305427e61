/*
 * Presenter contract for profile user info, bound to UserInfoView, adding nothing.
 */
package ru.teltezo.investments101.presentation.menu.profile.email.contract;

import ru.teltezo.investments101.screens.common.Presenter;

public interface UserInfoPresenter extends Presenter<UserInfoView> {

}
