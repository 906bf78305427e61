/*
 * Binds the fragment's RecyclerView field from its layout and clears it on unbind. unbind is
 * allowed only once and throws on a repeat call.
 */
package ru.teltezo.investments101.screens.traning.lessons.view;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.teltezo.investments101.R;

public class LessonsFragment_ViewBinding implements Unbinder {
  private LessonsFragment target;

  @UiThread
  public LessonsFragment_ViewBinding(LessonsFragment target, View source) {
    this.target = target;

    // Throws if the layout lacks rvAllCourses or if that view is not a RecyclerView.
    target.rvAllCourses = Utils.findRequiredViewAsType(source, R.id.rvAllCourses, "field 'rvAllCourses'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LessonsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvAllCourses = null;
  }
}
