// Stand-in for play-services-games.
package c.d.a.c.h.p;

/** SnapshotContents */
public interface b_2 {
}
