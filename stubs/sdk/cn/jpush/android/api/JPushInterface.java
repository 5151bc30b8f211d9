/*
 * Plain stand-in for the JPush SDK's JPushInterface (push service, not rebuilt here): the app's
 * calls are accepted and logged; no push connection is made.
 */
package cn.jpush.android.api;

import android.content.Context;
import android.util.Log;

import java.util.Set;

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

    /**
     * The JPush SDK reports the outcome of the alias and tag calls below through
     * JPushMessageReceiver's result callbacks; this stub only logs them, so no result ever reaches
     * a receiver.
     */
    public static void setAlias(Context context, int sequence, String alias) {
        Log.i(TAG, "setAlias " + sequence + " " + alias);
    }

    public static void deleteAlias(Context context, int sequence) {
        Log.i(TAG, "deleteAlias " + sequence);
    }

    public static void getAlias(Context context, int sequence) {
        Log.i(TAG, "getAlias " + sequence);
    }

    public static void addTags(Context context, int sequence, Set<String> tags) {
        Log.i(TAG, "addTags " + sequence + " " + tags);
    }

    public static void setTags(Context context, int sequence, Set<String> tags) {
        Log.i(TAG, "setTags " + sequence + " " + tags);
    }

    public static void deleteTags(Context context, int sequence, Set<String> tags) {
        Log.i(TAG, "deleteTags " + sequence + " " + tags);
    }

    public static void getAllTags(Context context, int sequence) {
        Log.i(TAG, "getAllTags " + sequence);
    }

    public static void cleanTags(Context context, int sequence) {
        Log.i(TAG, "cleanTags " + sequence);
    }

    public static void checkTagBindState(Context context, int sequence, String tag) {
        Log.i(TAG, "checkTagBindState " + sequence + " " + tag);
    }

    public static void setMobileNumber(Context context, int sequence, String mobileNumber) {
        Log.i(TAG, "setMobileNumber " + sequence + " " + mobileNumber);
    }
}
