/*
 * showResult is called once the interactor has answered a verifyCode request.
 */
package ru.teltezo.investments101.screens.verification.view;

import ru.teltezo.investments101.screens.common.BaseView;

public interface VerificationView extends BaseView {
    void showResult();
}
