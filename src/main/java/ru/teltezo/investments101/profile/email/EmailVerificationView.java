/*
 * Declares nothing beyond BaseView; it only types EmailVerificationPresenter's view.
 */
package ru.teltezo.investments101.profile.email;

import ru.teltezo.investments101.mvp.BaseView;

public interface EmailVerificationView extends BaseView { }
