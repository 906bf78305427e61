/*
 * Empty interface implemented by PackageCoursesPresenter; it declares no methods.
 */
package ru.teltezo.investments101.mvp.courses.packages;

public interface CoursesPresenterApi {
}
