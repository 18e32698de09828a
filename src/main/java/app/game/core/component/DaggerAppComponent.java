/*
 * Assembles the app graph. Builder collects a required context holder and an optional
 * ApplicationModule, then build chains AssetManagerProvider into AssetLoaderProvider and wraps the
 * chain in DoubleCheck.
 */
package app.game.core.component;

import javax.inject.Provider;

import app.di.AppContextHolder;
import app.di.ApplicationModule;
import app.di.AssetLoaderProvider;
import app.di.AssetManagerProvider;
import app.ui.misc.FontProvider;
import dagger.internal.DoubleCheck;

/**
 * Builds the dependency graph from the providers in app.di, in the form Dagger generates.
 */
public final class DaggerAppComponent {

    private DaggerAppComponent() {
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private AppContextHolder appContextHolder;
        private ApplicationModule applicationModule;

        public Builder appContext(AppContextHolder appContextHolder) {
            this.appContextHolder = appContextHolder;
            return this;
        }

        public Builder applicationModule(ApplicationModule applicationModule) {
            this.applicationModule = applicationModule;
            return this;
        }

        @SuppressWarnings("unchecked")
        public AppComponent build() {
            // build throws IllegalStateException naming the holder class if appContext was never
            // called or was given null.
            if (appContextHolder == null) {
                throw new IllegalStateException(AppContextHolder.class.getCanonicalName() + " must be set");
            }
            // If applicationModule was never set, a default module is used, so that setter is
            // optional.
            if (applicationModule == null) {
                applicationModule = new ApplicationModule();
            }
            // DoubleCheck creates the FontProvider on the first get and returns that instance
            // afterwards; each build call makes a new one.
            Provider<FontProvider> fontProvider = DoubleCheck.provider(
                    new AssetLoaderProvider(applicationModule, new AssetManagerProvider(appContextHolder)));
            return new app.game.common.di.AppComponent(fontProvider);
        }
    }
}
