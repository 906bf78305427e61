/*
 * Dagger factory that builds LearningRepository instances from a Context provider and an
 * Investment101Service provider held in final fields.
 */
package ru.teltezo.investments101.data.repository.learning;

import android.content.Context;

import javax.inject.Provider;

import dagger.internal.Factory;

import ru.teltezo.investments101.api.Investment101Service;

public final class LearningRepositoryFactory implements Factory<LearningRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<Investment101Service> serviceProvider;

  /**
   * Only stores the providers; neither is queried here, so a failing provider surfaces later, in
   * get().
   */
  public LearningRepositoryFactory(Provider<Context> contextProvider,
      Provider<Investment101Service> serviceProvider) {
    this.contextProvider = contextProvider;
    this.serviceProvider = serviceProvider;
  }

  public static LearningRepository newInstance(Context context, Investment101Service service) {
    return new LearningRepository(context, service);
  }

  public static LearningRepositoryFactory create(Provider<Context> contextProvider,
      Provider<Investment101Service> serviceProvider) {
    return new LearningRepositoryFactory(contextProvider, serviceProvider);
  }

  /**
   * Both providers are queried on each call, and a new repository is created every time.
   */
  @Override
  public LearningRepository get() {
    return newInstance(contextProvider.get(), serviceProvider.get());
  }
}
