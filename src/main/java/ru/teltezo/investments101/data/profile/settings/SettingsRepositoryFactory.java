/*
 * Dagger factory for SettingsRepository that keeps a Context provider and an API service provider
 * and resolves both only when get() is called.
 */
package ru.teltezo.investments101.data.profile.settings;

import android.content.Context;

import javax.inject.Provider;

import dagger.internal.Factory;

import ru.teltezo.investments101.api.Investment101Service;

public final class SettingsRepositoryFactory implements Factory<SettingsRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<Investment101Service> serviceProvider;

  public SettingsRepositoryFactory(Provider<Context> contextProvider,
      Provider<Investment101Service> serviceProvider) {
    this.contextProvider = contextProvider;
    this.serviceProvider = serviceProvider;
  }

  /**
   * Skips the providers, for callers that already hold both dependencies.
   */
  public static SettingsRepository newInstance(Context context, Investment101Service service) {
    return new SettingsRepository(context, service);
  }

  public static SettingsRepositoryFactory create(Provider<Context> contextProvider,
      Provider<Investment101Service> serviceProvider) {
    return new SettingsRepositoryFactory(contextProvider, serviceProvider);
  }

  /**
   * Every call constructs a new SettingsRepository from whatever the two providers return at that
   * moment.
   */
  @Override
  public SettingsRepository get() {
    return newInstance(contextProvider.get(), serviceProvider.get());
  }
}
