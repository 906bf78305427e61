/*
 * Binds AppBarButtonsView's annotated fields to views found under a source view and routes ivClose
 * clicks to onCloseClickListener through a debouncing listener. unbind undoes both, and each
 * binding instance can be unbound once.
 */
package ru.teltezo.investments101.views.appBarButtons;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ru.teltezo.investments101.R;

public class AppBarButtonsView_ViewBinding implements Unbinder {
  private AppBarButtonsView target;

  private View ivCloseListenerView;

  @UiThread
  public AppBarButtonsView_ViewBinding(AppBarButtonsView target) {
    // Uses the view itself as the search root, which is what ButterKnife.bind(this) in the view
    // asks for.
    this(target, target);
  }

  @UiThread
  public AppBarButtonsView_ViewBinding(final AppBarButtonsView target, View source) {
    this.target = target;

    View view;
    // Throws with the quoted description if the id is missing or the view is not a Button.
    target.btnSearchCourses = Utils.findRequiredViewAsType(source, R.id.btnSearchCourses, "field 'btnSearchCourses'", Button.class);
    view = Utils.findRequiredView(source, R.id.ivClose, "field 'ivClose' and method 'onCloseClickListener'");
    target.ivClose = Utils.castView(view, R.id.ivClose, "field 'ivClose'", ImageView.class);
    // Kept so unbind can detach the listener after the target's field is cleared.
    ivCloseListenerView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap collapses the bar once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseClickListener();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AppBarButtonsView target = this.target;
    // A second unbind fails here because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnSearchCourses = null;
    target.ivClose = null;

    // Removing the listener drops the anonymous class's hold on the target view.
    ivCloseListenerView.setOnClickListener(null);
    ivCloseListenerView = null;
  }
}
