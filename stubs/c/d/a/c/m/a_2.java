// Stand-in for play-services-tasks.
package c.d.a.c.m;

/** Continuation */
public interface a_2<T, R> {
    R a(g_2<T> task) throws Exception;
}
