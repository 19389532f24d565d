/*
 * Credentials for three rewarded-video networks: Chartboost needs an app id and a signature,
 * RevMob and Vungle an app id each.
 */
package com.apps.cashgator.config;

public class VideosConfig {
    public static final String CHARTBOOST_APP_ID = "your_chartboost_app_id";
    public static final String CHARTBOOST_APP_SIGNATURE = "your_chartboost_app_signature";
    public static final String REVMOB_APP_ID = "your_revmob_app_id";
    public static final String VUNGLE_APP_ID = "your_vungle_app_id";
}
