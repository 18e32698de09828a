package app.games.parcel;

import android.content.Intent;
import android.os.RemoteException;

import app.games.parcel.internal.GamesClient;
import app.games.parcel.internal.IGamesService;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Remote operation that asks the games service for an Intent and completes the task with it.
 */
public final class IntentLoader implements RemoteCall {

    public final String key;

    public final int firstParam;

    public final int secondParam;

    public IntentLoader(String key, int firstParam, int secondParam) {
        this.key = key;
        this.firstParam = firstParam;
        this.secondParam = secondParam;
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        String key = this.key;
        int firstParam = this.firstParam;
        int secondParam = this.secondParam;
        GamesClient client = (GamesClient) obj;
        TaskCompletionSource taskSource = (TaskCompletionSource) obj2;
        Intent intent = null;
        // A null client reaches the throw null below, which raises NullPointerException.
        if (client != null) {
            try {
                intent = ((IGamesService) client.getService()).getIntent(key, firstParam, secondParam);
            } catch (RemoteException e) {
                // Unless handleRemoteException throws, intent stays null and the task completes
                // with null.
                GamesClient.handleRemoteException(e);
            }
            taskSource.setResult(intent);
            return;
        }
        throw null;
    }
}
