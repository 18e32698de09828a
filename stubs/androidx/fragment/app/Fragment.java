// Stand-in for androidx.fragment.app.Fragment, on android.app.Fragment; its lifecycle goes to the obfuscated names too.
package androidx.fragment.app;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class Fragment extends android.app.Fragment {

    /** Set by the obfuscated lifecycle methods. */
    public boolean mCalled;

    public Bundle mArguments;

    @Override
    public void setArguments(Bundle args) {
        super.setArguments(args);
        mArguments = args;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        G(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        H(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return I(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        J();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        L();
    }

    /** onAttach(Context). */
    public void G(Context context) {
        // Nothing in this stub reads mCalled, while the library's fragment manager throws
        // SuperNotCalledException when a lifecycle override skips its super call.
        mCalled = true;
    }

    /** onCreate(Bundle). */
    public void H(Bundle savedInstanceState) {
        mCalled = true;
    }

    /** onCreateView. */
    public View I(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    /** onDestroy. */
    public void J() {
        mCalled = true;
    }

    /** onDetach. */
    public void L() {
        mCalled = true;
    }

    public Context requireContext() {
        Context context = getContext();
        if (context == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to a context.");
        }
        return context;
    }
}
