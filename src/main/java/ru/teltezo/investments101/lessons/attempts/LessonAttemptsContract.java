/*
 * Declares no methods; LessonAttemptsRepository implements it and gains no required behaviour.
 */
package ru.teltezo.investments101.lessons.attempts;

public interface LessonAttemptsContract {

}
