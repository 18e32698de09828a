// Stand-in for play-services-tasks TaskCompletionSource, under a second name.
package app.tasks;

/** The same completion source as c.d.a.c.m.h; task is its task. */
public class TaskSource<T> extends c.d.a.c.m.h<T> {
    public final c.d.a.c.m.b0<T> task = this.a;
}
