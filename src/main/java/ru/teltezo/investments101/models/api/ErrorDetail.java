package ru.teltezo.investments101.models.api;

import com.google.gson.annotations.SerializedName;

/**
 * One entry of an error's details, e.g. {"field":"email","message":"..."}.
 */
public class ErrorDetail {
    @SerializedName("field")
    private String field;
    @SerializedName("message")
    private String message;

    public String getMessage() {
        return message;
    }
}
