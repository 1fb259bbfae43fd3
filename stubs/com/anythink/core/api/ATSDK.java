// Stand-in for the ad SDK (not served): a plain replacement that lets the module run.
package com.anythink.core.api;

import android.content.Context;
import android.util.Log;

public class ATSDK {
    private static final String TAG = "ATSDK";
    static boolean initialized;

    public static void setChannel(String channel) {
        Log.d(TAG, "channel: " + channel);
    }

    public static void setSubChannel(String subChannel) {
        Log.d(TAG, "sub-channel: " + subChannel);
    }

    public static void setNetworkLogDebug(boolean debug) {
        Log.d(TAG, "network log debug: " + debug);
    }

    public static void integrationChecking(Context context) {
        Log.d(TAG, "integration checking: " + context.getPackageName());
    }

    public static void init(Context context, String appId, String appKey) {
        // The stub only sets a flag and logs the app id; the key and context go unused, unlike the
        // real SDK.
        initialized = true;
        Log.d(TAG, "initialised for " + appId);
    }
}
