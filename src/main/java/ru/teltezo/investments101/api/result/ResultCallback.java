/*
 * Receives one successful result of type T.
 */
package ru.teltezo.investments101.api.result;

public interface ResultCallback<T> {
    void accept(T response);
}
