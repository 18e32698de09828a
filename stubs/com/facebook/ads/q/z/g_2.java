// Stand-in for the Facebook Audience Network SDK: the ad choices info of a native ad (obfuscated com.facebook.ads.q.z.g_2).
package com.facebook.ads.q.z;

public class g_2 {
}
