/*
 * Supplies CityRepository instances to Dagger. The instance form pulls a Context and an
 * Investment101Service from its providers on every get(), while the static newInstance builds one
 * directly from values the caller already holds.
 */
package ru.teltezo.investments101.data.city;

import android.content.Context;

import javax.inject.Provider;

import dagger.internal.Factory;

import ru.teltezo.investments101.api.Investment101Service;

public final class CityRepositoryFactory implements Factory<CityRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<Investment101Service> serviceProvider;

  public CityRepositoryFactory(Provider<Context> contextProvider,
      Provider<Investment101Service> serviceProvider) {
    this.contextProvider = contextProvider;
    this.serviceProvider = serviceProvider;
  }

  public static CityRepository newInstance(Context context, Investment101Service service) {
    return new CityRepository(context, service);
  }

  public static CityRepositoryFactory create(Provider<Context> contextProvider,
      Provider<Investment101Service> serviceProvider) {
    return new CityRepositoryFactory(contextProvider, serviceProvider);
  }

  /**
   * Both providers are queried on each call, and a new CityRepository is constructed every time.
   */
  @Override
  public CityRepository get() {
    return newInstance(contextProvider.get(), serviceProvider.get());
  }
}
