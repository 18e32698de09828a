// Stand-in for androidx.viewpager.widget.PagerAdapter: the pages a ViewPager shows, made and dropped by position.
package androidx.viewpager.widget;

import android.view.View;
import android.view.ViewGroup;

public abstract class PagerAdapter {

    public abstract int getCount();

    /** Called before the pager adds or removes pages. */
    public void startUpdate(ViewGroup container) {
    }

    /** Makes the page at position inside container and returns the key object that stands for it. */
    public abstract Object instantiateItem(ViewGroup container, int position);

    /** Removes the page that object stands for. */
    public abstract void destroyItem(ViewGroup container, int position, Object object);

    /** Called after the pager has added or removed pages. */
    public void finishUpdate(ViewGroup container) {
    }

    /** Whether view is the view of the page that object stands for. */
    public abstract boolean isViewFromObject(View view, Object object);
}
