/*
 * Flips the live room's barrageEnabled flag on each tap. It then pushes the new value to the
 * switch, the stored preference, the toggle icon and the barrageView's alpha.
 */
package app.listeners;

import android.view.View;
import android.widget.ImageView;
import android.widget.Switch;

import app.util.Prefs;
import com.bocatsports.beta.R;
import com.solrivex.beststar.activities.LiveRoomActivity;

public class BarrageSwitchListener implements View.OnClickListener {
    public final Switch barrageSwitch;
    public final LiveRoomActivity activity;

    public BarrageSwitchListener(LiveRoomActivity activity, Switch barrageSwitch) {
        this.activity = activity;
        this.barrageSwitch = barrageSwitch;
    }

    @Override
    public void onClick(View v) {
        // The flag is flipped first, so every later step reads the new value.
        activity.barrageEnabled = !activity.barrageEnabled;
        barrageSwitch.setChecked(activity.barrageEnabled);
        Prefs.putBooleanPref("PREF_LIVE_BARRAGE", activity.barrageEnabled);
        ((ImageView)activity.findViewById(R.id.iv_barrage_switch)).setImageResource(activity.barrageEnabled ? R.drawable.ic_text_popup_on : R.drawable.ic_textpopup_off);
        // Alpha 1 shows the view and 0 hides it, without changing its visibility or its place in
        // the layout.
        activity.barrageView.setAlpha(activity.barrageEnabled?1:0);
    }
}
