/*
 * Asks whether to move to another live room: onCreate inflates dialog_notice, fills the message
 * with the room's nickname, and attaches DismissClickListener to the cancel view and
 * LinkClickListener to the confirm view.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.widget.TextView;

import com.bocatsports.beta.R;
import com.solrivex.beststar.modelnew.live_room.OtherScheduleRoomsResult;

/**
 * 提示是否切换直播间 Dialog
 */

public class OtherRoomDialog extends Dialog {

    public TextView contentView;
    public Context context;

    public TextView cancelView;
    public TextView sureView;
    /**
     * Read by LinkClickListener to choose between the iframe URL and the live room link.
     */
    public OtherScheduleRoomsResult roomResult;
    /**
     * Passed on by LinkClickListener when it opens the live room.
     */
    public String sourceTag = "";

    public OtherRoomDialog(Context context, OtherScheduleRoomsResult result, String tags) {
        super(context);
        this.context = context;
        this.roomResult = result;
        this.sourceTag = tags;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_notice);
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        cancelView = findViewById(R.id.tv_cancel);
        sureView = findViewById(R.id.tv_sure);
        contentView = findViewById(R.id.dialog_content);
        // go_to_other_room is a format string; the room's nickname fills its placeholder.
        contentView.setText(String.format(context.getString(R.string.go_to_other_room), roomResult.getNickname()));
        cancelView.setOnClickListener(new DismissClickListener(this));
        sureView.setOnClickListener(new LinkClickListener(this));
    }
}
