package ru.teltezo.investments101.models.api;

/**
 * The same error body, read where only the code is used.
 */
public class ErrorNetworkCommonResponse extends ErrorNetworkResponse {
}
