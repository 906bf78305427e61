/*
 * Empty contract that SettingsRepository implements; it declares no methods.
 */
package ru.teltezo.investments101.data.profile.settings;

public interface SettingsDataSource {
  //nothing here
}
