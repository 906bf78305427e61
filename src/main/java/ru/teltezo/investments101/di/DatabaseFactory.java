/*
 * Dagger-style factory for InvestmentsDatabase. get resolves a Context from its provider and
 * passes it to AppModule.provideDatabase. The static provide method rejects a null result with a
 * NullPointerException.
 */
package ru.teltezo.investments101.di;

import android.content.Context;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import ru.teltezo.investments101.models.db.InvestmentsDatabase;

public final class DatabaseFactory implements Factory<InvestmentsDatabase> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public DatabaseFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static DatabaseFactory create(AppModule module, Provider<Context> contextProvider) {
    return new DatabaseFactory(module, contextProvider);
  }

  /**
   * Usable without providers when a caller already has the module and a Context.
   */
  public static InvestmentsDatabase provideDatabase(AppModule instance, Context context) {
    return Preconditions.checkNotNull(instance.provideDatabase(context), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Calls the context provider and the module anew on each invocation, so any single-instance
   * behaviour has to come from elsewhere.
   */
  @Override
  public InvestmentsDatabase get() {
    return provideDatabase(module, contextProvider.get());
  }
}
