// Stand-in for the Adxmi SDK, not served here: records the offer browser's look.
package net.adxmi.android.os;

public class OffersBrowserConfig {
    public static String titleText;
    public static int titleBackgroundColor;
    public static boolean pointsLayoutVisible;

    public static void setBrowserTitleText(String text) {
        titleText = text;
    }

    public static void setBrowserTitleBackgroundColor(int color) {
        titleBackgroundColor = color;
    }

    public static void setPointsLayoutVisibility(boolean visible) {
        pointsLayoutVisible = visible;
    }
}
