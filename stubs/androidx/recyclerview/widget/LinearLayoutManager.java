// Stand-in for androidx.recyclerview.widget.LinearLayoutManager.
package androidx.recyclerview.widget;

import android.content.Context;

public class LinearLayoutManager extends RecyclerView.LayoutManager {

    /** 0 horizontal, 1 vertical. */
    public final int orientation;

    /**
     * Ignores context and reverseLayout; the real class can lay items out in reverse.
     */
    public LinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        this.orientation = orientation;
    }
}
