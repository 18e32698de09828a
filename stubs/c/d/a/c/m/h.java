// Stand-in for play-services-tasks.
package c.d.a.c.m;

/** TaskCompletionSource: a is the task it completes. */
public class h<T> {
    public final b0<T> a = new b0<>();
}
