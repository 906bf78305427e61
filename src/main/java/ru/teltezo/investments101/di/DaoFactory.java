/*
 * Produces VideoPlayerPresenterImpl values for Dagger. get() pulls a Context and an
 * InvestmentsDatabase from its two providers and passes them, with the stored AppModule, to the
 * static provideDao, which calls AppModule.provideVideoPlayerPresenterImpl. The result is returned
 * only if it is non-null, and no instance is cached here.
 */
package ru.teltezo.investments101.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import ru.teltezo.investments101.models.db.InvestmentsDatabase;
import ru.teltezo.investments101.playback.VideoPlayerPresenterImpl;

public final class DaoFactory implements Factory<VideoPlayerPresenterImpl> {
    private final AppModule module;
    private final Provider<Context> contextProvider;
    private final Provider<InvestmentsDatabase> databaseProvider;

    public DaoFactory(AppModule appModule, Provider<Context> contextProvider, Provider<InvestmentsDatabase> databaseProvider) {
        this.module = appModule;
        this.contextProvider = contextProvider;
        this.databaseProvider = databaseProvider;
    }

    public static DaoFactory create(AppModule appModule, Provider<Context> contextProvider, Provider<InvestmentsDatabase> databaseProvider) {
        return new DaoFactory(appModule, contextProvider, databaseProvider);
    }

    /**
     * Callable without a factory instance when the dependencies are already at hand. A null from
     * the module raises NullPointerException with the quoted message.
     */
    public static VideoPlayerPresenterImpl provideDao(AppModule appModule, Context context, InvestmentsDatabase investmentsDatabase) {
        VideoPlayerPresenterImpl provideVideoPlayerPresenterImpl = appModule.provideVideoPlayerPresenterImpl(context, investmentsDatabase);
        Preconditions.checkNotNull(provideVideoPlayerPresenterImpl, "Cannot return null from a non-@Nullable @Provides method");
        return provideVideoPlayerPresenterImpl;
    }

    @Override
    public VideoPlayerPresenterImpl get() {
        // The context is fetched before the database, and both are fetched again on every call.
        return provideDao(this.module, this.contextProvider.get(), this.databaseProvider.get());
    }
}
