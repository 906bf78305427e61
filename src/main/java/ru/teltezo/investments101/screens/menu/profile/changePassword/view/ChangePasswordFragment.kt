/*
 * Runs a password-change form with three ErrorEditText fields: the old password, the new password
 * and a repeat of the new one. Each field has a PasswordWatcher that reruns that field's validator
 * on every text change. A validator marks an error or success and cuts any input longer than 128
 * characters. The new-password and repeat fields check each other, but only one level deep, so
 * both show whether they currently match. Submitting goes through isFormValid and then the
 * injected presenter, whose callback opens a confirmation dialog.
 */
package ru.teltezo.investments101.screens.menu.profile.changePassword.view

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import butterknife.Optional
import java.util.Locale
import javax.inject.Inject
import ru.teltezo.investments101.Investments101App
import ru.teltezo.investments101.R
import ru.teltezo.investments101.presentation.menu.profile.registration.contract.RegistrationView
import ru.teltezo.investments101.presentation.menu.profile.registration.presenter.RegistrationInteractorPresenter
import ru.teltezo.investments101.screens.common.BaseFragment
import ru.teltezo.investments101.screens.home.view.HomeActivity
import ru.teltezo.investments101.views.ErrorEditText

class ChangePasswordFragment : BaseFragment(), RegistrationView {

