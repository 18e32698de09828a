/*
 * Declares a single no-argument get method returning a T.
 */
package app.data.holder;

public interface Supplier<T> {
    T get();
}
