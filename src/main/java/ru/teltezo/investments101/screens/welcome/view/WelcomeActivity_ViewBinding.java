/*
 * Connects WelcomeActivity's two buttons to its click handlers. The constructor looks up each
 * view, keeps a reference to it and sets a debouncing listener that calls the handler. unbind
 * reverses these steps. The base binding is set up first and torn down last.
 */
package ru.teltezo.investments101.screens.welcome.view;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ru.teltezo.investments101.R;
import ru.teltezo.investments101.screens.common.BaseActivity_ViewBinding;

public class WelcomeActivity_ViewBinding extends BaseActivity_ViewBinding {
    private WelcomeActivity target;

    private View viewNewClient;
    private View viewHaveAccount;

    @UiThread
    public WelcomeActivity_ViewBinding(WelcomeActivity target) {
        // Uses the activity's decor view as the search root, so both button ids must exist
        // somewhere in the activity's content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WelcomeActivity_ViewBinding(final WelcomeActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        // findRequiredView throws if the id is missing, and the description string names the
        // handler that needed the view for that error.
        view = Utils.findRequiredView(source, R.id.btnNewClient, "method 'onNewClientClicked'");
        viewNewClient = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onNewClientClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.btnHaveAccount, "method 'onHaveAccountClicked'");
        viewHaveAccount = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onHaveAccountClicked();
            }
        });
    }

    @Override
    public void unbind() {
        // unbind may run only once: the second call finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        // Clearing the listeners drops the anonymous classes that point back at the activity.
        viewNewClient.setOnClickListener(null);
        viewNewClient = null;
        viewHaveAccount.setOnClickListener(null);
        viewHaveAccount = null;

        super.unbind();
    }
}
