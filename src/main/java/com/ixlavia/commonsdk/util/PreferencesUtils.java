/*
 * All settings go to one private SharedPreferences file. Each write uses commit(), which writes
 * synchronously and returns whether it succeeded, so the calling thread waits on disk.
 */
package com.ixlavia.commonsdk.util;

import android.content.Context;
import android.content.SharedPreferences;

/** Small key/value settings kept in one SharedPreferences file. */
public class PreferencesUtils {
    private static final String PREFERENCE_NAME = "ixlavia_preferences";

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
    }

    public static boolean putString(Context context, String key, String value) {
        return prefs(context).edit().putString(key, value).commit();
    }

    public static String getString(Context context, String key) {
        // Gives null for a key that was never stored.
        return getString(context, key, null);
    }

    public static String getString(Context context, String key, String defaultValue) {
        return prefs(context).getString(key, defaultValue);
    }

    public static boolean putInt(Context context, String key, int value) {
        return prefs(context).edit().putInt(key, value).commit();
    }

    public static boolean putBoolean(Context context, String key, boolean value) {
        return prefs(context).edit().putBoolean(key, value).commit();
    }

    public static boolean getBoolean(Context context, String key) {
        // Gives false for a key that was never stored.
        return getBoolean(context, key, false);
    }

    public static boolean getBoolean(Context context, String key, boolean defaultValue) {
        return prefs(context).getBoolean(key, defaultValue);
    }

    public static boolean clearData(Context context) {
        // Removes every key in this file, not only those written through this class.
        return prefs(context).edit().clear().commit();
    }
}
