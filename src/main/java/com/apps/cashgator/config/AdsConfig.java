/*
 * AdMob unit ids and six boolean switches named per screen, all true. BannerAds uses the banner
 * id, and the home test expects the interstitial id in its log.
 */
package com.apps.cashgator.config;

public class AdsConfig {
    public static final String ADMOB_BANNER_ID = "ca-app-pub-3940256099942544/6300978111";
    public static final String ADMOB_INTERSTITIAL_ID = "ca-app-pub-3940256099942544/1033173712";

    public static final boolean ENABLE_ADMOB_BANNER_MIDDEL_HOME = true;
    public static final boolean ENABLE_ADMOB_BANNER_TOP_OFFERS = true;
    public static final boolean ENABLE_ADMOB_BANNER_TOP_REDEEM = true;

    public static final boolean ENABLE_ADMOB_INTERSTITIAL_HOME = true;
    public static final boolean ENABLE_ADMOB_INTERSTITIAL_OFFERS = true;
    public static final boolean ENABLE_ADMOB_INTERSTITIAL_REDEEM = true;
}
