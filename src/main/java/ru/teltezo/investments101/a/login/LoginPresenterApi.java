/*
 * Empty interface implemented by LoginPresenter; it declares no methods.
 */
package ru.teltezo.investments101.a.login;

public interface LoginPresenterApi {
}
