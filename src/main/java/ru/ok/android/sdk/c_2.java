package ru.ok.android.sdk;

/**
 * Adds a string callback b to the error and result callbacks of d_2.
 */
public interface c_2 extends d_2 {
    void b(String value);

}
