/*
 * Receives a failure already converted to an ApiError.
 */
package ru.teltezo.investments101.api.result;

public interface ErrorHandler {
    void onError(ApiError error);
}
