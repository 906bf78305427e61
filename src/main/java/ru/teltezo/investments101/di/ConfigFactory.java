/*
 * Hands out the Navigator returned by AppModule.provideUtils, which takes no dependencies, so this
 * factory holds only the module and each get() is one module call plus a null check.
 */
package ru.teltezo.investments101.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.teltezo.investments101.navigation.Navigator;

public final class ConfigFactory implements Factory<Navigator> {
    private final AppModule module;

    public ConfigFactory(AppModule appModule) {
        this.module = appModule;
    }

    public static ConfigFactory create(AppModule appModule) {
        return new ConfigFactory(appModule);
    }

    /**
     * A null from provideUtils becomes a NullPointerException here instead of reaching the
     * injection site.
     */
    public static Navigator provideConfig(AppModule appModule) {
        Navigator provideUtils = appModule.provideUtils();
        Preconditions.checkNotNull(provideUtils, "Cannot return null from a non-@Nullable @Provides method");
        return provideUtils;
    }

    @Override
    public Navigator get() {
        return provideConfig(this.module);
    }
}
