/*
 * Eight boolean switches, all set to true, each named after one entry of the home screen, such as
 * the offers, wheel, refer and exit buttons.
 */
package com.apps.cashgator.config;

public class HomeConfig {
    public static final boolean ENABLE_OFFERS_BUTTON = true;
    public static final boolean ENABLE_VIDEOS_BUTTON = true;
    public static final boolean ENABLE_WHEEL_BUTTON = true;
    public static final boolean ENABLE_REFER_BUTTON = true;
    public static final boolean ENABLE_REDEEM_BUTTON = true;
    public static final boolean ENABLE_CONTACT_BUTTON = true;
    public static final boolean ENABLE_SHARE_BUTTON = true;
    public static final boolean ENABLE_EXIT_BUTTON = true;
}
