// Stand-in for play-services-games.
package c.d.a.c.h.n;

import c.d.a.c.d.n.p;
import c.d.a.c.d.n.z;

/** Completes a task from a pending result: the converted result on success, else an ApiException. */
public class f_2 extends z {

    public f_2(c.d.a.c.d.l.e_2 pending, com.google.android.gms.tasks.TaskCompletionSource source, p.a_2 converter) {
        super(pending, source, converter, p.a);
    }
}
