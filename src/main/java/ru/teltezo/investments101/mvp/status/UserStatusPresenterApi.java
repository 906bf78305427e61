/*
 * Empty interface implemented by UserStatusPresenter; it declares no methods.
 */
package ru.teltezo.investments101.mvp.status;

public interface UserStatusPresenterApi {
}
