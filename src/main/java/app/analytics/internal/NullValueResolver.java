/*
 * A ValueResolver that ignores both arguments and returns null; the stateless INSTANCE can be
 * shared.
 */
package app.analytics.internal;

public final class NullValueResolver implements ValueResolver {
    public static final ValueResolver INSTANCE = new NullValueResolver();

    @Override
    public final String resolve(String key, String value) {
        return null;
    }
}
