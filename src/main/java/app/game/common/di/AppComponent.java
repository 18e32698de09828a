package app.game.common.di;

import javax.inject.Provider;

import app.ui.misc.FontProvider;

/**
 * The dependency graph: one FontProvider for the whole app.
 */
public class AppComponent implements app.game.core.component.AppComponent {

    public final Provider<FontProvider> fontProviderSource;

    public AppComponent(Provider<FontProvider> fontProviderSource) {
        this.fontProviderSource = fontProviderSource;
    }
}
