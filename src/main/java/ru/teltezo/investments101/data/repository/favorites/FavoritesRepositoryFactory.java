/*
 * Dagger factory for FavoritesRepository; it stores two providers and does not call them until a
 * repository is requested.
 */
package ru.teltezo.investments101.data.repository.favorites;

import android.content.Context;

import javax.inject.Provider;

import dagger.internal.Factory;

import ru.teltezo.investments101.api.Investment101Service;

public final class FavoritesRepositoryFactory implements Factory<FavoritesRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<Investment101Service> serviceProvider;

  public FavoritesRepositoryFactory(Provider<Context> contextProvider,
      Provider<Investment101Service> serviceProvider) {
    this.contextProvider = contextProvider;
    this.serviceProvider = serviceProvider;
  }

  /**
   * Builds a repository directly from concrete values, bypassing the stored providers.
   */
  public static FavoritesRepository newInstance(Context context, Investment101Service service) {
    return new FavoritesRepository(context, service);
  }

  /**
   * Creates the factory statically; constructing it calls neither provider.
   */
  public static FavoritesRepositoryFactory create(Provider<Context> contextProvider,
      Provider<Investment101Service> serviceProvider) {
    return new FavoritesRepositoryFactory(contextProvider, serviceProvider);
  }

  /**
   * Every get() reads a Context and a service from the providers and wraps them in a new
   * FavoritesRepository.
   */
  @Override
  public FavoritesRepository get() {
    return newInstance(contextProvider.get(), serviceProvider.get());
  }
}
