/*
 * Presenter contract for the FAQ screen, bound to FaqScreenView, adding nothing.
 */
package ru.teltezo.investments101.presentation.menu.faq.contract;

import ru.teltezo.investments101.screens.common.Presenter;

public interface FaqPresenter extends Presenter<FaqScreenView> {
}
