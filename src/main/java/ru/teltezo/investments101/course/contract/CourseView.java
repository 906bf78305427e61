/*
 * View contract for the course screen that adds no methods to BaseView.
 */
package ru.teltezo.investments101.course.contract;

import ru.teltezo.investments101.screens.common.BaseView;

public interface CourseView extends BaseView {
}
