package ru.ok.android.sdk;

import org.json.JSONObject;

public interface d_2 {
    /**
     * Overloads differ only by parameter type, so a bare a(null) does not compile.
     */
    void a(String error);

    void a(JSONObject result);
}
