// Stand-in for the Adxmi SDK, not served here, and the app's points ledger: the balance lives in
// SharedPreferences; every change is told to each registered PointsChangeNotify.
package net.adxmi.android.os;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;

public class PointsManager {
    private static PointsManager instance;
    private final Context context;
    private final List<PointsChangeNotify> notifies = new ArrayList<>();
    private final List<PointsEarnNotify> earnNotifies = new ArrayList<>();

    private PointsManager(Context context) {
        this.context = context;
    }

    public static synchronized PointsManager getInstance(Context context) {
        Context app = context.getApplicationContext();
        if (instance == null || instance.context != app) {
            instance = new PointsManager(app);
        }
        return instance;
    }

    private SharedPreferences prefs() {
        return context.getSharedPreferences("adxmi_points", Context.MODE_PRIVATE);
    }

    public int queryPoints() {
        return prefs().getInt("points", 0);
    }

    public boolean awardPoints(int points) {
        setPoints(queryPoints() + points);
        return true;
    }

    public boolean spendPoints(int points) {
        if (points > queryPoints()) {
            return false;
        }
        setPoints(queryPoints() - points);
        return true;
    }

    private void setPoints(int balance) {
        prefs().edit().putInt("points", balance).commit();
        for (PointsChangeNotify notify : new ArrayList<>(notifies)) {
            notify.onPointBalanceChange(balance);
        }
    }

    public void registerNotify(PointsChangeNotify notify) {
        if (!notifies.contains(notify)) {
            notifies.add(notify);
        }
    }

    public void unRegisterNotify(PointsChangeNotify notify) {
        notifies.remove(notify);
    }

    /**
     * Earn notifies are kept but never called here, whereas the real SDK calls onPointEarn when
     * completed offers award points.
     */
    public void registerPointsEarnNotify(PointsEarnNotify notify) {
        earnNotifies.add(notify);
    }

    public void unRegisterPointsEarnNotify(PointsEarnNotify notify) {
        earnNotifies.remove(notify);
    }
}
