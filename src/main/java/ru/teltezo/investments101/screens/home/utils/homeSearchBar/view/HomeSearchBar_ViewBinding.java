/*
 * Generated binding that fills the search bar's five view fields and attaches debounced click
 * listeners to the difficulty label, the subject label and the back arrow. The three clickable
 * views are kept so unbind can detach their listeners after clearing the fields.
 */
package ru.teltezo.investments101.screens.home.utils.homeSearchBar.view;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ru.teltezo.investments101.R;

public class HomeSearchBar_ViewBinding implements Unbinder {
  private HomeSearchBar target;

  private View difficultyLevelView;

  private View subjectView;

  private View backView;

  @UiThread
  public HomeSearchBar_ViewBinding(HomeSearchBar target) {
    // The search bar is both target and source, as it inflates its layout into itself.
    this(target, target);
  }

  @UiThread
  public HomeSearchBar_ViewBinding(final HomeSearchBar target, View source) {
    this.target = target;

    // Each required lookup throws if the id is missing from the inflated layout.
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", EditText.class);
    View view;
    // One lookup feeds both the TextView field, through a checked cast, and the click listener.
    view = Utils.findRequiredView(source, R.id.tvDifficultyLevel, "field 'tvDifficultyLevel' and method 'onDifficultyLevelClicked'");
    target.tvDifficultyLevel = Utils.castView(view, R.id.tvDifficultyLevel, "field 'tvDifficultyLevel'", TextView.class);
    difficultyLevelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDifficultyLevelClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSubject, "field 'tvSubject' and method 'onSubjectClicked'");
    target.tvSubject = Utils.castView(view, R.id.tvSubject, "field 'tvSubject'", TextView.class);
    subjectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubjectClicked();
      }
    });
    // These two are fields only and get no listener.
    target.rvSearchResults = Utils.findRequiredViewAsType(source, R.id.rvSearchResults, "field 'rvSearchResults'", RecyclerView.class);
    target.llSearchBar = Utils.findRequiredViewAsType(source, R.id.llSearchBar, "field 'llSearchBar'", LinearLayout.class);
    // ivBack has no field; only its view is kept, so its listener can be removed later.
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onBackPressed'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackPressed();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeSearchBar target = this.target;
    // A second unbind throws, since target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearch = null;
    target.tvDifficultyLevel = null;
    target.tvSubject = null;
    target.rvSearchResults = null;
    target.llSearchBar = null;

    // Removing the listeners drops the references they capture to the search bar.
    difficultyLevelView.setOnClickListener(null);
    difficultyLevelView = null;
    subjectView.setOnClickListener(null);
    subjectView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
