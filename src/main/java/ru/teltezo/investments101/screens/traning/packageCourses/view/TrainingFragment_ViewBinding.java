/*
 * Finds the swipe-refresh layout and the recycler view in the inflated fragment view and stores
 * them in the fragment's bound fields; unbind clears them again. A view that is missing or of the
 * wrong type fails in the constructor rather than at first use.
 */
package ru.teltezo.investments101.screens.traning.packageCourses.view;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.teltezo.investments101.R;

public class TrainingFragment_ViewBinding implements Unbinder {
  private TrainingFragment target;

  @UiThread
  public TrainingFragment_ViewBinding(TrainingFragment target, View source) {
    this.target = target;

    target.srlAllCourses = Utils.findRequiredViewAsType(source, R.id.srlAllCourses, "field 'srlAllCourses'", SwipeRefreshLayout.class);
    target.rvAllCourses = Utils.findRequiredViewAsType(source, R.id.rvAllCourses, "field 'rvAllCourses'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TrainingFragment target = this.target;
    // A second unbind is rejected, because the first one has already set target to null.
    if(target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    } else {
      this.target = null;
      target.srlAllCourses = null;
      target.rvAllCourses = null;
    }
  }
}
