// Stand-in for play-services-games.
package c.d.a.c.h.p;

/** Snapshot */
public interface a_2 {
    /** getSnapshotContents */
    b_2 A0();

    /** getMetadata */
    e_2 getMetadata();
}
