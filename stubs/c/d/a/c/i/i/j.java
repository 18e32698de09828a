// Stand-in for play-services-games.
package c.d.a.c.i.i;

import android.os.ParcelFileDescriptor;

import com.google.android.gms.common.api.Status;

import java.io.IOException;

/** Commits a snapshot: what was written to its file stays, and its contents are closed. */
public class j extends c.d.a.c.d.l.k.d_2<j.CommitResult> {
    /** The committed snapshot's metadata. */
    public static class CommitResult implements c.d.a.c.h.p.j.a_2 {
        public final Status status;
        public final c.d.a.c.h.p.e_2 metadata;

        public CommitResult(Status status, c.d.a.c.h.p.e_2 metadata) {
            this.status = status;
            this.metadata = metadata;
        }

        @Override
        public Status getStatus() {
            return status;
        }

        @Override
        public c.d.a.c.h.p.e_2 getSnapshotMetadata() {
            return metadata;
        }
    }

    public final c.d.a.c.h.p.a_2 snapshot;
    public final c.d.a.c.h.p.f_2 change;

    public j(c.d.a.c.d.l.c_2 client, c.d.a.c.h.p.a_2 snapshot, c.d.a.c.h.p.f_2 change) {
        super(client);
        this.snapshot = snapshot;
        this.change = change;
    }

    @Override
    public CommitResult run() {
        c.d.a.c.h.p.c_2 contents = (c.d.a.c.h.p.c_2) snapshot.A0();
        synchronized (c.d.a.c.h.p.c_2.d) {
            if (contents.N0()) {
                return new CommitResult(new Status(k.STATUS_SNAPSHOT_COMMIT_FAILED), null);
            }
            ParcelFileDescriptor descriptor = contents.c_4.c;
            contents.c_4 = null;
            try {
                descriptor.getFileDescriptor().sync();
                descriptor.close();
            } catch (IOException e) {
                return new CommitResult(new Status(k.STATUS_SNAPSHOT_COMMIT_FAILED), null);
            }
        }
        return new CommitResult(Status.g, snapshot.getMetadata());
    }
}
