package com.wd.base;

import android.util.Log;

/**
 * The way each ad event reaches the game: the game registers one listener, and every event is
 * logged and handed to it.
 */
public class WDUtils {
    private static final String TAG = "WDUtils";

    public interface PlatformListener {
        void onPlatformCallback(int type, String msg, int code);
    }

    private static PlatformListener platformListener;

    public static void setPlatformListener(PlatformListener listener) {
        platformListener = listener;
    }

    public static void callbackPlatform(int type, String msg, int code) {
        Log.d(TAG, "callbackPlatform:" + type + "," + msg + "," + code);
        if (platformListener != null) {
            platformListener.onPlatformCallback(type, msg, code);
        }
    }
}
