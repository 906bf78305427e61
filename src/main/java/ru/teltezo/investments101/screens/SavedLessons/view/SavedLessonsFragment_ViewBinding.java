/*
 * Connects the four views of SavedLessonsFragment to their fields by looking up layout ids in the
 * given root view. A lookup throws, naming the field, if an id is missing or its view has the
 * wrong class. unbind sets those fields to null and forgets the target.
 */
package ru.teltezo.investments101.screens.SavedLessons.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.teltezo.investments101.R;

public class SavedLessonsFragment_ViewBinding implements Unbinder {
  private SavedLessonsFragment target;

  @UiThread
  public SavedLessonsFragment_ViewBinding(SavedLessonsFragment target, View source) {
    this.target = target;

    target.srlSavedLessons = Utils.findRequiredViewAsType(source, R.id.srlSavedLessons, "field 'srlSavedLessons'", SwipeRefreshLayout.class);
    target.rvSavedLessons = Utils.findRequiredViewAsType(source, R.id.rvSavedLessons, "field 'rvSavedLessons'", RecyclerView.class);
    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.ivEmpty, "field 'ivEmpty'", ImageView.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tvEmpty, "field 'tvEmpty'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SavedLessonsFragment target = this.target;
    // The target reference is cleared on the first unbind, so a second call is detected and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.srlSavedLessons = null;
    target.rvSavedLessons = null;
    target.ivEmpty = null;
    target.tvEmpty = null;
  }
}
