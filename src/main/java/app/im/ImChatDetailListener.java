/*
 * Handles the chat detail screen's two blacklist actions. Confirm shows the try_next_time toast.
 * Cancel closes the screen with RESULT_OK.
 */
package app.im;

import android.app.Activity;
import android.content.Intent;

import com.bocatsports.beta.R;
import com.solrivex.beststar.activities.im.IMChatDetailNew;

import app.util.AppUtils;

public final class ImChatDetailListener implements IMChatDetailNew.BlacklistActionListener {

    public final IMChatDetailNew chatDetail;

    public ImChatDetailListener(IMChatDetailNew chatDetail) {
        this.chatDetail = chatDetail;
    }

    @Override
    public void onConfirm() {
        AppUtils.showToast(chatDetail.getBaseContext(), R.string.try_next_time);
    }

    @Override
    public void onCancel() {
        // The intent carries no extras, so the caller gets only the result code.
        Intent data = new Intent();
        chatDetail.setResult(Activity.RESULT_OK, data);
        chatDetail.finish();
    }
}
