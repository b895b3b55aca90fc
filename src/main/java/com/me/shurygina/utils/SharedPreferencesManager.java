package com.me.shurygina.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Flags kept in the app's SharedPreferences, so they last across launches.
 */
public class SharedPreferencesManager {

    private static final String PREFERENCES = "shurygina";
    private static final String ALERT_REMOVED_FRIEND = "alert_removed_friend";

    private static SharedPreferences get(Context context) {
        return context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }

    /**
     * False until setAlertRemovedFriend has been called once.
     */
    public static boolean getAlertRemovedFriend(Context context) {
        return get(context).getBoolean(ALERT_REMOVED_FRIEND, false);
    }

    public static void setAlertRemovedFriend(Context context) {
        get(context).edit().putBoolean(ALERT_REMOVED_FRIEND, true).apply();
    }
}
