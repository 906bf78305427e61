/*
 * Connects OpenAccountFragment to its inflated layout. The constructor looks up four required
 * views by id, stores llInfo into the fragment and attaches debounced click listeners that call
 * the fragment's handlers. Each looked-up view is kept in a field so unbind can later remove its
 * listener. unbind clears the fragment reference first, so it can run only once.
 */
package ru.teltezo.investments101.screens.menu.openAccount.view;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ru.teltezo.investments101.R;

public class OpenAccountFragment_ViewBinding implements Unbinder {
    private OpenAccountFragment target;

    private View view7f0a0169;
    private View view7f0a025a;
    private View view7f0a0066;
    private View view7f0a0065;

    @UiThread
    public OpenAccountFragment_ViewBinding(final OpenAccountFragment target, View source) {
        this.target = target;

        View view;
        // llInfo is both a field and a click target, so it is found once, cast for the field and
        // then given the onInfoTitleClicked listener; the other three views only get listeners.
        view = Utils.findRequiredView(source, R.id.llInfo, "field 'llInfo' and method 'onInfoTitleClicked'");
        target.llInfo = Utils.castView(view, R.id.llInfo, "field 'llInfo'", LinearLayout.class);
        view7f0a0169 = view;
        // The debouncing listener ignores taps that arrive before the previous one has been
        // handled, so a quick double tap calls the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onInfoTitleClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.tvBCSTitle, "method 'onBCSTitleClicked'");
        view7f0a025a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBCSTitleClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.btnOpenAccountOnline, "method 'onOpenAccountOnlineClicked'");
        view7f0a0066 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onOpenAccountOnlineClicked();
            }
        });

        view = Utils.findRequiredView(source, R.id.btnOpenAccountGosuslugi, "method 'onOpenAccountGosuslugiClicked'");
        view7f0a0065 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onOpenAccountGosuslugiClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        OpenAccountFragment target = this.target;
        // A second unbind throws here because target was set to null by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llInfo = null;

        view7f0a0169.setOnClickListener(null);
        view7f0a0169 = null;
        view7f0a025a.setOnClickListener(null);
        view7f0a025a = null;
        view7f0a0066.setOnClickListener(null);
        view7f0a0066 = null;
        view7f0a0065.setOnClickListener(null);
        view7f0a0065 = null;
    }
}
