/*
 * Notifier subclass built with a null argument and no other behavior.
 */
package app.games.parcel;

public final class EmptyListenerAdapter extends ListenerHolder.Notifier {
    public EmptyListenerAdapter() {
        super(null);
    }
}
