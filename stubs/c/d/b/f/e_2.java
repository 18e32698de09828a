// Stand-in for firebase-common internals.
package c.d.b.f;

/** ComponentContainer */
public interface e_2 {
}
