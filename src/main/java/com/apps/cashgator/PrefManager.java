/*
 * Keeps two boolean flags in one private preferences file opened once by the constructor. Each
 * getter reads its flag, and each setter stores it with apply(), which writes in the background.
 */
package com.apps.cashgator;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefManager {

    private static final String PREF_NAME = "cashgator_first_run";
    private static final String IS_USER_ID = "IsUserId";
    private static final String IS_CHECKIN = "IsCheckin";

    private final SharedPreferences pref;

    public PrefManager(Context context) {
        pref = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    /**
     * A flag that was never written reads as true, so both getters report true on a fresh install
     * until a setter stores false.
     */
    public boolean isUserId() {
        return pref.getBoolean(IS_USER_ID, true);
    }

    public void setUserId(boolean isFirstTime) {
        pref.edit().putBoolean(IS_USER_ID, isFirstTime).apply();
    }

    public boolean isCheckin() {
        return pref.getBoolean(IS_CHECKIN, true);
    }

    public void setCheckin(boolean isCheckin) {
        pref.edit().putBoolean(IS_CHECKIN, isCheckin).apply();
    }
}
