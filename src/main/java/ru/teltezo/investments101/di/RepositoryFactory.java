/*
 * Supplies SessionPresenter values for Dagger. get() takes a Context, an InvestmentsDatabase and
 * an AccountRepository from its providers and passes them, with the stored AppModule, to the
 * static provideRepository, which calls AppModule.provideSessionPresenter. A null result is turned
 * into a NullPointerException. Nothing is cached here, so each get() repeats the three lookups and
 * the module call.
 */
package ru.teltezo.investments101.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import ru.teltezo.investments101.account.AccountRepository;
import ru.teltezo.investments101.models.db.InvestmentsDatabase;
import ru.teltezo.investments101.presentation.session.SessionPresenter;

public final class RepositoryFactory implements Factory<SessionPresenter> {
    private final AppModule module;
    private final Provider<Context> contextProvider;
    private final Provider<InvestmentsDatabase> databaseProvider;
    private final Provider<AccountRepository> accountRepositoryProvider;

    public RepositoryFactory(AppModule appModule, Provider<Context> contextProvider, Provider<InvestmentsDatabase> databaseProvider, Provider<AccountRepository> accountRepositoryProvider) {
        this.module = appModule;
        this.contextProvider = contextProvider;
        this.databaseProvider = databaseProvider;
        this.accountRepositoryProvider = accountRepositoryProvider;
    }

    public static RepositoryFactory create(AppModule appModule, Provider<Context> contextProvider, Provider<InvestmentsDatabase> databaseProvider, Provider<AccountRepository> accountRepositoryProvider) {
        return new RepositoryFactory(appModule, contextProvider, databaseProvider, accountRepositoryProvider);
    }

    /**
     * Usable without a factory instance. It returns the module's object unchanged once
     * checkNotNull has passed, and throws NullPointerException with the quoted message otherwise.
     */
    public static SessionPresenter provideRepository(AppModule appModule, Context context, InvestmentsDatabase investmentsDatabase, AccountRepository accountRepository) {
        SessionPresenter provideSessionPresenter = appModule.provideSessionPresenter(context, investmentsDatabase, accountRepository);
        Preconditions.checkNotNull(provideSessionPresenter, "Cannot return null from a non-@Nullable @Provides method");
        return provideSessionPresenter;
    }

    @Override
    public SessionPresenter get() {
        // The providers are asked in the order context, database, account repository. An exception
        // from one skips the ones after it.
        return provideRepository(this.module, this.contextProvider.get(), this.databaseProvider.get(), this.accountRepositoryProvider.get());
    }
}
