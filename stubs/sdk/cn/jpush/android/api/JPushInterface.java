/*
 * Plain stand-in for the JPush SDK's JPushInterface (push service, not rebuilt here): the app's
 * calls are accepted and logged; no push connection is made.
 */
package cn.jpush.android.api;

import android.content.Context;
import android.util.Log;

public class JPushInterface {

    private static final String TAG = "JPushStandIn";

    public static void init(Context context) {
        Log.i(TAG, "init");
    }

    public static void resumePush(Context context) {
        Log.i(TAG, "resumePush");
    }

    public static void stopPush(Context context) {
        Log.i(TAG, "stopPush");
    }
}
