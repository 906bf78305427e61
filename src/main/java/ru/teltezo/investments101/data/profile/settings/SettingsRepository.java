/*
 * Settings repository that holds only the Context and API service stored by BaseRepository and
 * adds no requests of its own.
 */
package ru.teltezo.investments101.data.profile.settings;

import android.content.Context;

import ru.teltezo.investments101.api.Investment101Service;
import ru.teltezo.investments101.data.repository.BaseRepository;

public class SettingsRepository extends BaseRepository implements SettingsDataSource {

  public SettingsRepository(Context context, Investment101Service service) {
    super(context, service);
  }
}
