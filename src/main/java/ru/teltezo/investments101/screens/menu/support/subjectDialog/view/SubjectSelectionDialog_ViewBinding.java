/*
 * Extends the parent dialog's binding with the subject list and the back row. The constructor
 * first lets LoaderDialogFragment_ViewBinding bind its own views, then sets rvSubjects and adds a
 * debouncing click on llBack that calls the dialog's no-argument onCancel. unbind releases this
 * class's field and listener, then delegates to the superclass, and throws if called twice.
 */
package ru.teltezo.investments101.screens.menu.support.subjectDialog.view;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ru.teltezo.investments101.R;
import ru.teltezo.investments101.views.dialog.LoaderDialogFragment_ViewBinding;

public class SubjectSelectionDialog_ViewBinding extends LoaderDialogFragment_ViewBinding {
  private SubjectSelectionDialog target;

  /**
   * Kept so that unbind can remove the click listener; the dialog itself has no field for this
   * view.
   */
  private View llBackView;

  @UiThread
  public SubjectSelectionDialog_ViewBinding(SubjectSelectionDialog target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.rvSubjects = Utils.findRequiredViewAsType(source, R.id.rvSubjects, "field 'rvSubjects'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.llBack, "method 'onCancel'");
    llBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancel();
      }
    });
  }

  @Override
  public void unbind() {
    SubjectSelectionDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvSubjects = null;

    llBackView.setOnClickListener(null);
    llBackView = null;

    // The parent's cleanup runs last, after this class has released its own references.
    super.unbind();
  }
}
