/*
 * Opens the chat room screen for a tapped contact, passing its nickname as IM_NAME and its id as
 * IM_ID, both as strings. Taps that AppUtils.isDoubleClick reports as repeats are ignored, so
 * quick taps do not start the screen twice. A null nickname is sent as an empty string.
 */
package app.chat.adapter;

import android.content.Intent;
import android.view.View;

import com.solrivex.beststar.activities.im.IMChatRoomNew;
import com.solrivex.beststar.modelnew.im.contact.IMContact;

import app.util.AppUtils;
import app.util.ParamUtils;

public final class ImContactClickListener implements View.OnClickListener {
    private final ImContactAdapter adapter;
    private final IMContact contact;


    @Override
    public final void onClick(View view) {
        ImContactAdapter adapter = this.adapter;
        IMContact contact = this.contact;
        if (!AppUtils.isDoubleClick()) {
            Intent intent = new Intent(adapter.context, IMChatRoomNew.class);
            intent.putExtra("IM_NAME", ParamUtils.orEmpty(contact.getNickname()));
            intent.putExtra("IM_ID", ParamUtils.intToZeroString(contact.getId()));
            adapter.context.startActivity(intent);
        }
    }

    public ImContactClickListener(ImContactAdapter adapter, IMContact contact) {
        this.adapter = adapter;
        this.contact = contact;
    }
}
