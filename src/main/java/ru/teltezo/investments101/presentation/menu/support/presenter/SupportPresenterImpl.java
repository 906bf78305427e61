/*
 * Support presenter that sends a support request through its interactor and, once the interactor
 * reports it as sent, tells the attached view to show the support screen.
 */
package ru.teltezo.investments101.presentation.menu.support.presenter;

import ru.teltezo.investments101.support.SupportRequestPresenter;
import ru.teltezo.investments101.support.SupportRequestView;
import ru.teltezo.investments101.presentation.menu.support.contract.SupportPresenter;
import ru.teltezo.investments101.presentation.menu.support.contract.SupportView;
import ru.teltezo.investments101.screens.common.BasePresenter;

public class SupportPresenterImpl extends BasePresenter<SupportView, SupportRequestPresenter>
        implements SupportPresenter, SupportRequestView {

    public SupportPresenterImpl(SupportRequestPresenter interactor) {
        super(interactor);
    }

    /**
     * Arguments map in order to sendSupportRequest's theme id, problem and details, and nothing is
     * logged here.
     */
    public void logEventWithParams(String themeId, String problem, String details) {
        interactor.sendSupportRequest(themeId, problem, details);
    }

    @Override
    public void onRequestSent() {
        if (view != null) {
            view.showSupport();
        }
    }

}
