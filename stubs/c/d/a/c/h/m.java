// Stand-in for play-services-games.
package c.d.a.c.h;

/** PlayersClient */
public interface m {
}
