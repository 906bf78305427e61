package ru.teltezo.investments101.lessons.attempts;

import android.content.Context;

import c.c.b_2;

import f.a.a_2;

import ru.teltezo.investments101.api.Investment101Service;

/**
 * Holds providers rather than values, so context and service are resolved only when get() runs.
 */
public final class LessonAttemptsRepositoryFactory implements b_2<LessonAttemptsRepository> {
  private final a_2<Context> contextProvider;

  private final a_2<Investment101Service> serviceProvider;

  public LessonAttemptsRepositoryFactory(a_2<Context> contextProvider,
      a_2<Investment101Service> serviceProvider) {
    this.contextProvider = contextProvider;
    this.serviceProvider = serviceProvider;
  }

  /**
   * Every call builds a new LessonAttemptsRepository and asks both providers again.
   */
  @Override
  public LessonAttemptsRepository get() {
    return newInstance(contextProvider.get(), serviceProvider.get());
  }

  public static LessonAttemptsRepositoryFactory create(a_2<Context> contextProvider,
      a_2<Investment101Service> serviceProvider) {
    return new LessonAttemptsRepositoryFactory(contextProvider, serviceProvider);
  }

  /**
   * Lets callers that already hold both dependencies skip the providers.
   */
  public static LessonAttemptsRepository newInstance(Context context,
      Investment101Service service) {
    return new LessonAttemptsRepository(context, service);
  }
}
