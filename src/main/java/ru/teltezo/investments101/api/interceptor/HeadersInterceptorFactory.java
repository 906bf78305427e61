/*
 * Dagger factory for HeadersInterceptor. get() builds a new interceptor from whatever Context the
 * provider returns at that moment, and newInstance builds one from a given Context; create only
 * wraps the provider.
 */
package ru.teltezo.investments101.api.interceptor;

import android.content.Context;

public final class HeadersInterceptorFactory implements dagger.internal.Factory<HeadersInterceptor> {
  private final javax.inject.Provider<Context> contextProvider;

  public HeadersInterceptorFactory(javax.inject.Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static HeadersInterceptor newInstance(Context context) {
    return new HeadersInterceptor(context);
  }

  public static HeadersInterceptorFactory create(javax.inject.Provider<Context> contextProvider) {
    return new HeadersInterceptorFactory(contextProvider);
  }

  @Override public HeadersInterceptor get() {
    return newInstance(contextProvider.get());
  }
}
