/*
 * View contract for the operations list, inheriting only BaseView's members.
 */
package ru.teltezo.investments101.presentation.course.operations.list.contract;

import ru.teltezo.investments101.screens.common.BaseView;

public interface OperationsView extends BaseView {
}
