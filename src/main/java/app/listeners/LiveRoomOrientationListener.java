/*
 * Maps sensor angles to a live room orientation. Angles near 90 and 270 degrees schedule reverse
 * and normal landscape, and angles near 0 schedule portrait. Angles near 180 only set the enabled
 * flags.
 */
package app.listeners;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.view.OrientationEventListener;

import com.solrivex.beststar.activities.LiveRoomActivity;

public class LiveRoomOrientationListener extends OrientationEventListener {
    public final LiveRoomActivity activity;

    public LiveRoomOrientationListener(LiveRoomActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onOrientationChanged(int orientation) {
        // Angles 5 to 350 take the inner branches. Angles 0–4 and 351–359, and the -1 the sensor
        // reports when the device lies flat, all land in the portrait branch.
        if (orientation <= 350 && orientation >= 5) {
        	// Angles outside the three bands, such as 45, change nothing.
        	if (orientation > 80 && orientation < 100) {
                activity.scheduleOrientation(ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE, true);
                activity.landscapeEnabled = true;
            } else if (orientation > 170 && orientation < 190) {
    			activity.landscapeEnabled = true;
    			activity.portraitEnabled = true;
    		} else if (orientation > 260 && orientation < 275) {
    			activity.scheduleOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, true);
    			activity.landscapeEnabled = true;
    		}
        } else {
    		activity.scheduleOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, false);
    		activity.portraitEnabled = true;
    	}
    }
}
