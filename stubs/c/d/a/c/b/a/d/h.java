// Stand-in for play-services-auth (Google sign-in).
package c.d.a.c.b.a.d;

/** Switch map over the sign-in implementations 1..3. */
public final class h {
    public static final int[] a = {1, 2, 3};

    private h() {
    }
}
