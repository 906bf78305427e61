/*
 * Callback pair that receives either an error string or a JSON result.
 */
package ru.ok.android.sdk;

import org.json.JSONObject;

public interface OkListener {
    void onError(String error);

    void onSuccess(JSONObject result);
}
