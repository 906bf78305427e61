/*
 * Declares an empty interface that CourseSyncPresenter implements.
 */
package ru.teltezo.investments101.academy.sync;

public interface CourseSync {

}
