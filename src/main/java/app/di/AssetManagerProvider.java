/*
 * Returns the AssetManager of the Context held in an AppContextHolder, reading
 * module.context.getAssets() afresh on each get() call and returning it as Object for the raw
 * Provider interface.
 */
package app.di;

import android.content.res.AssetManager;

import c.d.a.c.i.j.j8;

import javax.inject.Provider;

public final class AssetManagerProvider implements Provider {

    public final AppContextHolder module;

    public AssetManagerProvider(AppContextHolder module) {
        this.module = module;
    }

    @Override
    public Object get() {

        AssetManager provideAssetManager = module.context.getAssets();
        j8.f(provideAssetManager,
                "Cannot return null from a non-@Nullable @Provides method");
        return provideAssetManager;
    }
}
