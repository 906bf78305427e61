/*
 * Binds IntroFragment's five view fields to views found under a given root, and nulls them again
 * on unbind. Each lookup is required and checks the view's type.
 */
package ru.teltezo.investments101.screens.intro.util;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.teltezo.investments101.R;

public class IntroFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared in unbind; a null value means the bindings were already
   * released.
   */
  private IntroFragment target;

  @UiThread
  public IntroFragment_ViewBinding(IntroFragment target, View source) {
    this.target = target;

    target.ivTitle1 = Utils.findRequiredViewAsType(source, R.id.ivTitle1, "field 'ivTitle1'", ImageView.class);
    target.tvTitle1 = Utils.findRequiredViewAsType(source, R.id.tvTitle1, "field 'tvTitle1'", TextView.class);
    target.ivTitle2 = Utils.findRequiredViewAsType(source, R.id.ivTitle2, "field 'ivTitle2'", ImageView.class);
    target.tvTitle2 = Utils.findRequiredViewAsType(source, R.id.tvTitle2, "field 'tvTitle2'", TextView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IntroFragment target = this.target;
    // A second unbind throws, because the target was nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTitle1 = null;
    target.tvTitle1 = null;
    target.ivTitle2 = null;
    target.tvTitle2 = null;
    target.imageView = null;
  }
}
