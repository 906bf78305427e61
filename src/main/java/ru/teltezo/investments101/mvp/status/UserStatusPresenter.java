/*
 * Loads the user status through StatusRepository and hands its meta and data to whichever
 * UserStatusView was set last, skipping delivery when none is set.
 */
package ru.teltezo.investments101.mvp.status;

import android.content.Context;

import ru.teltezo.investments101.status.StatusRepository;
import ru.teltezo.investments101.mvp.BasePresenter;
import ru.teltezo.investments101.mvp.BaseView;
import ru.teltezo.investments101.presentation.session.SessionPresenter;

public class UserStatusPresenter extends BasePresenter<UserStatusView, StatusRepository> implements UserStatusPresenterApi {
    public UserStatusPresenter(Context context, StatusRepository repository, SessionPresenter navigator) {
        super(context, navigator);
        this.model = repository;
    }

    /**
     * Lets another presenter, such as PackageCoursesPresenter, receive results; each call replaces
     * the previous view.
     */
    public void setView(UserStatusView view) {
        this.view = view;
    }

    public void loadUserStatus() {
        // Only a success callback is passed here; failures are left to executeSimple in the base
        // presenter.
        executeSimple(((StatusRepository) this.model).getUserStatus(), response -> {
            BaseView view = this.view;
            if (view != null) {
                ((UserStatusView) view).showUserStatus(response.getMeta(), response.getData());
            }
        });
    }
}
