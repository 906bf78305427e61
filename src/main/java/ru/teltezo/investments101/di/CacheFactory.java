/*
 * Builds VideoKeeperInteractor values for Dagger from a fixed AppModule and three providers for
 * Context, VimeoPresenter and InvestmentsDatabase. get() resolves the providers and passes their
 * values to the static provideCache, which calls AppModule.provideVideoKeeperInteractor and
 * refuses a null result. Nothing is stored between calls.
 */
package ru.teltezo.investments101.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import ru.teltezo.investments101.models.db.InvestmentsDatabase;
import ru.teltezo.investments101.videodownload.VideoKeeperInteractor;
import ru.teltezo.investments101.video.VimeoPresenter;

public final class CacheFactory implements Factory<VideoKeeperInteractor> {
    private final AppModule module;
    private final Provider<Context> contextProvider;
    private final Provider<VimeoPresenter> vimeoPresenterProvider;
    private final Provider<InvestmentsDatabase> databaseProvider;

    public CacheFactory(AppModule appModule, Provider<Context> contextProvider, Provider<VimeoPresenter> vimeoPresenterProvider, Provider<InvestmentsDatabase> databaseProvider) {
        this.module = appModule;
        this.contextProvider = contextProvider;
        this.vimeoPresenterProvider = vimeoPresenterProvider;
        this.databaseProvider = databaseProvider;
    }

    public static CacheFactory create(AppModule appModule, Provider<Context> contextProvider, Provider<VimeoPresenter> vimeoPresenterProvider, Provider<InvestmentsDatabase> databaseProvider) {
        return new CacheFactory(appModule, contextProvider, vimeoPresenterProvider, databaseProvider);
    }

    /**
     * Throws NullPointerException with the quoted message when the module returns null; otherwise
     * it returns the module's object unchanged. It can be called without a factory instance.
     */
    public static VideoKeeperInteractor provideCache(AppModule appModule, Context context, VimeoPresenter vimeoPresenter, InvestmentsDatabase investmentsDatabase) {
        VideoKeeperInteractor provideVideoKeeperInteractor = appModule.provideVideoKeeperInteractor(context, vimeoPresenter, investmentsDatabase);
        Preconditions.checkNotNull(provideVideoKeeperInteractor, "Cannot return null from a non-@Nullable @Provides method");
        return provideVideoKeeperInteractor;
    }

    @Override
    public VideoKeeperInteractor get() {
        // The providers are asked in argument order: context, then VimeoPresenter, then database.
        // Each call repeats all three lookups and the module call.
        return provideCache(this.module, this.contextProvider.get(), this.vimeoPresenterProvider.get(), this.databaseProvider.get());
    }
}
