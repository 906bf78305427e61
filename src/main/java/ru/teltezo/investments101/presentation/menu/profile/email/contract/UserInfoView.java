/*
 * View contract for profile user info, inheriting only BaseView's members.
 */
package ru.teltezo.investments101.presentation.menu.profile.email.contract;

import ru.teltezo.investments101.screens.common.BaseView;

public interface UserInfoView extends BaseView {

}
