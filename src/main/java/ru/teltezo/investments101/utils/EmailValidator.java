/*
 * Accepts a non-empty string that fully matches Android's standard email pattern; null or empty
 * gives false.
 */
package ru.teltezo.investments101.utils;

import android.text.TextUtils;
import android.util.Patterns;

public class EmailValidator {

    public static boolean isValid(String email) {
        return !TextUtils.isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }
}
