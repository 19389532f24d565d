// Stand-in for the Adxmi SDK, not served here: told of the orders that earned points.
package net.adxmi.android.os;

import android.content.Context;

public interface PointsEarnNotify {
    void onPointEarn(Context context, EarnPointsOrderList pointsOrderList);
}
