package com.me.shurygina.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Flags kept in the app's SharedPreferences, so they last across launches.
 */
public class SharedPreferencesManager {

    private static final String PREFERENCES = "shurygina";
    private static final String ALERT_HOW_IT_WORKS_SHOWN = "alert_removed_friend";

    private static SharedPreferences get(Context context) {
        return context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }

    /**
     * False until setAlertHowItWorksShown has been called once.
     */
    public static boolean getAlertHowItWorksShown(Context context) {
        return get(context).getBoolean(ALERT_HOW_IT_WORKS_SHOWN, false);
    }

    public static void setAlertHowItWorksShown(Context context) {
        get(context).edit().putBoolean(ALERT_HOW_IT_WORKS_SHOWN, true).apply();
    }
}
