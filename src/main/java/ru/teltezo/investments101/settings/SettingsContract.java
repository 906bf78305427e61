/*
 * Empty marker interface that SettingsPresenter implements; it declares no members.
 */
package ru.teltezo.investments101.settings;

public interface SettingsContract {
}
