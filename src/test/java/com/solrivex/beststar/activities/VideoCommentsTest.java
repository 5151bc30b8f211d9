package com.solrivex.beststar.activities;

import static stubserver.StubBackend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.live.chat.CommentView;
import app.util.AppUtils;
import app.util.IntentHelper;
import app.util.SessionManager;
import com.bocatsports.beta.R;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import stubserver.StubBackend;
import stubserver.StubServer;

/** J27: the comments tab of a recorded video against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class VideoCommentsTest {

    private static StubServer server;

    @BeforeClass
    public static void startBackend() throws Exception {
        server = StubBackend.start();
    }

    private static VideoActivityV2 open(String videoId, int comments) throws InterruptedException {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        IntentHelper.openVideo(caller, videoId, 0);
        VideoActivityV2 activity = Robolectric.buildActivity(VideoActivityV2.class,
                shadowOf(caller).getNextStartedActivity()).setup().get();
        waitFor(() -> activity.introTab.videoId != null && activity.introTab.adapter.getItemCount() == comments);
        return activity;
    }

    private static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 800, 2000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static void tap(View v) {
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
        assertEquals("Great save", comments.adapter.comments.get(0).getContent());
        assertEquals("", comments.binding.commentInput.getText().toString());

        RecyclerView list = comments.binding.commentList;
        tap(row(list, 0).findViewById(R.id.tv_like_count));
        // own comment: refused before any request
        assertEquals(0, (int) comments.adapter.comments.get(0).getNumberOfLikes());

        tap(row(list, 0).findViewById(R.id.tv_replies_count));
        waitFor(() -> activity.replyTarget != null && activity.settingPanelShown);
        activity.<EditText>findViewById(R.id.et_chat_room_reply).setText("Thanks all");
        tap(activity.findViewById(R.id.img_text_send_reply));
        waitFor(() -> activity.replyTarget.comments.size() == 2);
        assertEquals("Thanks all", activity.replyTarget.comments.get(1).getContent());
    }

    @Test
    public void likeAnotherUsersComment() throws Exception {
        StubBackend.login(server, Robolectric.buildActivity(Activity.class).setup().get(), "+8613900005003");
        VideoActivityV2 activity = open("501", 1);
        CommentView comments = activity.introTab;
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
        waitFor(() -> !SessionManager.isLoggedIn());
        VideoActivityV2 activity = open("501", 1);
        CommentView comments = activity.introTab;
        assertFalse(comments.binding.commentInput.isEnabled());
        comments.binding.loginButton.performClick();
        assertEquals(LoginActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
