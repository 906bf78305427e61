/*
 * Binds the city dialog's views on top of the base dialog's bindings. It finds the required city
 * list and the back row, and sends debounced back taps to onCancel. unbind clears this level's
 * field and listener, then hands over to the parent's unbind, and throws if called twice.
 */
package ru.teltezo.investments101.views.dialog.citySelectionDialog.view;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ru.teltezo.investments101.R;
import ru.teltezo.investments101.views.dialog.LoaderDialogFragment_ViewBinding;

public class CitySelectionDialog_ViewBinding extends LoaderDialogFragment_ViewBinding {
  private CitySelectionDialog target;

  private View view7f0a0166;

  @UiThread
  public CitySelectionDialog_ViewBinding(final CitySelectionDialog target, View source) {
    // The parent binding runs first, so inherited fields such as the optional loader are bound
    // before this class's fields.
    super(target, source);

    this.target = target;

    View view;
    // Throws if the view is missing or is not a RecyclerView.
    target.rvCities = Utils.findRequiredViewAsType(source, R.id.rvCities, "field 'rvCities'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.llBack, "method 'onCancel'");
    view7f0a0166 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Calls the no-argument onCancel, which dismisses the dialog, not the DialogInterface
        // overload.
        target.onCancel();
      }
    });
  }

  @Override
  public void unbind() {
    CitySelectionDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvCities = null;

    view7f0a0166.setOnClickListener(null);
    view7f0a0166 = null;

    // The parent is unbound last, mirroring the order in which the constructor bound it.
    super.unbind();
  }
}
