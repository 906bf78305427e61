/*
 * Binds the loader progress bar of a LoaderDialogFragment from its view in the constructor and
 * clears it again in unbind, which may run only once per binding.
 */
package ru.teltezo.investments101.views.dialog;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.teltezo.investments101.R;

public class LoaderDialogFragment_ViewBinding implements Unbinder {
  private LoaderDialogFragment target;

  @UiThread
  public LoaderDialogFragment_ViewBinding(LoaderDialogFragment target, View source) {
    this.target = target;

    // This is an optional lookup, so a layout without R.id.loader leaves the field null instead of
    // failing.
    target.loader = Utils.findOptionalViewAsType(source, R.id.loader, "field 'loader'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoaderDialogFragment target = this.target;
    // The first unbind nulls the target reference, so any second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loader = null;
  }
}
