// Stand-in for androidx.fragment.app.DialogFragment: the same class as its obfuscated name b.l.a.c_2, which holds the members.
package androidx.fragment.app;

public class DialogFragment extends b.l.a.c_2 {
}
