/*
 * Presenter for a course view that takes a SettingsPresenter as its interactor and hands it to
 * BasePresenter, adding no behaviour beyond the inherited members and the interfaces it declares.
 */
package ru.teltezo.investments101.presentation.course.operations.detail.presenter;

import ru.teltezo.investments101.settings.SettingsPresenter;
import ru.teltezo.investments101.settings.SettingsView;
import ru.teltezo.investments101.course.contract.CoursePresenterContract;
import ru.teltezo.investments101.course.contract.CourseView;
import ru.teltezo.investments101.screens.common.BasePresenter;

public class OperationDetailPresenter extends BasePresenter<CourseView, SettingsPresenter> implements CoursePresenterContract, SettingsView {

	public OperationDetailPresenter(SettingsPresenter interactor) {
		super(interactor);
	}

}
