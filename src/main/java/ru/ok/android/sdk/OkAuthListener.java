package ru.ok.android.sdk;

/**
 * Adds a cancel callback to the error and result callbacks of OkListener.
 */
public interface OkAuthListener extends OkListener {
    void onCancel(String value);

}
