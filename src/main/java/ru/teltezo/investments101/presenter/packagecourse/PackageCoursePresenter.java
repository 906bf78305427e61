/*
 * Declares no methods; PackageCoursePresenterImpl implements it as its presenter type.
 */
package ru.teltezo.investments101.presenter.packagecourse;

public interface PackageCoursePresenter {
}
