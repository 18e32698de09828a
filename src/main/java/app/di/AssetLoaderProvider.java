package app.di;

import android.content.res.AssetManager;

import c.d.a.c.i.j.j8;
import app.ui.misc.FontProvider;

public final class AssetLoaderProvider implements f.a.a_2 {

    public final ApplicationModule module;
    public final f.a.a_2<AssetManager> assetManagerProvider;

    public AssetLoaderProvider(ApplicationModule module, f.a.a_2<AssetManager> assetManagerProvider) {
        this.module = module;
        this.assetManagerProvider = assetManagerProvider;
    }

    @Override
    public Object get() {

        ApplicationModule applicationModule = module;
        AssetManager assetManager = assetManagerProvider.get();

        if (applicationModule == null) {
            throw null;
        }
        FontProvider provideFontProvider = new FontProvider(assetManager);
        j8.f(provideFontProvider,
                "Cannot return null from a non-@Nullable @Provides method");
        return provideFontProvider;
    }
}
