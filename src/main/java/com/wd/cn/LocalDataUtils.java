/*
 * Stores and reads strings in one private preferences file named by PREF_NAME. Each call reopens
 * the file through the given context.
 */
package com.wd.cn;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The module's stored values, in the app's SharedPreferences.
 */
public class LocalDataUtils {
    private static final String PREF_NAME = "wd_local_data";

    private static SharedPreferences getPref(Context context) {
        return context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    public static void setPrefString(Context context, String key, String value) {
        // apply writes to disk in the background, but a read made right after already sees the new
        // value.
        getPref(context).edit().putString(key, value).apply();
    }

    public static String getPrefString(Context context, String key, String defValue) {
        return getPref(context).getString(key, defValue);
    }
}
