/*
 * View contract for the FAQ screen, inheriting only BaseView's members.
 */
package ru.teltezo.investments101.presentation.menu.faqscreen.contract;

import ru.teltezo.investments101.screens.common.BaseView;

public interface FaqScreen extends BaseView {

}
