/*
 * Click handler for a notice row's action button that copies the holder's current link text to the
 * system clipboard and then confirms with a short toast.
 */
package app.notice;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.view.View;
import android.widget.Toast;

import com.bocatsports.beta.R;

public final class ClipboardClickListener implements View.OnClickListener {
    public final NoticeActionViewHolder holder;

    public ClipboardClickListener(NoticeActionViewHolder noticeActionViewHolder) {
        holder = noticeActionViewHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The text is read from the holder when the click happens, so it is whatever
        // onBindChildViewHolder last stored in link.
        NoticeActionViewHolder noticeActionViewHolder = holder;
        ClipboardManager clipboardManager = (ClipboardManager) noticeActionViewHolder.context.getSystemService("clipboard");

        clipboardManager.setPrimaryClip(ClipData.newPlainText("SoftNumber", noticeActionViewHolder.link));

        // Duration 0 is Toast.LENGTH_SHORT.
        Toast.makeText(noticeActionViewHolder.context, R.string.copy_success, 0).show();
    }
}
