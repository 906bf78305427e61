/*
 * Passes screen requests (register, load user, load cities, clear state) on to a ProfilePresenter
 * interactor. As that interactor's ProfileView, it sends results back to the attached
 * CompletionView: a city, a loaded user, or a saved signal that closes the screen. Each callback
 * first checks that a view is attached, so results that arrive while none is attached are dropped.
 */
package ru.teltezo.investments101.screens.common.completion.presenter;

import ru.teltezo.investments101.profile3.ProfilePresenter;
import ru.teltezo.investments101.profile3.ProfileView;
import ru.teltezo.investments101.models.registration.User;
import ru.teltezo.investments101.screens.common.BasePresenter;
import ru.teltezo.investments101.screens.common.completion.contract.CompletionPresenter;
import ru.teltezo.investments101.screens.common.completion.contract.CompletionView;

public class CompletionPresenterImpl extends BasePresenter<CompletionView, ProfilePresenter> implements  CompletionPresenter, ProfileView {

    public CompletionPresenterImpl(ProfilePresenter interactor) {
        super(interactor);
    }

    /**
     * Arguments go to updateProfile in the same order; the activity passes its stored nickname as
     * the surname.
     */
    public void registerUser(String name, String surname, String phone, String email, String city) {
        interactor.updateProfile(name, surname, phone, email, city);
    }

    public void loadUser() {
        interactor.loadUser();
    }

    public void loadCities() {
        interactor.loadCity();
    }

    @Override
    public void showCity(String city) {
        // The view is null while the screen is detached (between onStop and the next setView), so
        // this call is skipped.
        if (view != null) {
            view.showCity(city);
        }
    }

    @Override
    public void showUser(User user) {
        if (view != null) {
            view.showUserData(user);
        }
    }

    @Override
    public void onSaved() {
        if (view != null) {
            view.finishWithSuccess();
        }
    }

    /**
     * The activity calls this from onBackPressed, which also handles the toolbar's up arrow.
     */
    public void clearState() {
        interactor.release();
    }
}
