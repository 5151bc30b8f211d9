/*
 * Switches the live room layout between a normal arrangement and a pause-settings arrangement, and
 * animates each switch with a delayed transition. The constructor builds two extra ConstraintSets
 * from the root's current constraints and then calls updateLayout. updateLayout picks the pause
 * panel view and sets the landscape flag from the activity's orientation. togglePause flips paused
 * and applies a set chosen by that flag, so updateLayout has to run again after an orientation
 * change for the flag to follow it.
 */
package app.data;

import android.app.Activity;
import android.transition.TransitionManager;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.bocatsports.beta.R;

import app.util.AppUtils;

public class PauseSettingToggle {
    /**
     * Starts false, so the first togglePause call applies a pause layout.
     */
    public boolean paused = false;

    public LinearLayout pauseSettingView;
    public Activity activity;
    public ConstraintSet pauseConstraints;
    public ConstraintSet normalConstraints;
    public ConstraintLayout root;
    public boolean landscape;

    public ConstraintSet landscapeConstraints;

    public PauseSettingToggle(Activity activity, ConstraintLayout root, ConstraintSet constraints) {
        this.activity = activity;
        this.root = root;
        normalConstraints = constraints;

        pauseConstraints = new ConstraintSet();
        pauseConstraints.clone(root);
        // Anchors 3 and 4 are ConstraintSet.TOP and BOTTOM: the panel spans from the tab host's
        // top to the pager's bottom.
        pauseConstraints.connect(R.id.ll_living_pause_setting, 3, R.id.ll_living_tabhost, 3);
        pauseConstraints.connect(R.id.ll_living_pause_setting, 4, R.id.frame_pager_livingroom, 4);

        landscapeConstraints = new ConstraintSet();
        landscapeConstraints.clone(root);
        // Anchor 7 is ConstraintSet.END: the panel's end lines up with the video layout's end.
        landscapeConstraints.connect(R.id.ll_living_pause_setting_lands, 7, R.id.videolayout, 7);

        // The start leaves the parent's end, so the panel is held by its end alone.
        landscapeConstraints.clear(R.id.ll_living_pause_setting_lands, 6);

        updateLayout();
    }

    public void togglePause() {
        // Each call flips paused. When paused is true, the flag picks pauseConstraints (landscape
        // true) or landscapeConstraints (landscape false); when it is false, normalConstraints is
        // restored.
        paused = !paused;
        if (landscape) {
            TransitionManager.beginDelayedTransition(root);
            if (paused) {
                pauseConstraints.applyTo(root);
            } else {
                normalConstraints.applyTo(root);
            }
        } else {
            TransitionManager.beginDelayedTransition(root);
            if (paused) {
                landscapeConstraints.applyTo(root);
            } else {
                normalConstraints.applyTo(root);
            }
        }
    }

    public void updateLayout() {
        // landscape is set to false when AppUtils.isLandscape reports true and to true otherwise,
        // and togglePause branches on this field.
        if (AppUtils.isLandscape(activity)) {
            pauseSettingView = activity.findViewById(R.id.ll_living_pause_setting_lands);
            this.landscape = false;
        } else {
            pauseSettingView = activity.findViewById(R.id.ll_living_pause_setting);
            this.landscape = true;
        }
    }
}
