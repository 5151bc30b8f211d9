/*
 * Drives the report panel's main button. While the reason list is visible, a tap hides it through
 * bindSwitchState(false). Otherwise it builds a form from the layout's comment, the chosen reason
 * and the typed message, and posts it to ApiUrls.reportUrl, with ReportCallback handling the
 * reply.
 */
package app.ui2;

import android.annotation.SuppressLint;
import android.view.View;

import com.solrivex.beststar.model.report_item.ReportItemData;
import com.solrivex.beststar.view.ReportReplyLayout;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.util.ApiResponseHelper;
import app.util.ApiUrls;
import app.util.AppUtils;
import app.util.ParamUtils;

public class ReportSubmitListener implements View.OnClickListener {

    public final ReportReplyLayout replyLayout;

    public final List<ReportItemData> items;

    public ReportSubmitListener(ReportReplyLayout layout, List<ReportItemData> items) {
        this.replyLayout = layout;
        this.items = items;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onClick(View v) {
        if (replyLayout.binding.reasonListLayout.getVisibility() == View.VISIBLE) {
            ReportReplyLayout.bindSwitchState(replyLayout, false);
        } else {
            // 提交举报
            ReportReplyLayout layout = replyLayout;
            // The adapter's selectedIndex picks the reason from items, so it must be a valid index
            // into that list; the reason id is concatenated into a string for the form.
            String reportItem = "" + items.get(replyLayout.adapter.selectedIndex).getId();
            Map<String, String> params = new HashMap<>();
            String roomNum = layout.comment.getVideoId();
            // A missing video id is sent as "0", so the roomNum field is never null.
            if (roomNum == null)
                roomNum = "0";
            params.put("roomNum", roomNum);
            params.put("roomId", String.valueOf(layout.comment.getAccountsId()));
            params.put("room_comments_id", String.valueOf(layout.comment.getId()));
            // orEmpty turns null or empty comment content into an empty string.
            String text = ParamUtils.orEmpty(layout.comment.getContent());
            params.put("room_comments_text", text);
            //pick one from the list
            params.put("report_item", reportItem);
            //description input
            params.put("message", AppUtils.getTrimmedText(layout.binding.etMessage));
            // Every request from this listener is tagged with type "comments".
            params.put("type", "comments");
            ReportReplyLayout layout1 = this.replyLayout;
            // The form goes to ApiResponseHelper.postForm, and ReportCallback then updates this
            // same layout when the result arrives.
            ApiResponseHelper.postForm(params, ApiUrls.reportUrl, new ReportCallback(layout1));
        }
    }
}
