/*
 * Exposes the Resources returned by AppModule.getResources to Dagger; there are no other
 * dependencies, so each get() is one module call followed by a null check.
 */
package ru.teltezo.investments101.di;

import android.content.res.Resources;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ResourcesFactory implements Factory<Resources> {
    private final AppModule module;

    public ResourcesFactory(AppModule appModule) {
        this.module = appModule;
    }

    public static ResourcesFactory create(AppModule appModule) {
        return new ResourcesFactory(appModule);
    }

    /**
     * A null from getResources throws NullPointerException with the quoted message instead of
     * being injected.
     */
    public static Resources provideResources(AppModule appModule) {
        Resources resources = appModule.getResources();
        Preconditions.checkNotNull(resources, "Cannot return null from a non-@Nullable @Provides method");
        return resources;
    }

    @Override
    public Resources get() {
        return provideResources(this.module);
    }
}
