package ru.ok.android.sdk;

import java.util.EnumSet;

public enum e_2 {
    SIGNED, UNSIGNED, SDK_SESSION;

    /**
     * Shared mutable set holding only SIGNED; changes to it are seen by every reader.
     */
    public static final EnumSet<e_2> DEFAULT = EnumSet.of(e_2.SIGNED);
}
