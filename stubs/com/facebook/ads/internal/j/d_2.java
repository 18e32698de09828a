// Stand-in for the Facebook Audience Network SDK: an event of its event bus (obfuscated com.facebook.ads.internal.j.d_2).
package com.facebook.ads.internal.j;

public abstract class d_2 {
}
