/*
 * Screen contract for showing and hiding progress and errors, with an optional dialog button
 * listener.
 */
package ru.teltezo.investments101.screens.common;

import android.content.DialogInterface;

public interface BaseView
{
    void showProgress();

    void showError(String errorMessage);

    void showError(String errorMessage, DialogInterface.OnClickListener clickListener);

    void hideProgress();
}
