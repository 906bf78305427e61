/*
 * Holds the two avatar image URLs that Gson fills in from a user's JSON payload: a full-size one
 * and a thumbnail.
 */
package ru.teltezo.investments101.models.registration;

import com.google.gson.annotations.SerializedName;

public class UserAvatar {
    /**
     * The JSON key is "default", which is a reserved word in Java, so the field takes another name
     * and the annotation maps it.
     */
    @SerializedName("default")
    private String defaultUrl;
    @SerializedName("thumb")
    private String thumb;

    public String getDefaultUrl() {
        return defaultUrl;
    }

    public String getThumb() {
        return thumb;
    }

    public void setDefaultUrl(String defaultUrl) {
        this.defaultUrl = defaultUrl;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }
}
