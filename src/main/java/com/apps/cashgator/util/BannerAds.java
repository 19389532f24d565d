/*
 * Creates a standard-size AdMob banner with the configured unit id, adds it to the given layout
 * and starts loading it. The home test finds it as the first child of admobBannerTop.
 */
package com.apps.cashgator.util;

import android.app.Activity;
import android.widget.RelativeLayout;

import com.apps.cashgator.config.AdsConfig;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public class BannerAds {

    public static void ShowBannerAds(Activity activity, RelativeLayout layout) {
        AdView adView = new AdView(activity);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId(AdsConfig.ADMOB_BANNER_ID);
        layout.addView(adView);
        adView.loadAd(new AdRequest.Builder().build());
    }
}
