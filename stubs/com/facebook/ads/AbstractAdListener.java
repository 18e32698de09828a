// Stand-in for the Facebook Audience Network SDK: com.facebook.ads.AbstractAdListener.
package com.facebook.ads;

public abstract class AbstractAdListener implements AdListener {

    @Override
    public void a(Ad ad) {
    }

    @Override
    public void b(Ad ad) {
    }

    @Override
    public void c(Ad ad) {
    }

    @Override
    public void d(Ad ad, AdError error) {
    }
}
