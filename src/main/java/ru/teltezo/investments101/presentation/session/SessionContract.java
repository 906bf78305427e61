/*
 * Empty marker interface implemented by SessionPresenter; it declares no methods.
 */
package ru.teltezo.investments101.presentation.session;

public interface SessionContract {

}
