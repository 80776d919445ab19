// Stand-in for Google Mobile Ads, which is not served here: the listener an ad calls back.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdClosed() {
    }
}
