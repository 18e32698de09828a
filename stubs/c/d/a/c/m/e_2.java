// Stand-in for play-services-tasks.
package c.d.a.c.m;

/** OnSuccessListener */
public interface e_2<T> {
    void d(T result);
}
