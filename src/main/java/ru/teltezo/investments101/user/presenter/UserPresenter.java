/*
 * Presenter for the user screen. It acts as the profile view for the profile presenter and passes
 * the loaded user to the UserView whenever one is attached. loadUser starts the load through the
 * profile presenter, and the result comes back through showUser. The second constructor argument
 * is not kept.
 */
package ru.teltezo.investments101.user.presenter;

import ru.teltezo.investments101.presentation.session.SessionPresenter;
import ru.teltezo.investments101.models.registration.User;
import ru.teltezo.investments101.profile.UserProfilePresenter;
import ru.teltezo.investments101.profile.UserProfileView;
import ru.teltezo.investments101.screens.common.BasePresenter;
import ru.teltezo.investments101.user.view.UserContract;
import ru.teltezo.investments101.user.view.UserView;

public final class UserPresenter extends BasePresenter<UserView, UserProfilePresenter> implements UserContract, UserProfileView {

    public UserPresenter(UserProfilePresenter interactorDelegate, SessionPresenter sessionInteractor) {
        super(interactorDelegate);
    }


    @Override
    public void showUser(User user) {
        if(view != null) view.showUser(user);
    }

    public void loadUser() {
        interactor.loadUser();
    }
}
