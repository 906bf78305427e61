/*
 * Callback for a loaded user status, passing the shared UserStatusCommon and the list of
 * UserStatus entries.
 */
package ru.teltezo.investments101.mvp.status;

import java.util.List;

import ru.teltezo.investments101.models.status.UserStatus;
import ru.teltezo.investments101.models.status.UserStatusCommon;
import ru.teltezo.investments101.mvp.BaseView;

public interface UserStatusView extends BaseView {
    void showUserStatus(UserStatusCommon common, List<UserStatus> statuses);
}
