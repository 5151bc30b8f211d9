/*
 * Makes the right-hand drawable of the nickname field work as a clear button. A press is
 * remembered in selectedFlags[2] when it lands on the drawable. The text is cleared only if the
 * matching release also lands there, and the touch is consumed only when it cleared the text.
 */
package app.account.listeners.editinfo;

import android.view.MotionEvent;
import android.view.View;

import com.solrivex.beststar.activities.account.editInfo.UpdateInfoActivity;

import java.util.ArrayList;

public class UpdateInfoTouchListener implements View.OnTouchListener {
    public final UpdateInfoActivity activity;

    public UpdateInfoTouchListener(UpdateInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        UpdateInfoActivity activity = this.activity;
        ArrayList<Boolean> checkedFlags = activity.checkedFlags;
        boolean cleared = true;

        // a press that starts and ends on the right drawable clears the text
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // The hit area is the strip at the field's right edge that is as wide as the drawable:
            // with a right edge of 500 and a 40-pixel icon, a raw x from 460 up counts.
            activity.selectedFlags[2] = event.getRawX() >= activity.nicknameEdit.getRight()
                    - activity.nicknameEdit.getCompoundDrawables()[2].getBounds().width();
        }
        if (event.getAction() == MotionEvent.ACTION_UP
                && event.getRawX() >= activity.nicknameEdit.getRight()
                        - activity.nicknameEdit.getCompoundDrawables()[2].getBounds().width()
                && activity.selectedFlags[2]) {
            activity.selectedFlags[2] = false;
            this.activity.nicknameEdit.setText("");
        } else {
            cleared = false;
        }
        // checkedFlags is filled and emptied within each call, so the check below sees only this
        // event's result.
        checkedFlags.add(cleared);

        UpdateInfoActivity activity2 = this.activity;
        boolean handled = activity2.checkedFlags.contains(Boolean.TRUE);
        activity2.checkedFlags.clear();

        return handled;
    }
}
