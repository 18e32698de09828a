// Stand-in for firebase-common internals.
package c.d.b.f;

/** ComponentFactory */
public interface h {
    Object a(e_2 container);
}
