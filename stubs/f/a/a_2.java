// Stand-in for javax.inject.Provider under its obfuscated name f.a.a_2: the same type, so Dagger's DoubleCheck wraps it.
package f.a;

public interface a_2<T> extends javax.inject.Provider<T> {
}
