// Stand-in for play-services-auth (Google sign-in).
package c.d.a.c.b.a.d.c;

/** A sign-in options extension, keyed by type. */
public class a_2 {
    public final int type;

    public a_2(int type) {
        this.type = type;
    }
}
