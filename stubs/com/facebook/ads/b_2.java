// Stand-in for the Facebook Audience Network SDK: com.facebook.ads.Ad (obfuscated name b_2).
package com.facebook.ads;

public interface b_2 {
}
