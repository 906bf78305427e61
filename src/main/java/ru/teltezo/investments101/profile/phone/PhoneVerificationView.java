/*
 * Declares nothing beyond BaseView; it only types PhoneVerificationPresenter's view.
 */
package ru.teltezo.investments101.profile.phone;

import ru.teltezo.investments101.mvp.BaseView;

public interface PhoneVerificationView extends BaseView { }
