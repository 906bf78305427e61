/*
 * Generated binding that fills the menu's four image fields and hooks three of them to their click
 * methods, keeping those three views so unbind can remove the listeners.
 */
package ru.teltezo.investments101.screens.home.utils;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ru.teltezo.investments101.R;

public class HomeBottomMenu_ViewBinding implements Unbinder {
  private HomeBottomMenu target;

  private View navHomeView;

  private View navClassesView;

  private View navSavedView;

  @UiThread
  public HomeBottomMenu_ViewBinding(HomeBottomMenu target) {
    // The menu is both target and source, since it inflates its layout into itself.
    this(target, target);
  }

  @UiThread
  public HomeBottomMenu_ViewBinding(final HomeBottomMenu target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field, after a checked cast to ImageView, and the click listener.
    view = Utils.findRequiredView(source, R.id.ivNavHome, "field 'ivNavHome' and method 'onHomeClicked'");
    target.ivNavHome = Utils.castView(view, R.id.ivNavHome, "field 'ivNavHome'", ImageView.class);
    navHomeView = view;
    // Debounced listener, so a burst of taps triggers onHomeClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHomeClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivNavClasses, "field 'ivNavClasses' and method 'onClassesClicked'");
    target.ivNavClasses = Utils.castView(view, R.id.ivNavClasses, "field 'ivNavClasses'", ImageView.class);
    navClassesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClassesClicked();
      }
    });
    // ivNavSym is bound as a field only, with no listener, so there is no stored view to clear for
    // it.
    target.ivNavSym = Utils.findRequiredViewAsType(source, R.id.ivNavSym, "field 'ivNavSym'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ivNavSaved, "field 'ivNavSaved' and method 'onSavedClicked'");
    target.ivNavSaved = Utils.castView(view, R.id.ivNavSaved, "field 'ivNavSaved'", ImageView.class);
    navSavedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSavedClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeBottomMenu target = this.target;
    // Calling unbind twice throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivNavHome = null;
    target.ivNavClasses = null;
    target.ivNavSym = null;
    target.ivNavSaved = null;

    // The listeners are removed so the views no longer hold the anonymous listeners that capture
    // the menu.
    navHomeView.setOnClickListener(null);
    navHomeView = null;
    navClassesView.setOnClickListener(null);
    navClassesView = null;
    navSavedView.setOnClickListener(null);
    navSavedView = null;
  }
}
