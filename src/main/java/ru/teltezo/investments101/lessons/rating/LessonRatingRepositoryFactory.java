package ru.teltezo.investments101.lessons.rating;

import android.content.Context;

import c.c.b_2;

import f.a.a_2;

import ru.teltezo.investments101.api.Investment101Service;

/**
 * Holds providers rather than values, so context and service are resolved only when get() runs.
 */
public final class LessonRatingRepositoryFactory implements b_2<LessonRatingRepository> {
  private final a_2<Context> contextProvider;

  private final a_2<Investment101Service> serviceProvider;

  public LessonRatingRepositoryFactory(a_2<Context> contextProvider,
      a_2<Investment101Service> serviceProvider) {
    this.contextProvider = contextProvider;
    this.serviceProvider = serviceProvider;
  }

  /**
   * Every call builds a new LessonRatingRepository and asks both providers again.
   */
  @Override
  public LessonRatingRepository get() {
    return newInstance(contextProvider.get(), serviceProvider.get());
  }

  public static LessonRatingRepositoryFactory create(a_2<Context> contextProvider,
      a_2<Investment101Service> serviceProvider) {
    return new LessonRatingRepositoryFactory(contextProvider, serviceProvider);
  }

  /**
   * Lets callers that already hold both dependencies skip the providers.
   */
  public static LessonRatingRepository newInstance(Context context, Investment101Service service) {
    return new LessonRatingRepository(context, service);
  }
}
