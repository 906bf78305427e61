/*
 * Binds RatingBar's five star images. For each star id, it finds the view, casts it to ImageView,
 * stores it on the target and attaches a debounced click listener that calls that star's handler.
 * Each clickable view is also kept in a field of this binder, so unbind can remove its listener.
 * unbind nulls the target's star fields first, then detaches and drops the five stored views;
 * starViews is not touched, so that list keeps its references.
 */
package ru.teltezo.investments101.views;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ru.teltezo.investments101.R;

public class RatingBar_ViewBinding implements Unbinder {
  private RatingBar target;

  /**
   * The stored star views are used only by unbind, one field per star in order from 1 to 5.
   */
  private View view2131362127;

  private View view2131362128;

  private View view2131362129;

  private View view2131362130;

  private View view2131362131;

  @UiThread
  public RatingBar_ViewBinding(RatingBar target) {
    this(target, target);
  }

  @UiThread
  public RatingBar_ViewBinding(final RatingBar target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and castView throws if the view is not an
    // ImageView, so a layout missing any star fails at bind time.
    view = Utils.findRequiredView(source, R.id.ivStar1, "field 'ivStar1' and method 'onStar1Clicked'");
    target.ivStar1 = Utils.castView(view, R.id.ivStar1, "field 'ivStar1'", ImageView.class);
    view2131362127 = view;
    // The listener calls target directly, so it keeps working until unbind removes it. Clicks that
    // land within the debounce window are dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onStar1Clicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivStar2, "field 'ivStar2' and method 'onStar2Clicked'");
    target.ivStar2 = Utils.castView(view, R.id.ivStar2, "field 'ivStar2'", ImageView.class);
    view2131362128 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onStar2Clicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivStar3, "field 'ivStar3' and method 'onStar3Clicked'");
    target.ivStar3 = Utils.castView(view, R.id.ivStar3, "field 'ivStar3'", ImageView.class);
    view2131362129 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onStar3Clicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivStar4, "field 'ivStar4' and method 'onStar4Clicked'");
    target.ivStar4 = Utils.castView(view, R.id.ivStar4, "field 'ivStar4'", ImageView.class);
    view2131362130 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onStar4Clicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivStar5, "field 'ivStar5' and method 'onStar5Clicked'");
    target.ivStar5 = Utils.castView(view, R.id.ivStar5, "field 'ivStar5'", ImageView.class);
    view2131362131 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onStar5Clicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RatingBar target = this.target;
    // target is nulled on the first unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivStar1 = null;
    target.ivStar2 = null;
    target.ivStar3 = null;
    target.ivStar4 = null;
    target.ivStar5 = null;

    // Each stored view loses its listener, so a tap after unbind cannot reach the cleared target.
    view2131362127.setOnClickListener(null);
    view2131362127 = null;
    view2131362128.setOnClickListener(null);
    view2131362128 = null;
    view2131362129.setOnClickListener(null);
    view2131362129 = null;
    view2131362130.setOnClickListener(null);
    view2131362130 = null;
    view2131362131.setOnClickListener(null);
    view2131362131 = null;
  }
}
