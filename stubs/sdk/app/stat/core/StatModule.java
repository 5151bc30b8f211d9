/*
 * Stand-in for the logger base class of the Baidu Mobile Stats SDK internals kept in app.stat.core
 * (StatInstance extends it). The SDK is not rebuilt: log() writes to android.util.Log.
 */
package app.stat.core;

import android.util.Log;

public abstract class StatModule {

    public abstract String getTag();

    public abstract boolean isEnabled();

    /** priority is an android.util.Log level (3 DEBUG … 6 ERROR); logs only while isEnabled(). */
    public void log(int priority, String msg) {
        if (isEnabled()) {
            Log.println(priority, getTag(), msg);
        }
    }
}
