/*
 * Empty marker interface implemented by the LessonStarter repository.
 */
package ru.teltezo.investments101.lesson.start;

public interface LessonStartContract {
}
