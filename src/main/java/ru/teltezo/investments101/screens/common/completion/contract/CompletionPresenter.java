/*
 * Empty interface that CompletionPresenterImpl implements; it declares no methods of its own.
 */
package ru.teltezo.investments101.screens.common.completion.contract;

public interface CompletionPresenter {



}
