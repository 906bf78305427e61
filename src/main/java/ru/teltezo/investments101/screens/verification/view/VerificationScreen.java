/*
 * Presenter contract bound to VerificationView and implemented by VerificationPresenter.
 */
package ru.teltezo.investments101.screens.verification.view;

import ru.teltezo.investments101.screens.common.Presenter;

public interface VerificationScreen extends Presenter<VerificationView> {

}
