/*
 * Ties the generic Presenter contract to CoursesCallbacks screens.
 */
package ru.teltezo.investments101.courses.view;

import ru.teltezo.investments101.screens.common.Presenter;

public interface CoursesView extends Presenter<CoursesCallbacks> {
}
