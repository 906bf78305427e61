/*
 * Empty interface that ListPresenter implements; it declares no methods.
 */
package ru.teltezo.investments101.list;

public interface ListContract {
}
