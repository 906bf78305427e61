/*
 * Empty interface implemented by SimplePresenter; it declares no methods.
 */
package ru.teltezo.investments101.mvp.simple;

public interface SimplePresenterMarker {
}
