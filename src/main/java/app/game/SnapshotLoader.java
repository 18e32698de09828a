/*
 * Loads one saved game from Play Games snapshots. It opens the snapshot named snapshotName, then
 * on the main thread reads its bytes. Empty bytes hand the callback's default GameObject to
 * GameLoadedTask, and other bytes are deserialized with Java serialization and handed over as is.
 * Open failures are logged by a failure listener, and read errors are logged and end the chain
 * without any GameLoadedTask.
 */
package app.game;

import android.util.Log;

import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.games.SnapshotsClient;
import com.google.android.gms.games.snapshot.Snapshot;
import com.google.android.gms.games.snapshot.SnapshotContents;
import com.google.android.gms.games.snapshot.SnapshotContentsEntity;
import com.google.android.gms.internal.games.OpenSnapshotCall;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.ObjectInputStream;

public class SnapshotLoader implements Runnable {

    public final BaseGameActivity activity;

    public final String snapshotName;

    /**
     * Raw type. The empty-snapshot path and GameLoadedTask both cast it to GameLaunchCallback, so
     * other Callback types fail there.
     */
    public final BaseGameActivity.Callback callback;

    public SnapshotLoader(BaseGameActivity activity, String snapshotName, BaseGameActivity.Callback callback) {
        this.activity = activity;
        this.snapshotName = snapshotName;
        this.callback = callback;
    }

    @Override
    public void run() {

        // Open the snapshot, then read and deserialize the object stored in it.
        GoogleApi client = activity.snapshotsClient;
        GoogleApiClient api = client.asGoogleApiClient();
        final Task<SnapshotsClient.DataOrConflict<Snapshot>> openSnapshotTask =
                SnapshotsClient.d(api.execute(new OpenSnapshotCall(api, snapshotName, true, 3)));
        Task openTask = openSnapshotTask;
        // Only logs. The continuation below still runs on a failed open, where getResult rethrows
        // and the read task fails too.
        openTask.addOnFailureListener(TaskExecutors.MAIN_THREAD, new OnFailureListener() {
                    @Override
                    public void onFailure(Exception e) {
                        Log.e(BaseGameActivity.TAG, "Error while opening Snapshot.", e);
                    }
                });
        // The continuation runs on the main thread, so runOnUiThread inside it runs the
        // GameLoadedTask at once rather than queueing it.
        Task readTask = openTask.continueWith(TaskExecutors.MAIN_THREAD,
                new Continuation<SnapshotsClient.DataOrConflict<Snapshot>, byte[]>() {
                    @Override
                    public byte[] then(Task<SnapshotsClient.DataOrConflict<Snapshot>> task)
                            throws ClassNotFoundException {

                        Snapshot snapshot = task.getResult().getData();
                        SnapshotContents v = snapshot.getSnapshotContents();

                        SnapshotContentsEntity stream = (SnapshotContentsEntity) v;
                        try {
                            // readFully pulls the whole snapshot into memory before any check.
                            byte[] data = stream.readFully();
                            // A new player's snapshot is empty: the default progress is shown then.
                            if (data.length == 0) {
                                activity.runOnUiThread(new GameLoadedTask(SnapshotLoader.this, ((GameLaunchCallback) callback).gameObject));
                                return null;
                            }

                            ByteArrayInputStream in = new ByteArrayInputStream(data);
                            ObjectInputStream is = new ObjectInputStream(in);

                            // Any serializable object is accepted here; GameLoadedTask binds it
                            // only if it is a GameObject. ClassNotFoundException propagates out of
                            // then and fails the read task.
                            Object obj = is.readObject();
                            activity.runOnUiThread(new GameLoadedTask(SnapshotLoader.this, obj));

                        } catch (IOException e) {
                            // On IOException, no GameLoadedTask runs, so the launcher's dataLoaded
                            // flag is not set by this load.
                            Log.e(BaseGameActivity.TAG, "Error while reading Snapshot.", e);

                            return null;
                        }

                        return null;
                    }
                });
        // The byte[] result is always null and this completion listener does nothing; all delivery
        // happens through runOnUiThread above.
        readTask.addOnCompleteListener(TaskExecutors.MAIN_THREAD, new OnCompleteListener<byte[]>() {
                    @Override
                    public void onComplete(Task<byte[]> v) {
                    }
                });
    }
}
