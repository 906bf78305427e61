/*
 * Dagger Factory producing LessonRatingRepository from a Context provider and an
 * Investment101Service provider. get() pulls a fresh value from each provider and hands them to
 * newInstance, so each call builds a distinct repository. create is a static shortcut for the
 * constructor, and newInstance can also be called with ready values.
 */
package ru.teltezo.investments101.lessons.rating;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.teltezo.investments101.api.Investment101Service;

public final class LessonRatingRepositoryFactory implements Factory<LessonRatingRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<Investment101Service> serviceProvider;

  public LessonRatingRepositoryFactory(Provider<Context> contextProvider,
      Provider<Investment101Service> serviceProvider) {
    this.contextProvider = contextProvider;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public LessonRatingRepository get() {
    // Nothing is cached; two get() calls give two separate repositories.
    return newInstance(contextProvider.get(), serviceProvider.get());
  }

  public static LessonRatingRepositoryFactory create(Provider<Context> contextProvider,
      Provider<Investment101Service> serviceProvider) {
    return new LessonRatingRepositoryFactory(contextProvider, serviceProvider);
  }

  public static LessonRatingRepository newInstance(Context context, Investment101Service service) {
    return new LessonRatingRepository(context, service);
  }
}
