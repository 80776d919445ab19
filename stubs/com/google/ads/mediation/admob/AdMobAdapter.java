// Stand-in for Google Mobile Ads, which is not served here: the AdMob adapter class that keys
// an ad request's extras bundle.
package com.google.ads.mediation.admob;

public class AdMobAdapter {
}
