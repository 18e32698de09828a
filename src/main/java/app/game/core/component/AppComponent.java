package app.game.core.component;

/**
 * The application's dependency graph, as AppController holds it. The graph that
 * DaggerAppComponent builds is app.game.common.di.AppComponent, which the font views read.
 */
public interface AppComponent {
}
