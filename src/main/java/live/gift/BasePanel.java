/*
 * Base for panels that slide within a ConstraintLayout. setup stores the collapsed constraints it
 * is given and derives an expanded set from the layout's current state. toggle and hideIfVisible
 * animate between the two sets, and the visible flag records which set was applied last. setup
 * must run before either of them, and activity must be assigned before toggle, checkNetwork or
 * hideKeyboard use it.
 */
package live.gift;

import android.app.Activity;
import android.transition.TransitionManager;
import android.widget.EditText;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.bocatsports.beta.R;

import app.util.AppUtils;
import app.util.ImageHelper;
import app.util.SessionManager;

public abstract class BasePanel {
    public Activity activity;
    public boolean visible;
    public EditText inputField;

    public ConstraintLayout layout;
    public ConstraintSet collapsedConstraints, expandedConstraints;

    public BasePanel() {
        visible = false;
    }

    /**
     * Returns whether it collapsed anything, so a caller can treat a back press or tap as consumed
     * only when the panel was open.
     */
    public boolean hideIfVisible() {
        if (visible) {
            visible = false;
            TransitionManager.beginDelayedTransition(layout);
            collapsedConstraints.applyTo(layout);
            return true;
        } else return false;
    }

    public void setup(int id, ConstraintLayout layout, ConstraintSet scene) {
        this.layout = layout;
        collapsedConstraints = scene;
        expandedConstraints = new ConstraintSet();
        // Cloning copies the layout's present constraints, so the expanded set differs from the
        // live state only by the two connects below.
        expandedConstraints.clone(this.layout);
        expandedConstraints.connect(
                id, ConstraintLayout.LayoutParams.TOP,
                8, ConstraintLayout.LayoutParams.TOP);
        expandedConstraints.connect(
                id, ConstraintLayout.LayoutParams.BOTTOM,
                R.id.frame_pager_livingroom, ConstraintLayout.LayoutParams.BOTTOM);
    }

    public void toggle() {
        // A logged-out user gets a dialog instead, and visible is left unchanged.
        if (SessionManager.isLoggedIn()) {
            visible = !visible;
            TransitionManager.beginDelayedTransition(layout);
            ConstraintSet scene = visible ? expandedConstraints : collapsedConstraints;
            scene.applyTo(layout);
        } else {
            ImageHelper.showConfirmDialog(activity, R.string.dialog_title_notlogin, R.string.offline_alert);
        }
    }

    /**
     * Returns true when no network is available, after showing a toast, so callers return early on
     * true.
     */
    public boolean checkNetwork() {
        if(!ImageHelper.isNetworkAvailable(activity)){
            Toast.makeText(activity, R.string.no_network, Toast.LENGTH_SHORT).show();
            return true;
        }else{
            return false;
        }
    }

    /**
     * Hides the soft keyboard if the input field has focus
     */
    public boolean hideKeyboard() {
        if (inputField != null && inputField.isFocused()) {
            AppUtils.clearFocusAndHideKeyboard(activity, inputField);
            return true;
        }

        return false;
    }
}
