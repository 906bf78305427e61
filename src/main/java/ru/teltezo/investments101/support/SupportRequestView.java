package ru.teltezo.investments101.support;

import ru.teltezo.investments101.mvp.BaseView;

/**
 * onRequestSent is called only from the success callback of sendSupportRequest.
 */
public interface SupportRequestView extends BaseView {
    /**
     * Support request has been sent
     */
    void onRequestSent();
}
