/*
 * Runnable that records a time in the core's session tracker, but only when a context was given:
 * it sets the start time if none is set yet and always updates the last time.
 */
package app.stat.core;

import android.content.Context;

public class StartTimeTask implements Runnable {
    public final StatCore core;
    public final Context context;
    public final long time;

    public StartTimeTask(StatCore core, Context context, long time) {
        this.core = core;
        this.context = context;
        this.time = time;
    }

    @Override
    public void run() {
        StatSession session = core.sessionTracker;
        if (context != null) {
            SessionTime sessionTime = session.sessionTime;
            // A start time of zero or less counts as unset, so later runs keep the first recorded
            // start.
            if (sessionTime.startTime <= 0L) {
                sessionTime.startTime = time;
            }
            session.lastTime = time;
        }
    }
}
