/*
 * Opens the IM chat room activity for the profile's user, passing the name and id as the "IM_NAME"
 * and "IM_ID" extras, then dismisses the profile dialog.
 */
package app.ui.dialog;

import android.content.Intent;
import android.view.View;

public final class ChatRoomListener implements View.OnClickListener {
    public final ChannelDialog dialog;
    public final String imName;
    /**
     * The id arrives as text, converted by the dialog with ParamUtils.intToEmptyString.
     */
    public final String imId;

    public ChatRoomListener(ChannelDialog dialog, String imName, String imId) {
        this.dialog = dialog;
        this.imName = imName;
        this.imId = imId;
    }

    @Override
    public final void onClick(View it) {
        this.dialog.context.startActivity((new Intent(dialog.context, com.solrivex.beststar.activities.im.IMChatRoomNew.class)).putExtra("IM_NAME", imName).putExtra("IM_ID", imId));
        this.dialog.dismiss();
    }
}
