/*
 * Dagger-style factory that builds a ListPresenter through AppModule.provideAccountRepository. It
 * takes a Context, a CityRepository and a SessionPresenter, each from its own provider. The static
 * create method wires the providers, get resolves them, and the static provide method does the
 * module call and its null check.
 */
package ru.teltezo.investments101.di;

import android.content.Context;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import ru.teltezo.investments101.data.city.CityRepository;
import ru.teltezo.investments101.list.ListPresenter;
import ru.teltezo.investments101.presentation.session.SessionPresenter;

/**
 * Despite its name, this factory yields ListPresenter, because that is what
 * AppModule.provideAccountRepository returns.
 */
public final class AccountRepositoryFactory implements Factory<ListPresenter> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  private final Provider<CityRepository> appDaoProvider;

  private final Provider<SessionPresenter> settingsProvider;

  public AccountRepositoryFactory(
      AppModule module,
      Provider<Context> contextProvider,
      Provider<CityRepository> appDaoProvider,
      Provider<SessionPresenter> settingsProvider
  ) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.appDaoProvider = appDaoProvider;
    this.settingsProvider = settingsProvider;
  }

  /**
   * Static so that callers holding plain instances can skip the providers. A null from the module
   * method throws NullPointerException with the given message instead of handing null to a
   * consumer.
   */
  public static ListPresenter provideAccountRepository(
      AppModule instance,
      Context context,
      CityRepository appDao,
      SessionPresenter settings
  ) {
    return Preconditions.checkNotNull(instance.provideAccountRepository(context, appDao, settings), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AccountRepositoryFactory create(
      AppModule module,
      Provider<Context> contextProvider,
      Provider<CityRepository> appDaoProvider,
      Provider<SessionPresenter> settingsProvider
  ) {
    return new AccountRepositoryFactory(module, contextProvider, appDaoProvider, settingsProvider);
  }

  /**
   * Each call asks all three providers again and makes a new ListPresenter through the module.
   * Nothing here caches the result.
   */
  @Override
  public ListPresenter get() {
    return provideAccountRepository(module, contextProvider.get(), appDaoProvider.get(), settingsProvider.get());
  }
}
