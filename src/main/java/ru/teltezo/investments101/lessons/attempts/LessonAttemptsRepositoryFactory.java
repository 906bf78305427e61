/*
 * Dagger Factory for LessonAttemptsRepository holding a Context provider and an
 * Investment101Service provider. Each get() resolves both providers anew and passes them to
 * newInstance, which calls the constructor, so every call yields a separate repository. The static
 * create is the entry point that wraps the two providers.
 */
package ru.teltezo.investments101.lessons.attempts;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.teltezo.investments101.api.Investment101Service;

public final class LessonAttemptsRepositoryFactory implements Factory<LessonAttemptsRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<Investment101Service> serviceProvider;

  public LessonAttemptsRepositoryFactory(Provider<Context> contextProvider,
      Provider<Investment101Service> serviceProvider) {
    this.contextProvider = contextProvider;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public LessonAttemptsRepository get() {
    // No instance is cached here; any sharing of one repository must come from outside this
    // factory.
    return newInstance(contextProvider.get(), serviceProvider.get());
  }

  public static LessonAttemptsRepositoryFactory create(Provider<Context> contextProvider,
      Provider<Investment101Service> serviceProvider) {
    return new LessonAttemptsRepositoryFactory(contextProvider, serviceProvider);
  }

  public static LessonAttemptsRepository newInstance(Context context,
      Investment101Service service) {
    return new LessonAttemptsRepository(context, service);
  }
}
