/*
 * Presenter contract for the course screen, bound to CourseView, declaring nothing beyond
 * Presenter.
 */
package ru.teltezo.investments101.course.contract;

import ru.teltezo.investments101.screens.common.Presenter;

public interface CoursePresenterContract extends Presenter<CourseView> {
}
