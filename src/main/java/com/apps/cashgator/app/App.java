/*
 * Application singleton that keeps the points balance, the user id and the days of the last daily
 * reward and spin in one private preferences file. It also holds one Volley queue, created on
 * first use. Activities reach it through getInstance, which is set in onCreate. Both daily gates
 * compare the stored day-of-month string with today's.
 */
package com.apps.cashgator.app;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.apps.cashgator.config.Config;

import net.adxmi.android.os.PointsManager;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class App extends Application {

    public static final String PREFS_NAME = "MyApp_Settings";

    private static App instance;
    private RequestQueue requestQueue;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    public static synchronized App getInstance() {
        return instance;
    }

    private SharedPreferences settings() {
        return getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
    }

    public int getPoints() {
        return settings().getInt("points", 0);
    }

    public void updateRewardsPoints(int points, String type) {
        Log.d("App", points + " points from " + type);
        // Adds to the stored total, so with 120 stored a call with 50 leaves 170; the type only
        // goes to the log.
        settings().edit().putInt("points", getPoints() + points).apply();
    }

    public void syncPoints() {
        // The balance becomes whatever the Adxmi PointsManager ledger reports, replacing the local
        // total.
        settings().edit().putInt("points", PointsManager.getInstance(this).queryPoints()).apply();
    }

    public String getId() {
        return settings().getString("user_id", Config.UserId);
    }

    public String getUsername() {
        return getId();
    }

    @SuppressLint("SimpleDateFormat")
    private static String today() {
        // Two-digit day of the month only, e.g. "07".
        return new SimpleDateFormat("dd").format(Calendar.getInstance().getTime());
    }

    public String updateTimer() {
        // With no stored day ("0") or another day stored, the reward is open and no countdown is
        // shown.
        if (!settings().getString("date", "0").equals(today())) {
            return "Collect Daily Reward Now!";
        }
        Calendar now = Calendar.getInstance();
        Calendar midnight = (Calendar) now.clone();
        midnight.add(Calendar.DAY_OF_MONTH, 1);
        midnight.set(Calendar.HOUR_OF_DAY, 0);
        midnight.set(Calendar.MINUTE, 0);
        midnight.set(Calendar.SECOND, 0);
        midnight.set(Calendar.MILLISECOND, 0);
        // Seconds to the next local midnight. At 22:30:15.250 the gap is 5384750 ms, so 5384
        // seconds after integer division, formatted below as "01:29:44".
        long seconds = (midnight.getTimeInMillis() - now.getTimeInMillis()) / 1000;
        return String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
    }

    public boolean isSpinAvailable() {
        return !settings().getString("spin_date", "0").equals(today());
    }

    public void spinCompleted() {
        settings().edit().putString("spin_date", today()).apply();
    }

    public boolean isConnected() {
        ConnectivityManager manager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public <T> void addToRequestQueue(Request<T> request) {
        // Created on the first request and reused for every later one.
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(this);
        }
        requestQueue.add(request);
    }
}
