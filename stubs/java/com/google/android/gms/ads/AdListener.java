// Stand-in for Google Mobile Ads (AdMob), not served here: the app overrides onAdLoaded; nothing calls it on its own.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }
}