    /**
     * Sends each change in the wrapped field to that field's validator, chosen by view id. One
     * class serves all three fields, and an id outside the three listed does nothing.
     */
    private inner class PasswordWatcher(private val errorEditText: ErrorEditText) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            when (errorEditText.id) {
                // Passing true makes the new-password check also recheck the repeat field, so
                // typing in either field updates the match state of both.
                R.id.eetNewPassword -> validateNewPassword(true)
                R.id.eetNewPasswordRepeat -> validateRepeatPassword(true)
                R.id.eetOldPassword -> validateOldPassword()
            }
        }

        override fun afterTextChanged(s: Editable?) {
            isFormValid()
        }
    }

    /**
     * Upper length bound used by all three fields and by isFormValid. The lower bound of 6 is
     * written inline.
     */
    private val maxPasswordLength = 128
    private lateinit var oldPasswordWatcher: PasswordWatcher
    private lateinit var newPasswordWatcher: PasswordWatcher
    private lateinit var repeatPasswordWatcher: PasswordWatcher

    /**
     * Checks length first and match second. With 5 characters it sets the too-short error, and
     * with 130 it cuts the text to 128. Only between 6 and 128 characters does it mark success,
     * and then only when the repeat text equals it; otherwise it sets an empty error.
     */
    private fun validateNewPassword(validateOther: Boolean){
        if(eetNewPassword.text.length < 6){
            eetNewPassword.setError(getString(R.string.f_change_password_field_empty_error))
        } else if(eetNewPassword.text.length > maxPasswordLength){
            // The watcher is detached while the text is truncated so it isn't validated again
            eetNewPassword.removeTextWatcher(newPasswordWatcher)
            eetNewPassword.setError(String.format(Locale.getDefault(), "Cлишком большой длины (не может быть больше чем %d символов)", maxPasswordLength))
            eetNewPassword.setText(eetNewPassword.text.substring(0, maxPasswordLength))
            eetNewPassword.setSelection(eetNewPassword.text.length)
            eetNewPassword.addTextWatcher(newPasswordWatcher)
        }else{
            if(eetNewPasswordRepeat.text == eetNewPassword.text){
                eetNewPassword.markSuccess()
            }else{
                eetNewPassword.setError("")
            }
        }
        // The callee gets false, so the two validators stop after one call each instead of calling
        // each other without end.
        if(validateOther){
            validateRepeatPassword(false)
        }
    }

    /**
     * Mismatch is checked before length, so a repeat that differs from the new password shows the
     * mismatch message even when it is also too short.
     */
    private fun validateRepeatPassword(validateOther: Boolean){
        if(eetNewPasswordRepeat.text != eetNewPassword.text){
            eetNewPasswordRepeat.setError(getString(R.string.f_change_password_passwords_not_equals))
        }
        else if(eetNewPasswordRepeat.text.length < 6){
            eetNewPasswordRepeat.setError(getString(R.string.f_change_password_field_empty_error))
        }
        else if(eetNewPasswordRepeat.text.length > maxPasswordLength){
            eetNewPasswordRepeat.removeTextWatcher(repeatPasswordWatcher)
            eetNewPasswordRepeat.setError(String.format(Locale.getDefault(), "Cлишком большой длины (не может быть больше чем %d символов)", maxPasswordLength))
            // Keeps characters 0 to 127, then places the cursor after the last of them before the
            // watcher is attached again.
            eetNewPasswordRepeat.setText(eetNewPasswordRepeat.text.substring(0, maxPasswordLength))
            eetNewPasswordRepeat.setSelection(eetNewPasswordRepeat.text.length)
            eetNewPasswordRepeat.addTextWatcher(repeatPasswordWatcher)
        }else{
            eetNewPasswordRepeat.markSuccess()
        }
        if(validateOther){
            validateNewPassword(false)
        }
    }

    /**
     * Returns true only when the old password has at least 6 characters, the new one has 6 to 128
     * and the repeat equals it. The old password has no upper check here.
     */
    private fun isFormValid(): Boolean{
        return if(eetOldPassword.text.length < 6){
            false
        }else if(eetNewPassword.text.length in 6..maxPasswordLength){
            eetNewPasswordRepeat.text == eetNewPassword.text
        }else{
            false
        }
    }

    /**
     * Unlike the new-password check, this one has no success state: a valid length only sets an
     * empty error.
     */
    private fun validateOldPassword(){
        if(eetOldPassword.text.length < 6){
            eetOldPassword.setError(getString(R.string.f_change_password_field_empty_error))
        }else if (eetOldPassword.text.length > maxPasswordLength){
            eetOldPassword.removeTextWatcher(oldPasswordWatcher)
            eetOldPassword.setError(String.format(Locale.getDefault(), "Cлишком большой длины (не может быть больше чем %d символов)", maxPasswordLength))
            eetOldPassword.setText(eetOldPassword.text.substring(0, maxPasswordLength))
            eetOldPassword.setSelection(eetOldPassword.text.length)
            eetOldPassword.addTextWatcher(oldPasswordWatcher)
        }else{
            eetOldPassword.setError("")
        }
    }

    @Inject
    lateinit var presenter: RegistrationInteractorPresenter

    @BindView(R.id.eetOldPassword)
    lateinit var eetOldPassword: ErrorEditText

    @BindView(R.id.eetNewPassword)
    lateinit var eetNewPassword: ErrorEditText

    @BindView(R.id.eetNewPasswordRepeat)
    lateinit var eetNewPasswordRepeat: ErrorEditText

    @BindView(R.id.btnSubmit)
    lateinit var btnSubmit: Button

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so presenter is set before any later lifecycle
        // callback reads it.
        Investments101App.getAppComponent().inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_change_password, container, false)

        // Binding must come before setupWatchers, which reads the bound fields.
        unbinder = ButterKnife.bind(this, view)

        setupWatchers()

        return view
    }

    override fun onPause() {
        super.onPause()
        (activity as? HomeActivity)?.showBottomMenuFrame()
    }

    override fun onResume() {
        super.onResume()
        presenter.setView(this)

        // Each call is null-guarded, so under a host other than HomeActivity the app bar and
        // bottom menu stay as they are.
        with(activity as? HomeActivity) {
            this?.resetAppBarHeight()
            this?.hideBottomMenuFrame()
            this?.appBarButtons?.hideSearchCourses()
            this?.appBarTitle?.hideAll()
            this?.appBarTitle?.setTitle(R.string.fragment_change_password_title)
        }
    }

    /**
     * Keeps each watcher in a field so the validators can detach and reattach the same instance
     * while truncating.
     */
    private fun setupWatchers() {
        oldPasswordWatcher = PasswordWatcher(eetOldPassword)
        newPasswordWatcher = PasswordWatcher(eetNewPassword)
        repeatPasswordWatcher = PasswordWatcher(eetNewPasswordRepeat)
        eetOldPassword.addTextWatcher(oldPasswordWatcher)
        eetNewPassword.addTextWatcher(newPasswordWatcher)
        eetNewPasswordRepeat.addTextWatcher(repeatPasswordWatcher)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        // The view is attached here and again in onResume, and it is detached in onStop.
        presenter.setView(this)
    }

    override fun onStop() {
        // The presenter drops this view before the fragment finishes stopping.
        presenter.detachView()
        super.onStop()
    }

    @Optional
    @OnClick(R.id.btnSubmit)
    fun onSubmitBtnClicked(){
        // An invalid form is ignored without a message; the errors the watchers set on each field
        // are the only feedback.
        if(isFormValid()){
            // Passes the old and new password texts, and the third argument is a callback that
            // opens the confirmation dialog.
            presenter.register(
                    eetOldPassword.text,
                    eetNewPassword.text,
                    {
                        showPasswordChangedDialog()
                    }
            )
        }
    }

    private fun showPasswordChangedDialog() {
        // Does nothing once the fragment has no context. The dialog cannot be cancelled, so only
        // the OK button closes it, and that button also navigates back through the activity.
        context?.also {
            val builder: AlertDialog.Builder = AlertDialog.Builder(it)
            builder
                    .setTitle("")
                    .setMessage("Пароль успешно изменен")
            builder.setPositiveButton("Ok") { dialogInterface, i ->
                dialogInterface.dismiss()
                activity?.onBackPressed()
            }
            builder.setCancelable(false)
            val dialog = builder.create()
            dialog.show()
        }
    }

    companion object Factory {
        /**
         * Returns a new instance with no arguments.
         */
        fun newInstance(): Fragment = ChangePasswordFragment()
    }
}
