package ru.teltezo.investments101.data.purchase;

import android.content.Context;

import c.c.b_2;

import f.a.a_2;

import ru.teltezo.investments101.api.Investment101Service;

/**
 * Builds PurchaseService from two providers; holds no instance of its own between calls.
 */
public final class PurchaseServiceFactory implements b_2<PurchaseService> {
  private final a_2<Context> contextProvider;
  private final a_2<Investment101Service> serviceProvider;

  public PurchaseServiceFactory(a_2<Context> contextProvider,
      a_2<Investment101Service> serviceProvider) {
    this.contextProvider = contextProvider;
    this.serviceProvider = serviceProvider;
  }

  /**
   * Returns a new PurchaseService on every call, reading the context provider before the service
   * provider.
   */
  @Override public PurchaseService get() {
    return newInstance(contextProvider.get(), serviceProvider.get());
  }

  /**
   * Skips the providers for callers that already hold both dependencies.
   */
  public static PurchaseService newInstance(Context context, Investment101Service service) {
    return new PurchaseService(context, service);
  }

  public static PurchaseServiceFactory create(a_2<Context> contextProvider,
      a_2<Investment101Service> serviceProvider) {
    return new PurchaseServiceFactory(contextProvider, serviceProvider);
  }
}
