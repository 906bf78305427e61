/*
 * Dagger factory that builds CourseRepository from a Context provider and an API service provider.
 * Static helpers construct either a repository or the factory itself directly.
 */
package ru.teltezo.investments101.data.repository.course;

import android.content.Context;

import javax.inject.Provider;

import dagger.internal.Factory;

import ru.teltezo.investments101.api.Investment101Service;

public final class CourseRepositoryFactory implements Factory<CourseRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<Investment101Service> serviceProvider;

  public CourseRepositoryFactory(Provider<Context> contextProvider,
      Provider<Investment101Service> serviceProvider) {
    this.contextProvider = contextProvider;
    this.serviceProvider = serviceProvider;
  }

  public static CourseRepository newInstance(Context context, Investment101Service service) {
    return new CourseRepository(context, service);
  }

  /**
   * Only wraps the constructor; no provider is called until get().
   */
  public static CourseRepositoryFactory create(Provider<Context> contextProvider,
      Provider<Investment101Service> serviceProvider) {
    return new CourseRepositoryFactory(contextProvider, serviceProvider);
  }

  /**
   * Each get() resolves both providers and returns a new CourseRepository; this factory never
   * reuses one between calls.
   */
  @Override
  public CourseRepository get() {
    return newInstance(contextProvider.get(), serviceProvider.get());
  }
}
