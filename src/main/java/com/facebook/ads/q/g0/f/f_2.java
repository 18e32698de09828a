package com.facebook.ads.q.g0.f;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holder that keeps a typed reference to its item view.
 */
public class f_2 extends RecyclerView.ViewHolder {
    public e_2 t;

    public f_2(e_2 t) {
        super(t);
        this.t = t;
    }
}
