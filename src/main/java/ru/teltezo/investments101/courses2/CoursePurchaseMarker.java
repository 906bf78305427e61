/*
 * Marker interface with no methods, implemented by CoursePresenter.
 */
package ru.teltezo.investments101.courses2;

public interface CoursePurchaseMarker {
}
