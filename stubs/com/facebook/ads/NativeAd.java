// Stand-in for the Facebook Audience Network SDK: com.facebook.ads.NativeAd, with its Image and MediaCacheFlag.
package com.facebook.ads;

import android.content.Context;
import android.graphics.drawable.Drawable;

import java.util.EnumSet;
import java.util.HashSet;
import java.util.Set;

public class NativeAd implements Ad {

    /** The internal native ad that loads and holds the ad. */
    public final com.facebook.ads.q.z.c_2 c;

    public NativeAd(Context context, String placementId) {
        c = new com.facebook.ads.q.z.c_2(context, placementId);
    }

    /** isAdLoaded. */
    public boolean c() {
        return c.f();
    }

    /** NativeAd.Image: the ad's image. */
    public static class Image {

        public final Drawable a;

        public Image(Drawable image) {
            this.a = image;
        }
    }

    public enum MediaCacheFlag {
        NONE, ICON, IMAGE, VIDEO;

        public static final EnumSet<MediaCacheFlag> ALL = EnumSet.allOf(MediaCacheFlag.class);

        /** The internal cache flags for these flags (NONE has none). */
        public static Set<com.facebook.ads.internal.n.d_2> f(EnumSet<MediaCacheFlag> flags) {
            Set<com.facebook.ads.internal.n.d_2> result = new HashSet<>();
            for (MediaCacheFlag flag : flags) {
                if (flag != NONE) {
                    result.add(com.facebook.ads.internal.n.d_2.valueOf(flag.name()));
                }
            }
            return result;
        }
    }
}
