/*
 * Notifier subclass that only calls its superclass constructor with null.
 */
package app.games.parcel;

public final class EmptyCallbackAdapter extends ListenerHolder.Notifier {
    public EmptyCallbackAdapter() {
        super(null);
    }
}
