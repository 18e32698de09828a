// Stand-in for the Facebook Audience Network SDK: a plugin view of the video view (its name does not appear in the code).
package com.facebook.ads.q.g0.j;

public interface VideoPlugin {
}
