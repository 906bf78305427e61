/*
 * Attaches HomeFragment's five view fields to views found by id in the inflated fragment layout,
 * and nulls them again on unbind. Each lookup is required, so a missing id or a mismatched class
 * makes the constructor throw with the field name. HomeFragment keeps this object as its unbinder.
 */
package ru.teltezo.investments101.screens.home.profile.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.teltezo.investments101.R;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  @UiThread
  public HomeFragment_ViewBinding(HomeFragment target, View source) {
    this.target = target;

    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tvBalance, "field 'tvBalance'", TextView.class);
    target.tvProfit = Utils.findRequiredViewAsType(source, R.id.tvProfit, "field 'tvProfit'", TextView.class);
    target.rvCompletedCourses = Utils.findRequiredViewAsType(source, R.id.rvCompletedCourses, "field 'rvCompletedCourses'", RecyclerView.class);
    target.srlCourses = Utils.findRequiredViewAsType(source, R.id.srlCourses, "field 'srlCourses'", SwipeRefreshLayout.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.llEmpty, "field 'llEmpty'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    // Clearing the target before the fields makes a repeated unbind fail here instead of acting on
    // a released fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBalance = null;
    target.tvProfit = null;
    target.rvCompletedCourses = null;
    target.srlCourses = null;
    target.llEmpty = null;
  }
}
