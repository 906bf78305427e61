package ru.teltezo.investments101.models.api;

/**
 * The same error body, read where the details are used.
 */
public class ErrorNetworkArrayResponse extends ErrorNetworkResponse {
}
