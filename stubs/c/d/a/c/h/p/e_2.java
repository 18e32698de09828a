// Stand-in for play-services-games.
package c.d.a.c.h.p;

/** SnapshotMetadata */
public interface e_2 {
}
