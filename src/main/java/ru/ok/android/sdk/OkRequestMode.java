/*
 * Three request modes, with a default set holding only SIGNED.
 */
package ru.ok.android.sdk;

import java.util.EnumSet;

public enum OkRequestMode {
    SIGNED, UNSIGNED, SDK_SESSION;

    public static final EnumSet<OkRequestMode> DEFAULT = EnumSet.of(OkRequestMode.SIGNED);
}
