/*
 * Ties the generic Presenter contract to LessonsCallbacks screens.
 */
package ru.teltezo.investments101.lessons.view;

import ru.teltezo.investments101.screens.common.Presenter;

public interface LessonsView extends Presenter<LessonsCallbacks> {

}
