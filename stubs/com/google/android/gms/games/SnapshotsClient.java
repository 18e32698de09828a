// Stand-in for play-services-games SnapshotsClient.
package com.google.android.gms.games;

import android.app.Activity;

import app.games.parcel.AbstractActivityClient;
import app.games.parcel.ListenerHolder;

import c.d.a.c.i.i.k;

/** Snapshots of the signed-in player, kept as files of the app. */
public class SnapshotsClient extends AbstractActivityClient {
    /** DataOrConflict: the opened snapshot. */
    public static class a_2<T> {
        private final T data;

        public a_2(T data) {
            this.data = data;
        }

        /** getData */
        public T a() {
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
    public static com.google.android.gms.tasks.Task<a_2<com.google.android.gms.games.snapshot.Snapshot>> d(com.google.android.gms.common.api.PendingResult pending) {
        com.google.android.gms.tasks.TaskCompletionSource<a_2<com.google.android.gms.games.snapshot.Snapshot>> source = new com.google.android.gms.tasks.TaskCompletionSource<>();
        com.google.android.gms.common.internal.PendingResultUtil.ResultConverter<k.OpenResult, a_2<com.google.android.gms.games.snapshot.Snapshot>> converter = result -> new a_2<>(result.snapshot);
        pending.addStatusListener(new c.d.a.c.h.n.f_2(pending, source, converter));
        return source.getTask();
    }
}
