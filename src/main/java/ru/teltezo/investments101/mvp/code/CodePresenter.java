/*
 * Presenter for a code screen. sendCode submits the code through UserRepository.setEmail via
 * executeSimple, saves the returned user in the SessionPresenter, and reports success. loadUser
 * shows the user the SessionPresenter currently holds.
 */
package ru.teltezo.investments101.mvp.code;

import android.content.Context;

import ru.teltezo.investments101.data.repository.user.UserRepository;
import ru.teltezo.investments101.mvp.BasePresenter;
import ru.teltezo.investments101.presentation.session.SessionPresenter;

public class CodePresenter extends BasePresenter<CodeView, UserRepository>
        implements CodeContract {

    public CodePresenter(Context context, UserRepository repository, SessionPresenter navigator) {
        super(context, repository, navigator);
    }

    /**
     * The returned user is stored before the view is told of success, so later reads see it.
     */
    public void sendCode(String code) {
        executeSimple(model.setEmail(code), response -> {
            navigator.saveUser(response.getData());
            if (view != null)
                view.showSuccess();
        });
    }

    /**
     * Makes no request: it reads the user from the SessionPresenter, and does nothing when no view
     * is attached.
     */
    public void loadUser() {
        if (view!=null) {
            view.showUser(navigator.getUser());
        }
    }
}
