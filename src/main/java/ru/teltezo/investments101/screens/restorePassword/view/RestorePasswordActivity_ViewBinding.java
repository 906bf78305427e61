/*
 * Looks up each annotated view of the restore-password layout, stores it in the activity's fields
 * and wires the button's click to onRestorePasswordClicked. The base class bindings are set up
 * first through the super call. unbind clears these fields and the listener, then hands over to
 * the base class.
 */
package ru.teltezo.investments101.screens.restorePassword.view;

import android.view.View;
import android.widget.Button;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.CollapsingToolbarLayout;

import ru.teltezo.investments101.R;
import ru.teltezo.investments101.screens.common.BaseActivity_ViewBinding;
import ru.teltezo.investments101.views.ErrorEditText;

public class RestorePasswordActivity_ViewBinding extends BaseActivity_ViewBinding {
    private RestorePasswordActivity target;

    private View btnRestorePasswordView;

    @UiThread
    public RestorePasswordActivity_ViewBinding(RestorePasswordActivity target) {
        // Without an explicit source, views are searched from the window's decor view, which
        // covers the whole activity content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RestorePasswordActivity_ViewBinding(final RestorePasswordActivity target, View source) {
        super(target, source);

        this.target = target;

        target.collapsingToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_layout, "field 'collapsingToolbar'", CollapsingToolbarLayout.class);
        target.eetEmail = Utils.findRequiredViewAsType(source, R.id.eetEmail, "field 'eetEmail'", ErrorEditText.class);
        // A single lookup serves both the field and the click handler; the description string
        // names both so that an error about a missing view mentions each.
        View view = Utils.findRequiredView(source, R.id.btnRestorePassword, "field 'btnRestorePassword' and method 'onRestorePasswordClicked'");
        target.btnRestorePassword = Utils.castView(view, R.id.btnRestorePassword, "field 'btnRestorePassword'", Button.class);
        // The view is kept separately so unbind can remove its listener after the activity's field
        // has been nulled.
        btnRestorePasswordView = view;
        // ButterKnife's debouncing listener drops rapid repeat clicks, so a double tap does not
        // call verifyCode twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onRestorePasswordClicked();
            }
        });
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    }

    @Override
    public void unbind() {
        RestorePasswordActivity target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.collapsingToolbar = null;
        target.eetEmail = null;
        target.btnRestorePassword = null;
        target.toolbar = null;

        btnRestorePasswordView.setOnClickListener(null);
        btnRestorePasswordView = null;

        // The base class is unbound last, after this class has cleared its own fields.
        super.unbind();
    }
}
