// Stand-in for Glide's RequestOptions (obfuscated c.b.a.o.e_2): c() is centerCrop().
package c.b.a.o;

import android.widget.ImageView;

public class e_2 {

    public ImageView.ScaleType scaleType;

    /** centerCrop() */
    public e_2 c() {
        scaleType = ImageView.ScaleType.CENTER_CROP;
        return this;
    }
}
