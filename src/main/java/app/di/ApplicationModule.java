/*
 * Empty class; AssetLoaderProvider needs a non-null instance before it builds anything.
 */
package app.di;

public class ApplicationModule {
}
