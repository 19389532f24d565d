/*
 * Credentials for thirteen offer-wall providers, plus three parallel arrays that describe them for
 * display. Index i in offers_titles, offers_images and offers_descriptions refers to the same
 * provider; e.g. index 5 is Adxmi with offer_adxmi and desc_adxmi. A provider must be added or
 * removed at the same position in all three.
 */
package com.apps.cashgator.config;

import com.apps.cashgator.R;

public class OfferWallsConfig {
    /**
     * One value per provider, except Fyber, Adxmi, Adscend Media, OfferToro and Rubicko, which
     * take two each.
     */
    public static final String FYBER_APP_ID = "your_fyber_app_id";
    public static final String FYBER_SECURITY_TOKEN = "your_fyber_security_token";
    public static final String TRIALPAY_APP_ID = "your_trialpay_app_id";
    public static final String TAPJOY_SDK_KEY = "your_tapjoy_sdk_key";
    public static final String PERSONALY_PLACEMENT_ID = "your_personaly_placement_id";
    public static final String IRONSOURCE_APP_KEY = "your_ironsource_app_key";
    public static final String ADXMI_APP_ID = "your_adxmi_app_id";
    public static final String ADXMI_APP_SECRET = "your_adxmi_app_secret";
    public static final String SUPERREWARDS_APP_HASH = "your_superrewards_app_hash";
    public static final String WHITEMOBI_APP_KEY = "your_whitemobi_app_key";
    public static final String ADSCENDMEDIA_PUB_ID = "your_adscendmedia_pub_id";
    public static final String ADSCENDMEDIA_AD_WALL_ID = "your_adscendmedia_ad_wall_id";
    public static final String OFFERTORO_APP_ID = "your_offertoro_app_id";
    public static final String OFFERTORO_SECRET_KEY = "your_offertoro_secret_key";
    public static final String RUBICKO_APP_KEY = "your_rubicko_app_key";
    public static final String RUBICKO_PUB_KEY = "your_rubicko_pub_key";
    public static final String WANNADS_API_KEY = "your_wannads_api_key";
    public static final String KIWIWALL_API_KEY = "your_kiwiwall_api_key";

    /**
     * Display names; their order fixes the order of the two arrays below.
     */
    public static final String[] offers_titles = {"Fyber", "TrialPay", "Tapjoy", "Persona.ly", "IronSource", "Adxmi",
            "SuperRewards", "WhiteMobi", "Adscend Media", "OfferToro", "Rubicko", "Wannads", "Kiwi Wall"};

    /**
     * Drawable resource ids, one logo per title.
     */
    public static final int[] offers_images = {R.drawable.offer_fyber, R.drawable.offer_trialpay, R.drawable.offer_tapjoy,
            R.drawable.offer_personaly, R.drawable.offer_ironsource, R.drawable.offer_adxmi, R.drawable.offer_superrewards,
            R.drawable.offer_whitemobi, R.drawable.offer_adscendmedia, R.drawable.offer_offertoro, R.drawable.offer_rubicko,
            R.drawable.offer_wannads, R.drawable.offer_kiwiwall};

    /**
     * String resource ids, not text; resolve them with getString before showing them.
     */
    public static final int[] offers_descriptions = {R.string.desc_fyber, R.string.desc_trialpay, R.string.desc_tapjoy,
            R.string.desc_personaly, R.string.desc_ironsource, R.string.desc_adxmi, R.string.desc_superrewards,
            R.string.desc_whitemobi, R.string.desc_adscendmedia, R.string.desc_offertoro, R.string.desc_rubicko,
            R.string.desc_wannads, R.string.desc_kiwiwall};
}
