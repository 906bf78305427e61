/*
 * Declares no methods; LessonRatingRepository implements it and gains no required behaviour.
 */
package ru.teltezo.investments101.lessons.rating;

public interface LessonRatingContract {

}
