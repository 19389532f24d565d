// Stand-in for the Adxmi SDK, not served here: told the new balance after each change.
package net.adxmi.android.os;

public interface PointsChangeNotify {
    void onPointBalanceChange(int points);
}
