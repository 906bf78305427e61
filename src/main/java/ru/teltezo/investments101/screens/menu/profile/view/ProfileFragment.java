/*
 * Shows and edits the user's profile: name, phone, email and birth date, plus two progress
 * percentages and notices about an unconfirmed email. The injected AccountPresenter answers
 * through the ConfirmationView callbacks. showUserStatus fills the form and keeps the User it was
 * given. The text watchers keep the save button enabled only while a field differs from that User.
 * Saving writes the edited fields into the same User and hands it to requestUser, and showUser
 * then checks the email and asks for a fresh status, which fills the form again. The presenter is
 * attached in onStart and onResume and detached in onStop.
 */
package ru.teltezo.investments101.screens.menu.profile.view;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tsongkha.spinnerdatepicker.DatePicker;
import com.tsongkha.spinnerdatepicker.DatePickerDialog;
import com.tsongkha.spinnerdatepicker.SpinnerDatePickerDialogBuilder;

import java.io.File;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import javax.inject.Inject;

import ru.teltezo.investments101.Investments101App;
import ru.teltezo.investments101.R;
import ru.teltezo.investments101.models.registration.User;
import ru.teltezo.investments101.models.status.UserStatusCommon;
import ru.teltezo.investments101.screens.account.AccountPresenter;
import ru.teltezo.investments101.presentation.menu.profile.confirmation.ConfirmationView;
import ru.teltezo.investments101.screens.common.BaseActivity;
import ru.teltezo.investments101.screens.common.BaseFragment;
import ru.teltezo.investments101.screens.common.changeEmail.view.ChangeEmailActivity;
import ru.teltezo.investments101.screens.home.view.HomeActivity;
import ru.teltezo.investments101.screens.menu.profile.changePassword.view.ChangePasswordFragment;
import ru.teltezo.investments101.screens.menu.profile.deleteAccount.view.DeleteAccountFragment;
import ru.teltezo.investments101.utils.FormatUtils;
import ru.teltezo.investments101.views.CTextInputEditText;
import ru.teltezo.investments101.utils.EmailValidator;
import ru.teltezo.investments101.views.ErrorEditText;
import ru.teltezo.investments101.views.PhoneErrorEditText;
import ru.teltezo.investments101.views.appbartitle.AppBarTitle;

/**
 * Serves as the presenter's view and as the date picker's callback, so a chosen date comes back
 * through onDateSet.
 */
public class ProfileFragment extends BaseFragment implements ConfirmationView, DatePickerDialog.OnDateSetListener {
    @BindView(R.id.btnSave)
    Button btnSave;
    /**
     * Last User received in showUserStatus, and the baseline for every change check. While it is
     * null, each isXChanged method returns false, so the save button stays disabled and
     * onSaveBtnClicked sends nothing.
     */
    private User user;

    @BindView(R.id.eetName)
    ErrorEditText eetName;
    @BindView(R.id.peetPhone)
    PhoneErrorEditText peetPhone;
    @BindView(R.id.eetEmail)
    ErrorEditText eetEmail;
    @BindView(R.id.eetDateOfBirth)
    ErrorEditText eetDateOfBirth;

    @BindView(R.id.etDay)
    CTextInputEditText etDay;
    @BindView(R.id.etMonth)
    CTextInputEditText etMonth;
    @BindView(R.id.etYear)
    CTextInputEditText etYear;

    @BindView(R.id.tvName)
    TextView tvName;

    @BindView(R.id.tvTestsSuccess)
    TextView tvTestsSuccess;
    @BindView(R.id.tvCompletedCourses)
    TextView tvCompletedCourses;

    @Inject
    AccountPresenter presenter;

    @BindView(R.id.llUnconfirmedEmail)
    LinearLayout llUnconfirmedEmail;
    @BindView(R.id.tvUnconfirmedEmailTitle)
    TextView tvUnconfirmedEmailTitle;
    @BindView(R.id.tvUnconfirmedEmailHelp)
    TextView tvUnconfirmedEmailHelp;
    @BindView(R.id.tvUnconfirmedEmailLink)
    TextView tvUnconfirmedEmailLink;
    @BindView(R.id.tvUnconfirmedEmailHelp2)
    TextView tvUnconfirmedEmailHelp2;

