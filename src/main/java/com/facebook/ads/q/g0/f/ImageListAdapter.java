/*
 * Feeds a list of image URLs to a RecyclerView. Each holder gets a new ImageItemView, and each
 * bind sets margins on it and starts a load of the URL at that position.
 */
package com.facebook.ads.q.g0.f;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.q.g0.ImageLoader;

import java.util.List;

public class ImageListAdapter extends RecyclerView.Adapter<ImageViewHolder> {
    public final List<String> c;
    /**
     * Base horizontal margin in pixels; the outer edges use four times this value.
     */
    public final int d;

    public ImageListAdapter(List<String> items, int spacing) {
        this.c = items;
        this.d = spacing;
    }

    @Override
    public int getItemCount() {
        return c.size();
    }

    @Override
    public ImageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ImageItemView itemView = new ImageItemView(parent.getContext());
        return new ImageViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ImageViewHolder holder, int position) {
        String url = c.get(position);
        // With d = 4 and five items, item 0 gets a left margin of 16 and a right margin of 4,
        // items 1 to 3 get 4 on both sides, and item 4 gets 4 left and 16 right; a single item
        // gets 16 on both sides.
        ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // The first and the last item get a wider outer margin.
        layoutParams.setMargins(position == 0 ? d * 4 : d, 0,
                position >= getItemCount() - 1 ? d * 4 : d, 0);
        holder.t.setLayoutParams(layoutParams);
        ImageLoader imageRequest = new ImageLoader(holder.t.f);
        imageRequest.a();
        imageRequest.b(url);
    }
}
