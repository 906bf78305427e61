/*
 * Connects CoursesFragment's list and refresh-layout fields to views in an inflated layout and
 * clears them again on unbind. The constructor looks each id up in source and fails if a view is
 * missing or has the wrong type. unbind nulls its target first, so it can run once only, and a
 * second call throws IllegalStateException.
 */
package ru.teltezo.investments101.screens.traning.courses.view;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.teltezo.investments101.R;

public class CoursesFragment_ViewBinding implements Unbinder {
  private CoursesFragment target;

  @UiThread
  public CoursesFragment_ViewBinding(CoursesFragment target, View source) {
    this.target = target;

    target.rvAllCourses = Utils.findRequiredViewAsType(source, R.id.rvAllCourses, "field 'rvAllCourses'", RecyclerView.class);
    target.srlAllCourses = Utils.findRequiredViewAsType(source, R.id.srlAllCourses, "field 'srlAllCourses'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CoursesFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvAllCourses = null;
    target.srlAllCourses = null;
  }
}
