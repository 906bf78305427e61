/*
 * Empty marker interface implemented by VideoPresenter; it declares no methods.
 */
package ru.teltezo.investments101.presentation.video;

public interface VideoContract {

}
