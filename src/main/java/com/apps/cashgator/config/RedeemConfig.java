package com.apps.cashgator.config;

import com.apps.cashgator.R;

public class RedeemConfig {
    public static final String PAYPAL_DIALOG_TITLE = "PayPal";
    public static final int PAYPAL_DIALOG_1_POINTS = 5000;
    public static final String PAYPAL_DIALOG_1_AMOUNT = "5 $USD";
    public static final int PAYPAL_DIALOG_5_POINTS = 10000;
    public static final String PAYPAL_DIALOG_5_AMOUNT = "10 $USD";

    public static final String BTC_DIALOG_TITLE = "Pubg Mobile UC";
    public static final int BTC_DIALOG_1_POINTS = 5000;
    public static final String BTC_DIALOG_1_AMOUNT = "325 UC";
    public static final int BTC_DIALOG_5_POINTS = 10000;
    public static final String BTC_DIALOG_5_AMOUNT = "660 UC";

    public static final String PAYTM_DIALOG_TITLE = "Google Play";
    public static final int PAYTM_DIALOG_1_POINTS = 5000;
    public static final String PAYTM_DIALOG_1_AMOUNT = "5 $USD";
    public static final int PAYTM_DIALOG_5_POINTS = 10000;
    public static final String PAYTM_DIALOG_5_AMOUNT = "10 $USD";

    public static final String AMAZON_DIALOG_TITLE = "Vodafone Cash";
    public static final int AMAZON_DIALOG_10_POINTS = 4500;
    public static final String AMAZON_DIALOG_10_AMOUNT = "75 LE";
    public static final int AMAZON_DIALOG_25_POINTS = 9000;
    public static final String AMAZON_DIALOG_25_AMOUNT = "150 LE";

    public static final String[] payout_titles = {"PayPal 5 $USD", "PayPal 10 $USD", "Pubg Mobile 325 UC",
            "Pubg Mobile 660 UC", "google 5 $USD", "google  10 $USD", "Vodafone  75 LE", "Vodafone  150 LE"};

    public static final int[] payout_images = {R.drawable.payout_paypal, R.drawable.payout_paypal, R.drawable.payout_pubg,
            R.drawable.payout_pubg, R.drawable.payout_google, R.drawable.payout_google, R.drawable.payout_vodafone,
            R.drawable.payout_vodafone};

    public static final String[] payout_descriptions = {PAYPAL_DIALOG_1_POINTS + " Points", PAYPAL_DIALOG_5_POINTS + " Points",
            BTC_DIALOG_1_POINTS + " Points", BTC_DIALOG_5_POINTS + " Points", PAYTM_DIALOG_1_POINTS + " Points",
            PAYTM_DIALOG_5_POINTS + " Points", AMAZON_DIALOG_10_POINTS + " Points", AMAZON_DIALOG_25_POINTS + " Points"};
}
