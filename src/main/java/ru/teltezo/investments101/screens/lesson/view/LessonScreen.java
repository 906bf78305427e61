/*
 * Presenter contract bound to LessonView that adds no methods of its own.
 */
package ru.teltezo.investments101.screens.lesson.view;

import ru.teltezo.investments101.screens.common.Presenter;

public interface LessonScreen extends Presenter<LessonView> {
}
