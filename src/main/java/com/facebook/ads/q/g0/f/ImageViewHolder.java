/*
 * Holds a row's ImageItemView so the adapter can reach its image view.
 */
package com.facebook.ads.q.g0.f;

import androidx.recyclerview.widget.RecyclerView;

public class ImageViewHolder extends RecyclerView.ViewHolder {
    public ImageItemView t;

    public ImageViewHolder(ImageItemView t) {
        super(t);
        this.t = t;
    }
}
