/*
 * Receives the open-account response from IdentificationPresenter, with a separate callback for
 * each identification flow.
 */
package ru.teltezo.investments101.identification;

import ru.teltezo.investments101.models.menu.openAccount.OpenAccountResponse;
import ru.teltezo.investments101.mvp.BaseView;

public interface IdentificationView extends BaseView {
    /**
     * ESIA flow finished
     */
    void showEsiaResult(OpenAccountResponse result);

    /**
     * Smev flow finished
     */
    void showSmevResult(OpenAccountResponse result);
}
