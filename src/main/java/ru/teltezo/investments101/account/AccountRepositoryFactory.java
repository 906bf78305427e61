/*
 * Dagger Factory that builds AccountRepository from a Context provider and an Investment101Service
 * provider. get() asks both providers again on every call and constructs a new repository each
 * time, so it does no caching itself. The static create wraps the two providers, and newInstance
 * builds a repository directly from ready values.
 */
package ru.teltezo.investments101.account;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.teltezo.investments101.api.Investment101Service;

public final class AccountRepositoryFactory implements Factory<AccountRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<Investment101Service> serviceProvider;

  public AccountRepositoryFactory(Provider<Context> contextProvider,
      Provider<Investment101Service> serviceProvider) {
    this.contextProvider = contextProvider;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public AccountRepository get() {
    return newInstance(contextProvider.get(), serviceProvider.get());
  }

  public static AccountRepositoryFactory create(Provider<Context> contextProvider,
      Provider<Investment101Service> serviceProvider) {
    return new AccountRepositoryFactory(contextProvider, serviceProvider);
  }

  /**
   * Skips the providers; get() calls it once it has resolved them.
   */
  public static AccountRepository newInstance(Context context, Investment101Service service) {
    return new AccountRepository(context, service);
  }
}
