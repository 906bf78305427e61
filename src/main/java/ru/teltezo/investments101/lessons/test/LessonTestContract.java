/*
 * Declares no methods; LessonTestRepository implements it and gains no required behaviour.
 */
package ru.teltezo.investments101.lessons.test;

public interface LessonTestContract {

}
