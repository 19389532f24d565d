/*
 * Redeem catalogue: four payout methods, each with a dialog title and two tiers giving a points
 * cost and the amount it buys. Three parallel eight-entry arrays describe the list. Entries 2k and
 * 2k+1 are the lower and higher tier of one method, in PayPal, PUBG, Google Play, Vodafone order.
 */
package com.apps.cashgator.config;

import com.apps.cashgator.R;

public class RedeemConfig {
    public static final String PAYPAL_DIALOG_TITLE = "PayPal";
    public static final int PAYPAL_DIALOG_5_POINTS = 5000;
    public static final String PAYPAL_DIALOG_5_AMOUNT = "5 $USD";
    public static final int PAYPAL_DIALOG_10_POINTS = 10000;
    public static final String PAYPAL_DIALOG_10_AMOUNT = "10 $USD";

    public static final String PUBG_DIALOG_TITLE = "Pubg Mobile UC";
    public static final int PUBG_DIALOG_325_POINTS = 5000;
    public static final String PUBG_DIALOG_325_AMOUNT = "325 UC";
    public static final int PUBG_DIALOG_660_POINTS = 10000;
    public static final String PUBG_DIALOG_660_AMOUNT = "660 UC";

    public static final String GOOGLE_PLAY_DIALOG_TITLE = "Google Play";
    public static final int GOOGLE_PLAY_DIALOG_5_POINTS = 5000;
    public static final String GOOGLE_PLAY_DIALOG_5_AMOUNT = "5 $USD";
    public static final int GOOGLE_PLAY_DIALOG_10_POINTS = 10000;
    public static final String GOOGLE_PLAY_DIALOG_10_AMOUNT = "10 $USD";

    public static final String VODAFONE_DIALOG_TITLE = "Vodafone Cash";
    /**
     * Vodafone tiers cost 4500 and 9000 points, not the 5000 and 10000 of the other methods.
     */
    public static final int VODAFONE_DIALOG_75_POINTS = 4500;
    public static final String VODAFONE_DIALOG_75_AMOUNT = "75 LE";
    public static final int VODAFONE_DIALOG_150_POINTS = 9000;
    public static final String VODAFONE_DIALOG_150_AMOUNT = "150 LE";

    /**
     * Written out as text rather than built from the AMOUNT constants, so they change separately
     * from them.
     */
    public static final String[] payout_titles = {"PayPal 5 $USD", "PayPal 10 $USD", "Pubg Mobile 325 UC",
            "Pubg Mobile 660 UC", "google 5 $USD", "google  10 $USD", "Vodafone  75 LE", "Vodafone  150 LE"};

    public static final int[] payout_images = {R.drawable.payout_paypal, R.drawable.payout_paypal, R.drawable.payout_pubg,
            R.drawable.payout_pubg, R.drawable.payout_google, R.drawable.payout_google, R.drawable.payout_vodafone,
            R.drawable.payout_vodafone};

    /**
     * Built from the POINTS constants, so a cost change reaches the list: index 6 reads "4500
     * Points".
     */
    public static final String[] payout_descriptions = {PAYPAL_DIALOG_5_POINTS + " Points", PAYPAL_DIALOG_10_POINTS + " Points",
            PUBG_DIALOG_325_POINTS + " Points", PUBG_DIALOG_660_POINTS + " Points", GOOGLE_PLAY_DIALOG_5_POINTS + " Points",
            GOOGLE_PLAY_DIALOG_10_POINTS + " Points", VODAFONE_DIALOG_75_POINTS + " Points", VODAFONE_DIALOG_150_POINTS + " Points"};
}
