/*
 * Generated binding that fills the dialog's rvLevels field and wires the back row to onCancel,
 * then undoes both in unbind.
 */
package ru.teltezo.investments101.screens.home.searchbar.difficultyLevel.view;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ru.teltezo.investments101.R;
import ru.teltezo.investments101.views.dialog.LoaderDialogFragment_ViewBinding;

public class DifficultyLevelDialog_ViewBinding extends LoaderDialogFragment_ViewBinding {
  private DifficultyLevelDialog target;

  private View backView;

  @UiThread
  public DifficultyLevelDialog_ViewBinding(final DifficultyLevelDialog target, View source) {
    super(target, source);

    this.target = target;

    // Throws if the layout has no rvLevels view or that view is not a RecyclerView.
    target.rvLevels = Utils.findRequiredViewAsType(source, R.id.rvLevels, "field 'rvLevels'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.llBack, "method 'onCancel'");
    backView = view;
    // Debounced, so a burst of repeat taps calls onCancel only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancel();
      }
    });
  }

  @Override
  public void unbind() {
    DifficultyLevelDialog target = this.target;
    // A second unbind throws, since the target reference is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvLevels = null;

    backView.setOnClickListener(null);
    backView = null;

    // The base binding is unbound last, after this class's own field and listener are cleared.
    super.unbind();
  }
}
