// Stand-in for play-services-base (common API).
package c.d.a.c.d.l.k;

/** TaskApiCall: a remote call that completes a task. */
public class q<A, R> {
    /** Builder */
    public static class a_2<A, R> {
        public o<A, com.google.android.gms.tasks.TaskCompletionSource<R>> a;

        public a_2(Object unused) {
        }

        /** build */
        public q<A, R> a() {
            return new q<>(a);
        }
    }

    public final o<A, com.google.android.gms.tasks.TaskCompletionSource<R>> call;

    public q(o<A, com.google.android.gms.tasks.TaskCompletionSource<R>> call) {
        this.call = call;
    }
}
