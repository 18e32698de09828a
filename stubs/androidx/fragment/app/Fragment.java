// Stand-in for androidx.fragment.app.Fragment, on android.app.Fragment; its lifecycle goes to the obfuscated names too.
package androidx.fragment.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class Fragment extends android.app.Fragment {

    /** mCalled: set by the obfuscated lifecycle methods. */
    public boolean F;

    /** mArguments. */
    public Bundle h_2;

    @Override
    public void setArguments(Bundle args) {
        super.setArguments(args);
        h_2 = args;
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
        F = true;
    }

    /** onCreate(Bundle). */
    public void H(Bundle savedInstanceState) {
        F = true;
    }

    /** onCreateView. */
    public View I(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    /** onDestroy. */
    public void J() {
        F = true;
    }

    /** onDetach. */
    public void L() {
        F = true;
    }

    /** getContext. */
    public Context p() {
        return getContext();
    }

    /** requireContext. */
    public Context X() {
        Context context = getContext();
        if (context == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to a context.");
        }
        return context;
    }

    /** getResources (of requireContext). */
    public Resources v() {
        return X().getResources();
    }

    /** getActivity. */
    public Activity l() {
        return getActivity();
    }

    /** startActivity. */
    public void i0(Intent intent) {
        startActivity(intent);
    }
}
