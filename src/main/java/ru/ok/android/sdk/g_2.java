package ru.ok.android.sdk;

import android.content.Context;
import android.content.SharedPreferences;

class g_2 {
    /**
     * All values live in one private preferences file.
     */
    static SharedPreferences a(Context ctx) {
        return ctx.getSharedPreferences("oksdkprefs", Context.MODE_PRIVATE);
    }

    /**
     * apply saves to disk asynchronously; a null argument removes that key.
     */
    static void a(Context ctx, String token, String secretSessionKey) {
        SharedPreferences.Editor editor = g_2.a(ctx).edit();
        editor.putString("acctkn", token);
        editor.putString("ssk", secretSessionKey);
        editor.apply();
    }

    /**
     * Reads a key that a does not write; null when unset.
     */
    static String b(Context ctx) {
        return a(ctx).getString("ok_sdk_tkn", null);
    }

    static String c(Context ctx) {
        return a(ctx).getString("acctkn", null);
    }

    static String d(Context ctx) {
        return a(ctx).getString("ssk", null);
    }
}
