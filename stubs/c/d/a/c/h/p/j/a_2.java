// Stand-in for play-services-games.
package c.d.a.c.h.p.j;

import com.google.android.gms.common.api.Result;

/** CommitSnapshotResult */
public interface a_2 extends Result {
    c.d.a.c.h.p.e_2 getSnapshotMetadata();
}
