/*
 * ButterKnife binding for ChangeEmailActivity. The parent binding handles the loader first; this
 * one then finds the email field and toolbar and routes save clicks to onSaveClicked. Unbind
 * reverses this, clearing the fields and the listener before the parent's unbind runs.
 */
package ru.teltezo.investments101.screens.common.changeEmail.view;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ru.teltezo.investments101.R;
import ru.teltezo.investments101.screens.common.BaseActivity_ViewBinding;
import ru.teltezo.investments101.views.ErrorEditText;

public class ChangeEmailActivity_ViewBinding extends BaseActivity_ViewBinding {
    private ChangeEmailActivity target;

    /**
     * Kept so that unbind can remove the click listener.
     */
    private View btnSaveView;

    @UiThread
    public ChangeEmailActivity_ViewBinding(ChangeEmailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ChangeEmailActivity_ViewBinding(final ChangeEmailActivity target, View source) {
        // The parent binding runs first, so the loader is set before the required views here.
        super(target, source);

        this.target = target;

        target.eetEmail = Utils.findRequiredViewAsType(source, R.id.eetEmail, "field 'eetEmail'", ErrorEditText.class);
        View view = Utils.findRequiredView(source, R.id.btnSave, "method 'onSaveClicked'");
        btnSaveView = view;
        // The debouncing listener drops rapid repeat clicks, so a double tap triggers one save.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onSaveClicked();
            }
        });
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    }

    @Override
    public void unbind() {
        ChangeEmailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target first makes a second unbind throw instead of clearing twice.
        this.target = null;

        target.eetEmail = null;
        target.toolbar = null;

        btnSaveView.setOnClickListener(null);
        btnSaveView = null;

        super.unbind();
    }
}
