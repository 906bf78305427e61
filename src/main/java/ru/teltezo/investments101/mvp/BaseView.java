/*
 * Display states shared by screens: empty, progress shown, a message, and progress hidden.
 */
package ru.teltezo.investments101.mvp;

public interface BaseView {

    void showEmpty();

    void showProgress();

    void showMessage(String message);

    void hideProgress();

}
