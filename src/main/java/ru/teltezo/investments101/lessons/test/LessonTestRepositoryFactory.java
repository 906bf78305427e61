/*
 * Dagger Factory for LessonTestRepository that keeps a Context provider and an
 * Investment101Service provider. Each get() resolves both providers again and builds a new
 * repository through newInstance, so this factory holds no instance of its own. create wraps the
 * providers in a new factory.
 */
package ru.teltezo.investments101.lessons.test;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.teltezo.investments101.api.Investment101Service;

public final class LessonTestRepositoryFactory implements Factory<LessonTestRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<Investment101Service> serviceProvider;

  public LessonTestRepositoryFactory(Provider<Context> contextProvider,
      Provider<Investment101Service> serviceProvider) {
    this.contextProvider = contextProvider;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public LessonTestRepository get() {
    // Both providers are queried on every call, in constructor argument order.
    return newInstance(contextProvider.get(), serviceProvider.get());
  }

  public static LessonTestRepositoryFactory create(Provider<Context> contextProvider,
      Provider<Investment101Service> serviceProvider) {
    return new LessonTestRepositoryFactory(contextProvider, serviceProvider);
  }

  public static LessonTestRepository newInstance(Context context, Investment101Service service) {
    return new LessonTestRepository(context, service);
  }
}
