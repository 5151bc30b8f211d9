/*
 * Stand-in for StatService of Baidu Mobile Stats (com.baidu.mobstat, an SDK no registry serves).
 * The analytics service is not rebuilt: each call only logs. Written from the app's callers.
 */
package com.baidu.mobstat;

import android.content.Context;
import android.util.Log;

public final class StatService {
    private static final String TAG = "StatService";

    private StatService() {
    }

    public static void start(Context context) {
        Log.d(TAG, "start " + context);
    }

    public static void setAppVersionName(Context context, String appVersionName) {
        Log.d(TAG, "setAppVersionName " + appVersionName);
    }

    public static void setDebugOn(boolean debugOn) {
        Log.d(TAG, "setDebugOn " + debugOn);
    }

    public static void onResume(Context context) {
        Log.d(TAG, "onResume " + context);
    }

    public static void onPause(Context context) {
        Log.d(TAG, "onPause " + context);
    }

    public static void onEvent(Context context, String eventId, String label) {
        Log.d(TAG, "onEvent " + eventId + " " + label);
    }
}
