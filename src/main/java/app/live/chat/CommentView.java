/*
 * Builds the video comment panel: an inflated comment list, an input field, and send or login
 * buttons whose visibility follows the session. Every CommentView shares the one static
 * CommentReplyLoader and passes it to the request subscribers. loadComments must run before a
 * post, because PostClickListener reads the videoId it stores. showComments swaps in a whole new
 * list and can jump to its end.
 */
package app.live.chat;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.live.comment.VideoCommentAdapter;
import app.callback.ChatView;
import app.data.CommentListSubscriber;
import app.data.CommentReplyLoader;
import app.sports.client.databinding.VideoCommentBinding;
import app.net.RequestHelper;
import app.net.RetrofitClient;
import app.util.AppUtils;
import app.util.ImageHelper;
import app.util.SessionManager;

import com.bocatsports.beta.R;
import com.solrivex.beststar.activities.VideoActivityV2;
import com.solrivex.beststar.model.my_info.InfoResult;
import com.solrivex.beststar.modelnew.comment.CommentBasic;

import java.util.ArrayList;
import java.util.Objects;

public class CommentView extends RelativeLayout implements ChatView {
    public Context context;
    public VideoCommentBinding binding;
    public String videoId;
    public VideoCommentAdapter adapter;
    public CommentReplyLoader loader;

    public CommentView(Context context) {
        super(context);
        this.context = context;
        View view = LayoutInflater.from(context).inflate(R.layout.fragment_video_comment, null);
        // -1, -1 is MATCH_PARENT for width and height, so the inflated layout fills this view.
        this.addView(view, -1, -1);
        this.binding = VideoCommentBinding.bind(view);
        AppUtils.setupTouchToHideKeyboard(((Activity)this.context), this.findViewById(R.id.main_layout_comment));
        this.binding.sendButton.setOnClickListener(new PostClickListener(this));
        this.binding.loginButton.setOnClickListener(new LoginClickListener(this));
        // Only one loader exists process-wide. The first view creates it, and each later view is
        // stored in the static sView instead of building a new loader.
        if(CommentReplyLoader.sInstance == null) {
            CommentReplyLoader.sInstance = new CommentReplyLoader(this);
        }
        else {
            CommentReplyLoader.sView = this;
        }
        this.loader = CommentReplyLoader.sInstance;
        // The context must be a VideoActivityV2, or this cast throws ClassCastException.
        this.loader.activity = (VideoActivityV2)this.context;
        this.updateLoginState();
        // Orientation 1 is vertical, both for the layout manager and for the divider below.
        this.binding.commentList.setLayoutManager(new LinearLayoutManager(this.context, 1, false));
        androidx.recyclerview.widget.DividerItemDecoration divider = new androidx.recyclerview.widget.DividerItemDecoration(this.context, 1);
        Drawable drawable = this.context.getDrawable(R.drawable.comment_divider_sec_layer);
        // Fails fast with a NullPointerException if the divider drawable cannot be loaded.
        Objects.requireNonNull(drawable);
        divider.setDrawable(drawable);
        this.binding.commentList.addItemDecoration(divider);
        this.adapter = new VideoCommentAdapter(this.context, this);
        this.binding.commentList.setAdapter(this.adapter);
        this.binding.commentList.setClickable(true);
        this.updateLoginState();
    }

    /**
     * Stores videoId for later posts, then requests that video's comments through the shared
     * loader with scroll-to-end set.
     */
    public void loadComments(String videoId) {
        this.videoId = videoId;
        CommentReplyLoader commentReplyLoader = this.loader;
        Boolean scrollToEnd = true;
        Objects.requireNonNull(commentReplyLoader);
        RequestHelper.execute(RetrofitClient.getApi(true).getVideoComments(videoId), new CommentListSubscriber(commentReplyLoader, scrollToEnd));
    }

    @Override  // android.view.View
    public void onWindowFocusChanged(boolean z) {
        super.onWindowFocusChanged(z);
    }

    /**
     * Hands the given list to the adapter as is and redraws all rows. With scrollToEnd true, a
     * list of 5 comments scrolls to position 4, the last one.
     */
    public void showComments(ArrayList<CommentBasic> comments, Boolean scrollToEnd) {
        // The empty placeholder shows only when the list has no comments.
        this.binding.emptyLayout.setVisibility(comments.isEmpty() ? View.VISIBLE : View.GONE);
        VideoCommentAdapter videoCommentAdapter = this.adapter;
        videoCommentAdapter.comments = comments;
        videoCommentAdapter.notifyDataSetChanged();
        if(scrollToEnd) {
            this.binding.commentList.scrollToPosition(comments.size() - 1);
        }
    }

    @Override  // app.callback.ChatView
    public void showError(String message) {
        ImageHelper.showMessageDialog(this.getContext(), message);
    }

    @Override  // app.callback.ChatView
    public void showInfo(InfoResult infoResult) {
        // A non-null result repeats a tap on the send button, which posts whatever text is in the
        // input at that moment.
        if(infoResult != null) {
            this.binding.sendButton.performClick();
        }
    }

    /**
     * When logged in, the send button shows and the input is enabled with the chat hint. When
     * logged out, the login button shows and the input is disabled with the not-logged-in hint.
     */
    public void updateLoginState() {
        boolean z = SessionManager.isLoggedIn();
        this.binding.sendButton.setVisibility((z ? View.VISIBLE : View.GONE));
        this.binding.loginButton.setVisibility((!z ? View.VISIBLE : View.GONE));
        this.binding.commentInput.setHint((z ? R.string.living_room_chat_hint : R.string.living_room_chat_loginyet_hint));
        this.binding.commentInput.setEnabled(z);
    }
}
