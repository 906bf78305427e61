/*
 * Dagger Factory that creates StatusRepository from a Context provider and an Investment101Service
 * provider. Every get() fetches both values again and constructs a new repository through
 * newInstance, so the factory itself never reuses one. create wraps the two providers, and
 * newInstance also works with ready values.
 */
package ru.teltezo.investments101.status;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.teltezo.investments101.api.Investment101Service;

public final class StatusRepositoryFactory implements Factory<StatusRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<Investment101Service> serviceProvider;

  public StatusRepositoryFactory(Provider<Context> contextProvider,
      Provider<Investment101Service> serviceProvider) {
    this.contextProvider = contextProvider;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public StatusRepository get() {
    // A repeated call builds another repository, not the previous one.
    return newInstance(contextProvider.get(), serviceProvider.get());
  }

  public static StatusRepositoryFactory create(Provider<Context> contextProvider,
      Provider<Investment101Service> serviceProvider) {
    return new StatusRepositoryFactory(contextProvider, serviceProvider);
  }

  public static StatusRepository newInstance(Context context, Investment101Service service) {
    return new StatusRepository(context, service);
  }
}
