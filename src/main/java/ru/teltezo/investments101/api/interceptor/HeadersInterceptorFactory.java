package ru.teltezo.investments101.api.interceptor;

import android.content.Context;

/**
 * Every get() builds a new HeadersInterceptor from the context provider; this class caches no
 * instance.
 */
public final class HeadersInterceptorFactory implements c.c.b_2<HeadersInterceptor> {
  private final f.a.a_2<Context> contextProvider;

  public HeadersInterceptorFactory(f.a.a_2<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static HeadersInterceptor newInstance(Context context) {
    return new HeadersInterceptor(context);
  }

  public static HeadersInterceptorFactory create(f.a.a_2<Context> contextProvider) {
    return new HeadersInterceptorFactory(contextProvider);
  }

  @Override public HeadersInterceptor get() {
    return newInstance(contextProvider.get());
  }
}
