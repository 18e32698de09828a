package app.games.parcel;

import app.games.parcel.internal.GamesClient;
import app.games.parcel.internal.IGamesService;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Remote operation that sends a key and long value to the games service as an event.
 */
public final class RemoteCallAction implements RemoteCall {

    public final String key;

    public final long value;

    public RemoteCallAction(String key, long value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        String key = this.key;
        long value = this.value;
        GamesClient client = (GamesClient) obj;
        TaskCompletionSource taskSource = (TaskCompletionSource) obj2;
        if (client != null) {
            // A SecurityException from the remote call is caught and dropped, and nothing is
            // reported.
            try {
                ((IGamesService) client.getService()).notifyEvent(null, key, value, null);
            } catch (SecurityException e) {
            }
        } else {
            // Reached only with a null client, and raises NullPointerException.
            throw null;
        }
    }
}
