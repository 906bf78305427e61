/*
 * Presenter contract for the operations list, bound to OperationsView, adding nothing.
 */
package ru.teltezo.investments101.presentation.course.operations.list.contract;

import ru.teltezo.investments101.screens.common.Presenter;

public interface OperationsPresenter extends Presenter<OperationsView> {
}
