/*
 * Maps a key and a value to a resolved string; NullValueResolver returns null for every input.
 */
package app.analytics.internal;

public interface ValueResolver {
    String resolve(String key, String value);
}
