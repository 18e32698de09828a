// Stand-in for play-services-games.
package c.d.a.c.h.p;

/** SnapshotMetadataChange */
public final class f_2 {
    /** EMPTY_CHANGE */
    public static final f_2 b = new f_2();

    private f_2() {
    }
}
