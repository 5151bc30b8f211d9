/*
 * Closes the OtherRoomDialog it was built with on any click; OtherRoomDialog attaches it to its
 * cancel view.
 */
package app.dialog;

import android.view.View;

/**
 * 关闭点击事件
 */
public class DismissClickListener implements View.OnClickListener{
    public final OtherRoomDialog dialog;

    public DismissClickListener(OtherRoomDialog otherRoomDialog) {
        dialog = otherRoomDialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
