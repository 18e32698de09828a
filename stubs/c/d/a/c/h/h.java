// Stand-in for play-services-games.
package c.d.a.c.h;

/** Player */
public interface h {
    String getDisplayName();
}
