/*
 * Wires SubjectsActivity's views with ButterKnife helpers. The constructor finds the subject list
 * and the search button in the root view and routes button clicks to onSearchClicked. Unbind
 * undoes both before the base binding clears its own views.
 */
package ru.teltezo.investments101.screens.common.courseSearch.subjects;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ru.teltezo.investments101.R;
import ru.teltezo.investments101.screens.common.BaseActivity_ViewBinding;

public class SubjectsActivity_ViewBinding extends BaseActivity_ViewBinding {
  private SubjectsActivity target;

  /**
   * Held only so unbind can remove the click listener.
   */
  private View viewSearch;

  @UiThread
  public SubjectsActivity_ViewBinding(SubjectsActivity target) {
    // Uses the window's decor view as the root, so the ids are looked up across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SubjectsActivity_ViewBinding(final SubjectsActivity target, View source) {
    super(target, source);

    this.target = target;

    target.rvSubjects = Utils.findRequiredViewAsType(source, R.id.rvSubjects, "field 'rvSubjects'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btnSearch, "method 'onSearchClicked'");
    viewSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSearchClicked();
      }
    });
  }

  @Override
  public void unbind() {
    SubjectsActivity target = this.target;
    // A second unbind throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvSubjects = null;

    viewSearch.setOnClickListener(null);
    viewSearch = null;

    super.unbind();
  }
}
