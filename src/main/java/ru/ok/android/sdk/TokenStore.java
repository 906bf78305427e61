/*
 * Keeps the access token and secret session key in one private preferences file and reads each
 * back; every getter returns null for a key never written.
 */
package ru.ok.android.sdk;

import android.content.Context;
import android.content.SharedPreferences;

class TokenStore {
    static SharedPreferences getPreferences(Context ctx) {
        return ctx.getSharedPreferences("oksdkprefs", Context.MODE_PRIVATE);
    }

    static void store(Context ctx, String token, String secretSessionKey) {
        SharedPreferences.Editor editor = TokenStore.getPreferences(ctx).edit();
        editor.putString("acctkn", token);
        editor.putString("ssk", secretSessionKey);
        // apply saves both keys together and writes to disk in the background; getters in this
        // process see the new values at once.
        editor.apply();
    }

    /**
     * Reads a key that store does not write; null when unset.
     */
    static String getSdkToken(Context ctx) {
        return getPreferences(ctx).getString("ok_sdk_tkn", null);
    }

    static String getStoredAccessToken(Context ctx) {
        return getPreferences(ctx).getString("acctkn", null);
    }

    static String getStoredSessionSecretKey(Context ctx) {
        return getPreferences(ctx).getString("ssk", null);
    }
}
