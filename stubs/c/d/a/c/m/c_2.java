// Stand-in for play-services-tasks.
package c.d.a.c.m;

/** OnCompleteListener */
public interface c_2<T> {
    void a(g_2<T> task);
}
