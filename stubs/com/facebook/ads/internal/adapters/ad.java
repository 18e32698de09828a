// Stand-in for the Facebook Audience Network SDK: a rewarded video ad's data (obfuscated com.facebook.ads.internal.adapters.ad).
package com.facebook.ads.internal.adapters;

import java.util.ArrayList;
import java.util.List;

public class ad {

    /** Video URL. */
    public String a;
    /** Client token. */
    public String b;
    /** End-screen script. */
    public String d;
    /** Advertiser name. */
    public String e;
    /** Title. */
    public String f;
    /** Subtitle. */
    public String g;
    /** Body. */
    public String h;
    /** Icon URL. */
    public String i;
    /** Image URL. */
    public String j;
    /** Seconds before skipping. */
    public int k;
    /** Style. */
    public j m = new j();
    /** Call-to-action URL. */
    public String r;
    /** Call-to-action text. */
    public String s;
    /** Headline. */
    public String t;
    /** Subtitle of the toolbar. */
    public String u;
    /** Tracking URL. */
    public String v;
    /** Cached video URL. */
    public String w;

    public final List<String> images = new ArrayList<>();

    /** The end screen's image URLs. */
    public List<String> a() {
        return images;
    }
}
