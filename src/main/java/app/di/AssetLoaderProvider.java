/*
 * Supplies a new FontProvider built on the AssetManager that a second provider returns. Each get()
 * call fetches the AssetManager from assetManagerProvider, builds a fresh FontProvider around it,
 * and returns it as Object because the raw Provider interface is implemented.
 */
package app.di;

import android.content.res.AssetManager;

import c.d.a.c.i.j.j8;
import app.ui.misc.FontProvider;

import javax.inject.Provider;

public final class AssetLoaderProvider implements Provider {

    public final ApplicationModule module;
    public final Provider<AssetManager> assetManagerProvider;

    public AssetLoaderProvider(ApplicationModule module, Provider<AssetManager> assetManagerProvider) {
        this.module = module;
        this.assetManagerProvider = assetManagerProvider;
    }

    @Override
    public Object get() {

        ApplicationModule applicationModule = module;
        AssetManager assetManager = assetManagerProvider.get();

        // throw null raises a NullPointerException, so a null module fails get() after the
        // AssetManager was already fetched.
        if (applicationModule == null) {
            throw null;
        }
        FontProvider provideFontProvider = new FontProvider(assetManager);
        j8.f(provideFontProvider,
                "Cannot return null from a non-@Nullable @Provides method");
        return provideFontProvider;
    }
}
