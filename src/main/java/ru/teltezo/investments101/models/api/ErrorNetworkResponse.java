/*
 * Gson wrapper for a failed-request body. The outer object holds one nested error object, and both
 * subclasses reuse these fields unchanged.
 */
package ru.teltezo.investments101.models.api;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Body of a failed request: {"error":{"code":"...","message":"...","details":[...]}}.
 */
public class ErrorNetworkResponse {
    @SerializedName("error")
    private ErrorResponse errorResponse;

    public ErrorResponse getErrorResponse() {
        return errorResponse;
    }

    /**
     * Gson builds this nested error from the value of the error key.
     */
    public static class ErrorResponse {
        @SerializedName("code")
        private String code;
        @SerializedName("message")
        private String message;
        /**
         * Null or empty unless the code is validation_error.
         */
        @SerializedName("details")
        private List<ErrorDetail> details;

        public String getCode() {
            return code;
        }

        public List<ErrorDetail> getDetails() {
            return details;
        }
    }
}
