// Stand-in for play-services-games SnapshotsClient.
package com.google.android.gms.games;

import android.app.Activity;

import app.games.parcel.AbstractActivityClient;
import app.games.parcel.ListenerHolder;

import com.google.android.gms.internal.games.OpenSnapshotCall;

/** Snapshots of the signed-in player, kept as files of the app. */
public class SnapshotsClient extends AbstractActivityClient {
    /** The opened snapshot. */
    public static class DataOrConflict<T> {
        private final T data;

        public DataOrConflict(T data) {
            this.data = data;
        }

        public T getData() {
            return data;
        }
    }

    /** Turns a commit result into the committed snapshot's metadata. */
    public static final com.google.android.gms.common.internal.PendingResultUtil.ResultConverter<com.google.android.gms.games.snapshot.Snapshots.CommitSnapshotResult, com.google.android.gms.games.snapshot.SnapshotMetadata> k =
            com.google.android.gms.games.snapshot.Snapshots.CommitSnapshotResult::getSnapshotMetadata;

    public SnapshotsClient(Activity activity, ListenerHolder.Options options) {
        super(activity, options);
    }

    /** The task of an open call. */
    public static com.google.android.gms.tasks.Task<DataOrConflict<com.google.android.gms.games.snapshot.Snapshot>> d(com.google.android.gms.common.api.PendingResult pending) {
        com.google.android.gms.tasks.TaskCompletionSource<DataOrConflict<com.google.android.gms.games.snapshot.Snapshot>> source = new com.google.android.gms.tasks.TaskCompletionSource<>();
        com.google.android.gms.common.internal.PendingResultUtil.ResultConverter<OpenSnapshotCall.OpenResult, DataOrConflict<com.google.android.gms.games.snapshot.Snapshot>> converter = result -> new DataOrConflict<>(result.snapshot);
        pending.addStatusListener(new com.google.android.gms.games.internal.GamesPendingResultTaskBridge(pending, source, converter));
        return source.getTask();
    }
}
