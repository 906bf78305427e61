/*
 * Empty interface implemented by AppUpdatePresenter; it declares no methods.
 */
package ru.teltezo.investments101.mvp.update;

public interface AppUpdatePresenterApi {
}
