/*
 * Empty marker interface for the courses presenter; it declares no methods.
 */
package ru.teltezo.investments101.courses;

public interface CoursesContract {

}
