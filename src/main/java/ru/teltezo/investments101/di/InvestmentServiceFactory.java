/*
 * Dagger-style factory for the Retrofit-backed Investment101Service. get pulls a
 * HeadersInterceptor and a Context from their providers and hands them to
 * AppModule.provideInvestmentService. That method builds a new HTTP client and Retrofit instance
 * each time, so repeated get calls yield separate service objects.
 */
package ru.teltezo.investments101.di;

import android.content.Context;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import ru.teltezo.investments101.api.Investment101Service;
import ru.teltezo.investments101.api.interceptor.HeadersInterceptor;

public final class InvestmentServiceFactory implements Factory<Investment101Service> {
  private final AppModule module;

  private final Provider<HeadersInterceptor> clientProvider;

  private final Provider<Context> contextProvider;

  public InvestmentServiceFactory(
      AppModule module,
      Provider<HeadersInterceptor> clientProvider,
      Provider<Context> contextProvider
  ) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.contextProvider = contextProvider;
  }

  /**
   * The interceptor is passed under the name client. A null from the module throws
   * NullPointerException with the stated message.
   */
  public static Investment101Service provideInvestmentService(
      AppModule instance,
      HeadersInterceptor client,
      Context context
  ) {
    return Preconditions.checkNotNull(instance.provideInvestmentService(client, context), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static InvestmentServiceFactory create(
      AppModule module,
      Provider<HeadersInterceptor> clientProvider,
      Provider<Context> contextProvider
  ) {
    return new InvestmentServiceFactory(module, clientProvider, contextProvider);
  }

  /**
   * Resolves the interceptor before the context, matching the module method's parameter order.
   */
  @Override
  public Investment101Service get() {
    return provideInvestmentService(module, clientProvider.get(), contextProvider.get());
  }
}
