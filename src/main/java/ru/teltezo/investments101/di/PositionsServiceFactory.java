/*
 * Supplies VimeoPresenter values for Dagger. get() fetches a Context, a FavoritesRepository and a
 * SessionPresenter from its providers and passes them, with the stored AppModule, to the static
 * providePositionsService, which calls AppModule.provideVimeoPresenter. A null from the module
 * becomes a NullPointerException. No instance is cached, so repeated get() calls repeat the
 * lookups and the module call.
 */
package ru.teltezo.investments101.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import ru.teltezo.investments101.data.repository.favorites.FavoritesRepository;
import ru.teltezo.investments101.video.VimeoPresenter;
import ru.teltezo.investments101.presentation.session.SessionPresenter;

public final class PositionsServiceFactory implements Factory<VimeoPresenter> {
    private final AppModule module;
    private final Provider<Context> contextProvider;
    private final Provider<FavoritesRepository> favoritesRepositoryProvider;
    private final Provider<SessionPresenter> sessionPresenterProvider;

    public PositionsServiceFactory(AppModule appModule, Provider<Context> contextProvider, Provider<FavoritesRepository> favoritesRepositoryProvider, Provider<SessionPresenter> sessionPresenterProvider) {
        this.module = appModule;
        this.contextProvider = contextProvider;
        this.favoritesRepositoryProvider = favoritesRepositoryProvider;
        this.sessionPresenterProvider = sessionPresenterProvider;
    }

    public static PositionsServiceFactory create(AppModule appModule, Provider<Context> contextProvider, Provider<FavoritesRepository> favoritesRepositoryProvider, Provider<SessionPresenter> sessionPresenterProvider) {
        return new PositionsServiceFactory(appModule, contextProvider, favoritesRepositoryProvider, sessionPresenterProvider);
    }

    /**
     * Callable without a factory when the three dependencies are already resolved. The returned
     * object is exactly what the module produced, once checkNotNull has passed.
     */
    public static VimeoPresenter providePositionsService(AppModule appModule, Context context, FavoritesRepository favoritesRepository, SessionPresenter sessionPresenter) {
        VimeoPresenter provideVimeoPresenter = appModule.provideVimeoPresenter(context, favoritesRepository, sessionPresenter);
        Preconditions.checkNotNull(provideVimeoPresenter, "Cannot return null from a non-@Nullable @Provides method");
        return provideVimeoPresenter;
    }

    @Override
    public VimeoPresenter get() {
        // The providers are called in the order context, favorites repository, session, which
        // matches provideVimeoPresenter's parameters. A throw from one skips the rest.
        return providePositionsService(this.module, this.contextProvider.get(), this.favoritesRepositoryProvider.get(), this.sessionPresenterProvider.get());
    }
}
