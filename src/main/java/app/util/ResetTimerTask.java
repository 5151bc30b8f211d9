/*
 * A TimerTask that logs and resets the owner's lastIndex and selectedIndex to 0 when it fires.
 */
package app.util;

import android.util.Log;

import java.util.TimerTask;

public final class ResetTimerTask extends TimerTask {
    public final ApiPresetHelper owner;
    public ResetTimerTask(ApiPresetHelper owner) {
        this.owner = owner;
    }
    @Override
    public void run() {
        Log.d("TIMERCHECK", "END TIME");

        // Runs on the Timer's thread, not the UI thread.
        owner.lastIndex = owner.selectedIndex = 0;
    }
}
