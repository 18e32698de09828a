// Stand-in for play-services-tasks.
package c.d.a.c.m;

/** OnFailureListener */
public interface d_2 {
    void c(Exception e);
}
