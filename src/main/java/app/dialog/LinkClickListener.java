/*
 * Handles the confirm button of OtherRoomDialog: a room tagged wzLink opens its iframe URL, any
 * other room opens as a live link with its room number and the dialog's sourceTag, then the dialog
 * is dismissed.
 */
package app.dialog;

import android.view.View;

import app.util.IntentHelper;

/**
 * 跳转事件
 */
public class LinkClickListener implements View.OnClickListener {
    public final OtherRoomDialog dialog;

    public LinkClickListener(OtherRoomDialog otherRoomDialog) {
        dialog = otherRoomDialog;
    }

    @Override
    public void onClick(View view) {
        if (dialog.roomResult.getTags().equals("wzLink")){
            String url = dialog.roomResult.getIframe_url();
            IntentHelper.openUrl(dialog.context, url);
        }else {
            IntentHelper.openByLinkTypeWithTab(dialog.context, "live", dialog.roomResult.getRoom_num(), dialog.roomResult.getRoom_num(), dialog.sourceTag);
        }
        dialog.dismiss();
    }
}
