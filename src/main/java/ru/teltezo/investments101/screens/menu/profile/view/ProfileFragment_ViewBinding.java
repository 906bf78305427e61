/*
 * Connects the profile fragment's layout to its view fields and click handlers, and later undoes
 * that. The constructor looks up each view under the given root and stores it in the matching
 * ProfileFragment field. For clickable views it installs a debounced listener that calls a
 * fragment method, and it keeps those views in this object's own fields. unbind reverses both
 * steps: it clears the fragment's view fields, then detaches and forgets every listener. The
 * constructor must run before unbind, and unbind may run only once, because it clears the target
 * that marks the binding as live.
 */
package ru.teltezo.investments101.screens.menu.profile.view;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ru.teltezo.investments101.R;
import ru.teltezo.investments101.views.CTextInputEditText;
import ru.teltezo.investments101.views.ErrorEditText;
import ru.teltezo.investments101.views.PhoneErrorEditText;

public class ProfileFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. It is non-null from construction until unbind, and once it is null a
   * second unbind fails.
   */
  private ProfileFragment target;

  /**
   * Kept so that unbind can remove the listener installed on this view; the other View fields
   * below serve the same purpose for their views.
   */
  private View viewEtDay;

  private View viewEtMonth;

  private View viewEtYear;

  private View viewBtnSave;

  private View viewIvCloseEmailNotChanged;

  private View viewIvEmailEdit;

  private View viewTvDeleteAccount;

  private View viewTvChangePassword;

  /**
   * Every lookup here is required. If any id is missing from source, the Butter Knife lookup
   * throws and names the field or method from its description string, so the layout must contain
   * all of these ids.
   */
  @UiThread
  public ProfileFragment_ViewBinding(final ProfileFragment target, View source) {
    this.target = target;

    // Reused for each clickable view, so that the same view can be cast into a fragment field and
    // also given a listener.
    View view;
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.eetName = Utils.findRequiredViewAsType(source, R.id.eetName, "field 'eetName'", ErrorEditText.class);
    target.peetPhone = Utils.findRequiredViewAsType(source, R.id.peetPhone, "field 'peetPhone'", PhoneErrorEditText.class);
    target.eetEmail = Utils.findRequiredViewAsType(source, R.id.eetEmail, "field 'eetEmail'", ErrorEditText.class);
    target.eetDateOfBirth = Utils.findRequiredViewAsType(source, R.id.eetDateOfBirth, "field 'eetDateOfBirth'", ErrorEditText.class);
    // The day, month and year inputs all send their clicks to the same onDateOfBirthClicked
    // handler, so tapping any of the three has the same effect.
    view = Utils.findRequiredView(source, R.id.etDay, "field 'etDay' and method 'onDateOfBirthClicked'");
    target.etDay = Utils.castView(view, R.id.etDay, "field 'etDay'", CTextInputEditText.class);
    viewEtDay = view;
    // DebouncingOnClickListener ignores further clicks from any debounced view until the main
    // looper runs its re-enable step. A rapid double tap therefore reaches the handler only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDateOfBirthClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.etMonth, "field 'etMonth' and method 'onDateOfBirthClicked'");
    target.etMonth = Utils.castView(view, R.id.etMonth, "field 'etMonth'", CTextInputEditText.class);
    viewEtMonth = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDateOfBirthClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.etYear, "field 'etYear' and method 'onDateOfBirthClicked'");
    target.etYear = Utils.castView(view, R.id.etYear, "field 'etYear'", CTextInputEditText.class);
    viewEtYear = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDateOfBirthClicked();
      }
    });
    // The save button is stored in the fragment, and its clicks go to onSaveBtnClicked.
    view = Utils.findRequiredView(source, R.id.btnSave, "field 'btnSave' and method 'onSaveBtnClicked'");
    target.btnSave = Utils.castView(view, R.id.btnSave, "field 'btnSave'", Button.class);
    viewBtnSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSaveBtnClicked();
      }
    });
    target.tvUnconfirmedEmailTitle = Utils.findRequiredViewAsType(source, R.id.tvUnconfirmedEmailTitle, "field 'tvUnconfirmedEmailTitle'", TextView.class);
    target.tvUnconfirmedEmailLink = Utils.findRequiredViewAsType(source, R.id.tvUnconfirmedEmailLink, "field 'tvUnconfirmedEmailLink'", TextView.class);
    target.tvUnconfirmedEmailHelp = Utils.findRequiredViewAsType(source, R.id.tvUnconfirmedEmailHelp, "field 'tvUnconfirmedEmailHelp'", TextView.class);
    target.tvUnconfirmedEmailHelp2 = Utils.findRequiredViewAsType(source, R.id.tvUnconfirmedEmailHelp2, "field 'tvUnconfirmedEmailHelp2'", TextView.class);
    target.llUnconfirmedEmail = Utils.findRequiredViewAsType(source, R.id.llUnconfirmedEmail, "field 'llUnconfirmedEmail'", LinearLayout.class);
    target.tvTestsSuccess = Utils.findRequiredViewAsType(source, R.id.tvTestsSuccess, "field 'tvTestsSuccess'", TextView.class);
    target.tvCompletedCourses = Utils.findRequiredViewAsType(source, R.id.tvCompletedCourses, "field 'tvCompletedCourses'", TextView.class);
    target.flReplaceEmailWarning = Utils.findRequiredViewAsType(source, R.id.flReplaceEmailWarning, "field 'flReplaceEmailWarning'", FrameLayout.class);
    // The close icon of the email-not-changed block is both stored in the fragment and wired to
    // onCloseEmailNotChangedClicked.
    view = Utils.findRequiredView(source, R.id.ivCloseEmailNotChanged, "field 'ivCloseEmailNotChanged' and method 'onCloseEmailNotChangedClicked'");
    target.ivCloseEmailNotChanged = Utils.castView(view, R.id.ivCloseEmailNotChanged, "field 'ivCloseEmailNotChanged'", ImageView.class);
    viewIvCloseEmailNotChanged = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseEmailNotChangedClicked();
      }
    });
    target.tvEmailNotChangedHelpText1 = Utils.findRequiredViewAsType(source, R.id.tvEmailNotChangedHelpText1, "field 'tvEmailNotChangedHelpText1'", TextView.class);
    target.tvEmailNotChangedHelpText2 = Utils.findRequiredViewAsType(source, R.id.tvEmailNotChangedHelpText2, "field 'tvEmailNotChangedHelpText2'", TextView.class);
    target.tvEmailNotChangedLink = Utils.findRequiredViewAsType(source, R.id.tvEmailNotChangedLink, "field 'tvEmailNotChangedLink'", TextView.class);
    // These three views are only click sources. No fragment field receives them, so only this
    // binding holds a reference to each one.
    view = Utils.findRequiredView(source, R.id.ivEmailEdit, "method 'onEmailEditClicked'");
    viewIvEmailEdit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEmailEditClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvDeleteAccount, "method 'onDeleteAccountClicked'");
    viewTvDeleteAccount = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDeleteAccountClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvChangePassword, "method 'onChangePasswordClicked'");
    viewTvChangePassword = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChangePasswordClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies target to a local, checks it and clears the field before doing anything else. A
    // second unbind call therefore fails fast with IllegalStateException instead of touching stale
    // views.
    ProfileFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every view field that the constructor assigned, so the fragment holds no view
    // references after unbind. The three click-only views have no fragment field to clear.
    target.tvName = null;
    target.eetName = null;
    target.peetPhone = null;
    target.eetEmail = null;
    target.eetDateOfBirth = null;
    target.etDay = null;
    target.etMonth = null;
    target.etYear = null;
    target.btnSave = null;
    target.tvUnconfirmedEmailTitle = null;
    target.tvUnconfirmedEmailLink = null;
    target.tvUnconfirmedEmailHelp = null;
    target.tvUnconfirmedEmailHelp2 = null;
    target.llUnconfirmedEmail = null;
    target.tvTestsSuccess = null;
    target.tvCompletedCourses = null;
    target.flReplaceEmailWarning = null;
    target.ivCloseEmailNotChanged = null;
    target.tvEmailNotChangedHelpText1 = null;
    target.tvEmailNotChangedHelpText2 = null;
    target.tvEmailNotChangedLink = null;

    // Removing each listener drops the anonymous listener that captured the fragment, so the view
    // no longer keeps the fragment reachable. These fields are non-null here because the
    // constructor either assigned all of them or threw.
    viewEtDay.setOnClickListener(null);
    viewEtDay = null;
    viewEtMonth.setOnClickListener(null);
    viewEtMonth = null;
    viewEtYear.setOnClickListener(null);
    viewEtYear = null;
    viewBtnSave.setOnClickListener(null);
    viewBtnSave = null;
    viewIvCloseEmailNotChanged.setOnClickListener(null);
    viewIvCloseEmailNotChanged = null;
    viewIvEmailEdit.setOnClickListener(null);
    viewIvEmailEdit = null;
    viewTvDeleteAccount.setOnClickListener(null);
    viewTvDeleteAccount = null;
    viewTvChangePassword.setOnClickListener(null);
    viewTvChangePassword = null;
  }
}
