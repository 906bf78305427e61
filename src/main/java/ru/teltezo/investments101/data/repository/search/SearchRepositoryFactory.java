/*
 * Dagger factory that produces SearchRepository from two providers. Static helpers build either a
 * repository or the factory without going through get().
 */
package ru.teltezo.investments101.data.repository.search;

import android.content.Context;

import javax.inject.Provider;

import dagger.internal.Factory;

import ru.teltezo.investments101.api.Investment101Service;

public final class SearchRepositoryFactory implements Factory<SearchRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<Investment101Service> serviceProvider;

  /**
   * Keeps the providers unresolved; nothing is fetched until get().
   */
  public SearchRepositoryFactory(Provider<Context> contextProvider,
      Provider<Investment101Service> serviceProvider) {
    this.contextProvider = contextProvider;
    this.serviceProvider = serviceProvider;
  }

  public static SearchRepository newInstance(Context context, Investment101Service service) {
    return new SearchRepository(context, service);
  }

  public static SearchRepositoryFactory create(Provider<Context> contextProvider,
      Provider<Investment101Service> serviceProvider) {
    return new SearchRepositoryFactory(contextProvider, serviceProvider);
  }

  /**
   * Resolves the Context and service providers on each call and returns a newly constructed
   * SearchRepository, never a cached one.
   */
  @Override
  public SearchRepository get() {
    return newInstance(contextProvider.get(), serviceProvider.get());
  }
}
