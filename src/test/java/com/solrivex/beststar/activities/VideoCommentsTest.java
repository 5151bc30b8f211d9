/*
 * Tests the comments tab of VideoActivityV2, reached as introTab, and the report panel for a
 * comment. open waits until the video id is set and the adapter holds the expected number of
 * comments, so each test starts from loaded data: video 502 has none and 501 has one. The tests
 * cover sending, trimming and refusing blank comments, liking and unliking, replying, and the
 * login prompt when logged out. They also cover reporting, which needs the report reasons that
 * LaunchActivity stores in Realm before the panel can list them. Each login uses its own phone
 * number, so accounts do not share likes or comments.
 */
package com.solrivex.beststar.activities;

import static stubserver.StubBackend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.live.chat.CommentView;
import app.util.AppUtils;
import app.util.IntentHelper;
import app.util.SessionManager;
import com.bocatsports.beta.R;
import com.solrivex.beststar.MyApp;
import com.solrivex.beststar.model.report_item.ReportItemData;
import com.solrivex.beststar.view.ReportReplyLayout;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import stubserver.BackendTest;
import stubserver.StubBackend;

/** The comments tab of a recorded video against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class VideoCommentsTest extends BackendTest {

    /**
     * comments is the count to wait for. Waiting on videoId alone could read the adapter before
     * its list arrives.
     */
    private static VideoActivityV2 open(String videoId, int comments) throws InterruptedException {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        IntentHelper.openVideo(caller, videoId, 0);
        VideoActivityV2 activity = Robolectric.buildActivity(VideoActivityV2.class,
                shadowOf(caller).getNextStartedActivity()).setup().get();
        waitFor(() -> activity.introTab.videoId != null && activity.introTab.adapter.getItemCount() == comments);
        return activity;
    }

    /**
     * Lays the list out at exactly 800 by 2000 so holders exist for its rows. Each call lays it
     * out again, so a row re-read after a data change comes from a fresh bind.
     */
    private static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 800, 2000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static void tap(View v) {
        // Clearing lastClickTime makes each tap count as a new one rather than a repeat.
        AppUtils.lastClickTime = 0;
        v.performClick();
    }

    @Test
    public void commentReplyAndLike() throws Exception {
        StubBackend.login(server, Robolectric.buildActivity(Activity.class).setup().get(), "+8613900005002");
        VideoActivityV2 activity = open("502", 0);
        CommentView comments = activity.introTab;
        // a blank comment is not sent
        comments.binding.commentInput.setText("   ");
        comments.binding.sendButton.performClick();
        waitFor(() -> false);
        assertEquals(0, comments.adapter.comments.size());

        comments.binding.commentInput.setText("  Great save  ");
        comments.binding.sendButton.performClick();
        waitFor(() -> comments.adapter.comments.size() == 1);
        // The stored text is trimmed at both ends, and the input box is emptied after a send.
        assertEquals("Great save", comments.adapter.comments.get(0).getContent());
        assertEquals("", comments.binding.commentInput.getText().toString());

        RecyclerView list = comments.binding.commentList;
        tap(row(list, 0).findViewById(R.id.tv_like_count));
        // own comment: refused before any request
        assertEquals(0, (int) comments.adapter.comments.get(0).getNumberOfLikes());

        // Tapping the replies count opens the reply panel: replyTarget is set and
        // settingPanelShown turns true.
        tap(row(list, 0).findViewById(R.id.tv_replies_count));
        waitFor(() -> activity.replyTarget != null && activity.settingPanelShown);
        activity.<EditText>findViewById(R.id.et_chat_room_reply).setText("Thanks all");
        tap(activity.findViewById(R.id.img_text_send_reply));
        // The reply is expected at index 1 of a two-entry list.
        waitFor(() -> activity.replyTarget.comments.size() == 2);
        assertEquals("Thanks all", activity.replyTarget.comments.get(1).getContent());
    }

    @Test
    public void likeAnotherUsersComment() throws Exception {
        StubBackend.login(server, Robolectric.buildActivity(Activity.class).setup().get(), "+8613900005003");
        VideoActivityV2 activity = open("501", 1);
        CommentView comments = activity.introTab;
        // Counts are compared with the value before the tap, so the test holds for any seeded
        // count. Liking adds one and a second tap takes it back, for example 3 becomes 4 and then
        // 3 again.
        int before = comments.adapter.comments.get(0).getNumberOfLikes();
        tap(row(comments.binding.commentList, 0).findViewById(R.id.tv_like_count));
        waitFor(() -> comments.adapter.comments.get(0).getNumberOfLikes() == before + 1);
        assertEquals(before + 1, (int) comments.adapter.comments.get(0).getNumberOfLikes());
        tap(row(comments.binding.commentList, 0).findViewById(R.id.tv_like_count));
        waitFor(() -> comments.adapter.comments.get(0).getNumberOfLikes() == before);
        assertEquals(before, (int) comments.adapter.comments.get(0).getNumberOfLikes());
    }

    @Test
    public void loggedOutAsksToLogIn() throws Exception {
        SessionManager.logout2(Robolectric.buildActivity(Activity.class).setup().get());
        // The test waits for isLoggedIn to turn false before opening the page, so the page is
        // built in the logged-out state.
        waitFor(() -> !SessionManager.isLoggedIn());
        VideoActivityV2 activity = open("501", 1);
        CommentView comments = activity.introTab;
        // Logged out, the input is disabled, and the login button opens LoginActivity.
        assertFalse(comments.binding.commentInput.isEnabled());
        comments.binding.loginButton.performClick();
        assertEquals(LoginActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
    /** The app's start stores the report reasons (LaunchActivity asks the server for them). */
    private static void startTheApp() throws InterruptedException {
        Robolectric.buildActivity(LaunchActivity.class).setup();
        // Waits until Realm holds exactly two ReportItemData rows, the count the reason list must
        // show.
        waitFor(() -> MyApp.instance.getRealm().where(ReportItemData.class).findAll().size() == 2);
    }

    /** Taps the report icon of the video's first comment; the panel opens half a second later. */
    private static ReportReplyLayout<?> reportFirstComment(VideoActivityV2 activity) throws InterruptedException {
        ReportReplyLayout<?> report = activity.findViewById(R.id.ll_report_reply);
        // Without an adapter the panel has no reasons, so window focus is delivered by hand. Once
        // an adapter exists, this step is skipped.
        if (report.adapter == null) {
            activity.onWindowFocusChanged(true); // the window gets focus, as on a device
        }
        tap(row(activity.introTab.binding.commentList, 0).findViewById(R.id.img_other));
        // Advances the main looper's clock by 600 ms, past the half-second delay, so the panel
        // opens holding the tapped comment, 901.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertEquals("901", String.valueOf(report.comment.getId()));
        return report;
    }

    private static void send(ReportReplyLayout<?> report, String message) throws InterruptedException {
        tap(report.binding.submitButton); // next: from the reasons to the message
        // After the first submit, the reason list is hidden.
        assertEquals(View.GONE, report.binding.reasonListLayout.getVisibility());
        report.binding.etMessage.setText(message);
        // Clears earlier toasts so the wait below ends only on the toast from this submit.
        ShadowToast.reset();
        tap(report.binding.submitButton);
        waitFor(() -> ShadowToast.getLatestToast() != null);
    }

    @Test
    public void reportAnotherUsersCommentWithAReason() throws Exception {
        startTheApp();
        StubBackend.login(server, Robolectric.buildActivity(Activity.class).setup().get(), "+8613900005004");
        ReportReplyLayout<?> report = reportFirstComment(open("501", 1));
        // pick the second reason
        ListView reasons = report.binding.reasonList;
        // Lays the ListView out so its two reason rows exist as children.
        reasons.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        reasons.layout(0, 0, 800, 1000);
        assertEquals(2, reasons.getChildCount());
        // Clicking the second row's radio button selects index 1.
        reasons.getChildAt(1).findViewById(R.id.rad1).performClick();
        assertEquals(1, report.adapter.selectedIndex);

        send(report, "Insults the players");
        assertEquals("成功", ShadowToast.getTextOfLatestToast());
        // the panel is back on the reasons for the next report
        assertEquals(View.VISIBLE, report.binding.reasonListLayout.getVisibility());
    }

    @Test
    public void aReportWithoutAMessageIsRefused() throws Exception {
        startTheApp();
        StubBackend.login(server, Robolectric.buildActivity(Activity.class).setup().get(), "+8613900005005");
        ReportReplyLayout<?> report = reportFirstComment(open("501", 1));
        // A message of only spaces is refused, and the panel goes back to the reasons.
        send(report, "   ");
        assertEquals("不可空白", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, report.binding.reasonListLayout.getVisibility());
    }

    @Test
    public void aReportLoggedOutIsRefused() throws Exception {
        startTheApp();
        SessionManager.logout2(Robolectric.buildActivity(Activity.class).setup().get());
        waitFor(() -> !SessionManager.isLoggedIn());
        ReportReplyLayout<?> report = reportFirstComment(open("501", 1));
        // Logged out, a report with a message is still refused, with its own toast.
        send(report, "Insults the players");
        assertEquals("没登录", ShadowToast.getTextOfLatestToast());
    }
}
