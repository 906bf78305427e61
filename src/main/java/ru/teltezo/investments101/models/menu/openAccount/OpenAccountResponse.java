/*
 * Gson model of a reply that carries a single url string.
 */
package ru.teltezo.investments101.models.menu.openAccount;

import com.google.gson.annotations.SerializedName;

public class OpenAccountResponse {
    @SerializedName("url")
    private String url;

    public String getUrl() {
        return url;
    }
}