    @BindView(R.id.flReplaceEmailWarning)
    FrameLayout flReplaceEmailWarning;
    @BindView(R.id.ivCloseEmailNotChanged)
    ImageView ivCloseEmailNotChanged;
    @BindView(R.id.tvEmailNotChangedHelpText1)
    TextView tvEmailNotChangedHelpText1;
    @BindView(R.id.tvEmailNotChangedHelpText2)
    TextView tvEmailNotChangedHelpText2;
    @BindView(R.id.tvEmailNotChangedLink)
    TextView tvEmailNotChangedLink;
    /**
     * Birth date being edited. It is null until showUserStatus or onDateSet sets it, and that is
     * the only case in which validateForm rejects the date.
     */
    private Calendar birthDate;
    private File photoFile;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Injection runs before the base onCreate, so the presenter field is filled before any
        // later lifecycle step uses it.
        Investments101App.getAppComponent().inject(this);

        super.onCreate(savedInstanceState);
    }

    @Override
    public String getScreenName() {
        return "Profile";
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_profile, container, false);

        // Binding must come before initListeners, which reads the bound views.
        unbinder = ButterKnife.bind(this, v);

        initListeners();

        return v;
    }

    private void initListeners() {
        eetEmail.getEditText().prepareForPrefill();


        // With no input type the three date parts open no keyboard. Their text changes only
        // through fillDateFields.
        etDay.setInputType(InputType.TYPE_NULL);
        etMonth.setInputType(InputType.TYPE_NULL);
        etYear.setInputType(InputType.TYPE_NULL);

        // Focusing any date part hides the keyboard and opens the picker, so moving focus into
        // these fields works the same as tapping them.
        View.OnFocusChangeListener onFocusListener = (view, hasFocus) -> {
            if (hasFocus) {
                ((BaseActivity) getActivity()).hideKeyboard();
                onDateOfBirthClicked();
            }
        };

        etDay.setOnFocusChangeListener(onFocusListener);
        etMonth.setOnFocusChangeListener(onFocusListener);
        etYear.setOnFocusChangeListener(onFocusListener);

        // Each field gets its own watcher, and any edit in any of them runs updateSaveButton
        // again.
        eetName.addTextWatcher(new ButtonStateWatcher());
        eetEmail.addTextWatcher(new ButtonStateWatcher());
        peetPhone.addTextWatcher(new ButtonStateWatcher());
        etDay.addTextChangedListener(new ButtonStateWatcher());
        etMonth.addTextChangedListener(new ButtonStateWatcher());
        etYear.addTextChangedListener(new ButtonStateWatcher());
    }

    @OnClick({R.id.etDay, R.id.etMonth, R.id.etYear})
    public void onDateOfBirthClicked() {
        showDatePicker();
    }

    @OnClick(R.id.tvChangePassword)
    public void onChangePasswordClicked() {
        showFragment(ChangePasswordFragment.Factory.newInstance());
    }

    @OnClick(R.id.tvDeleteAccount)
    public void onDeleteAccountClicked() {
        showFragment(DeleteAccountFragment.Companion.newInstance());
    }

    @Override
    public void onResume() {
        super.onResume();

        // Attached here as well as in onStart, before presenter.onStart, so callbacks from that
        // call reach this view.
        presenter.attachView(this);
        presenter.onStart();

        // App bar and bottom menu changes apply only when the host is HomeActivity. Other hosts
        // are left unchanged.
        if (getActivity() instanceof HomeActivity) {
            ((HomeActivity) getActivity()).resetAppBarHeight();
            ((HomeActivity) getActivity()).hideBottomMenuFrame();
            ((HomeActivity) getActivity()).getAppBarButtons().hideSearchCourses();
            AppBarTitle title = ((HomeActivity) getActivity()).getAppBarTitle();
            ((HomeActivity) getActivity()).getAppBarTitle().showAccountAmount();
            title.hideAll();
            title.showAccountAmount();
            title.setTitle(R.string.f_profile_title);
        }
    }

    @Override
    public void onPause() {
        // Shows again the bottom menu that onResume hid.
        if (getActivity() instanceof HomeActivity)
            ((HomeActivity) getActivity()).showBottomMenuFrame();
        super.onPause();
    }

    private void showDatePicker() {
        // The latest selectable date is today moved back six years, with the same month and day.
        // If the current year is Y, maxYear is Y minus 6.
        Calendar c = Calendar.getInstance();
        c.set(Calendar.YEAR, c.get(Calendar.YEAR) - 6);
        int maxYear = c.get(Calendar.YEAR);
        int maxMonth = c.get(Calendar.MONTH);
        int maxDay = c.get(Calendar.DAY_OF_MONTH);

        // The picker opens on the stored birth date only when it is set and not later than that
        // cap. Otherwise it opens on the cap date, so the default never exceeds maxDate.
        c = birthDate == null || birthDate.after(c) ? c : birthDate;
        SpinnerDatePickerDialogBuilder builder = new SpinnerDatePickerDialogBuilder();
        builder.context(getContext());
        builder.showTitle(true);
        builder.spinnerTheme(R.style.DatePickerStyle);
        builder.showDaySpinner(true);
        builder.callback(this);
        builder.defaultDate(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        builder.maxDate(maxYear, maxMonth, maxDay);

        DatePickerDialog dialog = builder.build();
        dialog.show();
    }

    @Override
    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        // A new Calendar starts at the current time. Only year, month and day are overwritten, so
        // the time of day stays as it was.
        if (birthDate == null)
            birthDate = Calendar.getInstance();

        birthDate.set(Calendar.YEAR, year);
        birthDate.set(Calendar.MONTH, monthOfYear);
        birthDate.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        fillDateFields();
    }

    @Override
    public void showUserStatus(User selectedItem, UserStatusCommon userStatusCommon) {
        user = selectedItem;

        tvTestsSuccess.setText(FormatUtils.formatPercent(userStatusCommon.getCorrectAnswersPercent(), false));
        tvCompletedCourses.setText(FormatUtils.formatPercent(userStatusCommon.getFinishedCoursesPercent(), false));

        tvName.setText(user.getFullName());

        eetName.setText(user.getFullName());
        peetPhone.setText(selectedItem.getPhone());
        // There are three cases. If both addresses are set and differ, the field shows the
        // confirmed address and the not-changed warning appears. Otherwise, any pending
        // unconfirmed address shows the resend block: the second condition reduces to that,
        // because its first half already requires a non-empty unconfirmed address. Otherwise a
        // confirmed address alone just fills the field. With both empty, the email field is left
        // as it was.
        if (!TextUtils.isEmpty(selectedItem.getEmail()) &&
                !TextUtils.isEmpty(selectedItem.getUnconfirmed_email()) &&
                !selectedItem.getEmail().equals(selectedItem.getUnconfirmed_email()))
        {
            //Email not changed
            eetEmail.setText(selectedItem.getEmail());
            //show Email not changed alert
            showEmailNotChanged(selectedItem.getUnconfirmed_email());
        } else if (!TextUtils.isEmpty(selectedItem.getEmail()) &&
                !TextUtils.isEmpty(selectedItem.getUnconfirmed_email()) &&
                selectedItem.getEmail().equals(selectedItem.getUnconfirmed_email()) ||
                !TextUtils.isEmpty(selectedItem.getUnconfirmed_email()))
        {
            // The field still shows the confirmed address, which may be empty when only an
            // unconfirmed one exists.
            eetEmail.setText(selectedItem.getEmail());
            //show unconfirmed email block with resend link
            showUnconfirmedEmail(selectedItem.getUnconfirmed_email());
        } else if (!TextUtils.isEmpty(selectedItem.getEmail()))
        {
            eetEmail.setText(selectedItem.getEmail());
        }

        //load existed dateOfBirth
        birthDate = Calendar.getInstance();
        // birthDate was just reset to the current time, so it is never null after this call.
        // Without a stored date, the date fields stay untouched and isBirthDateChanged uses the
        // same current-day fallback, so it reports no change.
        if (user.getBirthDate() != null) {
            Date date = FormatUtils.parseDate(user.getBirthDate(), FormatUtils.isoDateFormat);
            birthDate.setTime(date);
            fillDateFields();
        }

        // Runs last, after user and every field are set, because each change check compares
        // against user.
        updateSaveButton();
    }

    private void showUnconfirmedEmail(String unconfirmedEmail) {
        if (!TextUtils.isEmpty(unconfirmedEmail)) {
            llUnconfirmedEmail.setVisibility(View.VISIBLE);
            // OR-ing in the underline flag keeps the paint flags already set.
            tvUnconfirmedEmailLink.setPaintFlags(tvUnconfirmedEmailLink.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            tvUnconfirmedEmailLink.setOnClickListener(view -> presenter.resendConfirmationEmail());
            // The help text is the string resource, one space, then the pending address.
            tvUnconfirmedEmailHelp.setText(String.format(Locale.getDefault(), "%s %s",
                    getString(R.string.f_profile_email_not_confirmed_help_text1), unconfirmedEmail));
        }
    }

    private void showEmailNotChanged(String unconfirmedEmail) {
        if (!TextUtils.isEmpty(unconfirmedEmail)) {
            // The link resends confirmation, the same as the unconfirmed-email link. showSuccess
            // later tells the two apart by which block is visible.
            flReplaceEmailWarning.setVisibility(View.VISIBLE);
            tvEmailNotChangedLink.setPaintFlags(tvEmailNotChangedLink.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            tvEmailNotChangedLink.setOnClickListener(view -> presenter.resendConfirmationEmail());
            tvEmailNotChangedHelpText1.setText(String.format(Locale.getDefault(), "%s %s",
                    getString(R.string.f_profile_email_not_changed_help_text), unconfirmedEmail));
        }
    }

    private void fillDateFields() {
        etDay.setText(String.valueOf(birthDate.get(Calendar.DAY_OF_MONTH)));
        // %tB gives the full month name in the default locale, so a MONTH of 0 puts that locale's
        // name for January into the field, a word rather than a number.
        etMonth.setText(String.format(Locale.getDefault(), "%tB", birthDate));
        etYear.setText(String.valueOf(birthDate.get(Calendar.YEAR)));
    }

    @Override
    public void showDataSaved() {
        // Shows a dialog with fixed text and one button that dismisses it. showAvatarUploaded uses
        // the same dialog.
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle("")
                .setMessage("Данные сохранены");
        // Add action buttons
        builder.setPositiveButton("Ок", (dialog, id) -> dialog.dismiss());
        builder.setCancelable(true);
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    @OnClick(R.id.btnSave)
    public void onSaveBtnClicked() {
        // Saving changes the cached User in place. Email is not copied from the form here;
        // onEmailEditClicked opens ChangeEmailActivity for that.
        if (validateForm())
        {
            if (user != null)
            {
                user.setFullName(eetName.getText());
                // The phone is stored as the digits-only value from getPhoneNumbers, the same form
                // that isPhoneChanged and validateForm check.
                user.setPhone(peetPhone.getPhoneNumbers());
                // The date string is rewritten only when the day differs, so an untouched date
                // keeps its stored string.
                if (isBirthDateChanged())
                    user.setBirthDate(FormatUtils.formatIsoDateTime(birthDate.getTime()));

                presenter.requestUser(user);
            }
        }
    }

    @Override
    public void showUser(User selectedItem) {
        // When the email check fails, an error is shown and the status refresh is skipped, so the
        // form is not filled again.
        if (!validateEmail())
            return;

        if (selectedItem != null)
            presenter.requestUserStatus(selectedItem);
    }

    private void updateSaveButton() {
        // Enabled while at least one of the four fields differs from user. All four checks return
        // false while user is null.
        btnSave.setEnabled(isNameChanged() || isPhoneChanged() || isEmailChanged() || isBirthDateChanged());
    }

    private boolean validateEmail() {
        if (!isValidEmail(eetEmail.getText())) {
            showError("Введите E-mail");
            return false;
        }

        return true;
    }

    private boolean validateForm() {
        String phone = peetPhone.getPhoneNumbers();

        if (TextUtils.isEmpty(eetName.getText())) {
            showError("Имя не должно быть пустым");
            return false;
        } else if (phone.length() != 11) {
            showError("Введите номер телефона");
            return false;
        } else if (birthDate == null) {
            showError("Введите дату рождения");
            return false;
        }

        return true;
    }

    public final boolean isValidEmail(String target) {
        return EmailValidator.isValid(target);
    }

    /**
     * After success, only the first visible notice is updated, the unconfirmed block taking
     * precedence. Its link and second help line are hidden, and its first line switches to the
     * reconfirmed text.
     */
    @Override
    public void showSuccess() {
        //hide the resend link and show the reconfirmed text in the visible email block
        if (llUnconfirmedEmail.getVisibility() == View.VISIBLE)
        {
            tvUnconfirmedEmailLink.setVisibility(View.GONE);
            tvUnconfirmedEmailHelp2.setVisibility(View.GONE);
            tvUnconfirmedEmailHelp.setText(R.string.f_profile_email_reconfirmed_help_text);
        } else if (flReplaceEmailWarning.getVisibility() == View.VISIBLE)
        {
            tvEmailNotChangedLink.setVisibility(View.GONE);
            tvEmailNotChangedHelpText2.setVisibility(View.GONE);
            tvEmailNotChangedHelpText1.setText(R.string.f_profile_email_reconfirmed_help_text);
        }
    }

    @Override
    public void showAvatarUploaded() {
        showDataSaved();
    }

    private boolean isNameChanged() {
        // Compares the name field text with the stored full name, using exact string equality.
        if (user != null)
            if (!eetName.getText().equals(user.getFullName()))
                return true;

        return false;
    }

    private boolean isEmailChanged() {
        if (user == null)
            return false;

        // Compares the current field text with the stored confirmed address, not with any
        // unconfirmed one.
        return !eetEmail.getText().equals(user.getEmail());
    }

    private boolean isPhoneChanged() {
        if (user != null) {
            if (peetPhone != null) {
                // Compares the digits-only phone with the stored phone, so formatting in the field
                // does not count as a change.
                String phone = peetPhone.getPhoneNumbers();
                if (!phone.equals(user.getPhone()))
                    return true;
            }
        }
        return false;
    }

    private boolean isBirthDateChanged() {
        if (user == null)
            return false;

        // Without a stored date, the baseline is the current time, which matches the value
        // showUserStatus puts into birthDate in that case.
        Calendar oldDate = Calendar.getInstance();
        if (user.getBirthDate() != null) {
            Date date = FormatUtils.parseDate(user.getBirthDate(), FormatUtils.isoDateFormat);
            oldDate.setTime(date);
        }

        if (birthDate != null) {
            // Day of year, month and year are compared, so time of day is ignored. Two Calendars
            // on the same day at different hours count as unchanged.
            if (birthDate.get(Calendar.DAY_OF_YEAR) != oldDate.get(Calendar.DAY_OF_YEAR) ||
                    birthDate.get(Calendar.MONTH) != oldDate.get(Calendar.MONTH) ||
                    birthDate.get(Calendar.YEAR) != oldDate.get(Calendar.YEAR))
                return true;
            else
                return false;
        }
        else
        {
            // With no birthDate there is nothing to compare, so no change is reported.
            return false;
        }
    }

    public static Fragment newInstance() {
        return new ProfileFragment();
    }

    @OnClick(2131362106)
    public void onEmailEditClicked() {
        // Email is edited on a separate screen rather than in this form.
        startActivity(new Intent(getContext(), ChangeEmailActivity.class));
    }

    @OnClick(R.id.ivCloseEmailNotChanged)
    public void onCloseEmailNotChangedClicked() {
        // Hides only the warning. It appears again when showUserStatus finds the two addresses
        // still differ.
        flReplaceEmailWarning.setVisibility(View.GONE);
    }

    @Override
    public void onStart() {
        super.onStart();

        // Attached here and again in onResume. onStop is where it is detached.
        presenter.attachView(this);
    }

    @Override
    public void onStop() {
        presenter.detachView();

        super.onStop();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Uri uri = null;
        // Result 102 uses the file held in photoFile and returns early when none is set, without
        // calling the presenter.
        if (requestCode == 102
                && resultCode == Activity.RESULT_OK) {

            if (photoFile == null)
                return;

            uri = Uri.fromFile(photoFile);

            presenter.openUri(uri);
            return;
        }

        if (requestCode == 103
                && resultCode == Activity.RESULT_OK && data != null) {

            if (getActivity() == null)
                return;

            Uri selectedImage = data.getData();
            String[] filePathColumn = {MediaStore.Images.Media.DATA};

            // For result 103, the returned content Uri is queried for its file path column. A null
            // cursor, an empty result, a missing column or a null path each end the handling
            // without calling the presenter.
            Cursor cursor = getActivity().getContentResolver().query(selectedImage,
                    filePathColumn, null, null, null);
            if (cursor == null)
                return;

            String picturePath = null;
            if (cursor.moveToFirst()) {
                int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
                if (columnIndex >= 0)
                    picturePath = cursor.getString(columnIndex);
            }
            // The cursor is closed before the path is used, on every path that received a non-null
            // cursor.
            cursor.close();

            if (picturePath == null)
                return;

            File file = new File(picturePath);

            presenter.attachView(this);
            // The path string is turned into a Uri with Uri.parse, unlike the 102 branch, which
            // uses Uri.fromFile.
            presenter.openUri(Uri.parse(picturePath));
        }
    }

    //region Handlers of buttons' state
    private class ButtonStateWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            // Every edit in a watched field recomputes the button state. That includes the text
            // set by showUserStatus and fillDateFields.
            updateSaveButton();
        }
    }
    //endregion
}
