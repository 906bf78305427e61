/*
 * Gson fills this holder from a token reply, mapping the JSON keys access_token, expires_in and
 * refresh_token onto its fields. A key missing from the JSON leaves its field null, or 0 for the
 * lifetime.
 */
package ru.teltezo.investments101.api.token;

import com.google.gson.annotations.SerializedName;

public class TokenResponse {

    @SerializedName("access_token")
    private String accessToken;

    @SerializedName("expires_in")
    private long expiresIn;

    @SerializedName("refresh_token")
    private String refreshToken;

    public String getAccessToken() {
        return accessToken;
    }

    public long getExpiresIn() {
        return expiresIn;
    }

    public String getRefreshToken() {
        return refreshToken;
    }
}
