/*
 * Account-opening presenter that starts identification through one of two interactor routes and,
 * as an IdentificationView, forwards each result to the attached view if one is present.
 */
package ru.teltezo.investments101.presentation.menu.openaccount.presenter;

import ru.teltezo.investments101.identification.IdentificationPresenter;
import ru.teltezo.investments101.identification.IdentificationView;
import ru.teltezo.investments101.models.menu.openAccount.OpenAccountResponse;
import ru.teltezo.investments101.presentation.menu.openaccount.contract.OpenAccountPresenter;
import ru.teltezo.investments101.presentation.menu.openaccount.contract.OpenAccountView;
import ru.teltezo.investments101.screens.common.BasePresenter;

public class OpenAccountPresenterImpl extends BasePresenter<OpenAccountView, IdentificationPresenter>
        implements OpenAccountPresenter, IdentificationView {


    public OpenAccountPresenterImpl(IdentificationPresenter interactor) {
        super(interactor);
    }

    /**
     * An ESIA result is always shown as an opened account, while showSmevResult below always
     * reports a SMEV result as an open error, and neither inspects the response.
     */
    @Override
    public void showEsiaResult(OpenAccountResponse data) {
        if (view != null) {
            view.showAccountOpened(data);
        }
    }

    @Override
    public void showSmevResult(OpenAccountResponse data) {
        if (view != null) {
            view.showAccountOpenError(data);
        }
    }

    public void identifyViaEsia() {
        interactor.identifyViaEsia();
    }

    public void identifyViaSmev() {
        interactor.identifyViaSmev();
    }


}
