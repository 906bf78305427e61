/*
 * A Dagger factory that builds PurchaseService from a Context provider and an Investment101Service
 * provider. The create method wraps the providers, and get resolves both and hands them to
 * newInstance, which runs the constructor.
 */
package ru.teltezo.investments101.data.purchase;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.teltezo.investments101.api.Investment101Service;

public final class PurchaseServiceFactory implements Factory<PurchaseService> {
  /**
   * The providers are stored instead of their values, so the context and the service are looked up
   * again on every get call.
   */
  private final Provider<Context> contextProvider;
  private final Provider<Investment101Service> serviceProvider;

  public PurchaseServiceFactory(Provider<Context> contextProvider,
      Provider<Investment101Service> serviceProvider) {
    this.contextProvider = contextProvider;
    this.serviceProvider = serviceProvider;
  }

  /**
   * Every call builds a new PurchaseService, because no instance is cached here.
   */
  @Override public PurchaseService get() {
    return newInstance(contextProvider.get(), serviceProvider.get());
  }

  public static PurchaseService newInstance(Context context, Investment101Service service) {
    return new PurchaseService(context, service);
  }

  public static PurchaseServiceFactory create(Provider<Context> contextProvider,
      Provider<Investment101Service> serviceProvider) {
    return new PurchaseServiceFactory(contextProvider, serviceProvider);
  }
}
