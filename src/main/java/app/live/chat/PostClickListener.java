/*
 * Posts the trimmed text of the comment input for the view's current video through the shared
 * CommentReplyLoader, then clears the input.
 */
package app.live.chat;

import android.view.View;

import app.data.CommentPostSubscriber;
import app.data.CommentReplyLoader;
import app.net.RequestHelper;
import app.net.RetrofitClient;
import app.util.AppUtils;

import java.util.Objects;

public final class PostClickListener implements View.OnClickListener {
    public final CommentView view;

    @Override
    public final void onClick(View clicked) {
        CommentView commentView = this.view;
        CommentReplyLoader commentReplyLoader = commentView.loader;
        // videoId is set by CommentView.loadComments, which must run before a post.
        String videoId = commentView.videoId;
        String text = AppUtils.getTrimmedText(commentView.binding.commentInput);
        Objects.requireNonNull(commentReplyLoader);
        // Text that is empty after trimming sends nothing. The input is still cleared below, right
        // away rather than after the request finishes.
        if(!text.isEmpty()) {
            RequestHelper.execute(RetrofitClient.getApi(true).postComment(videoId, "", text), new CommentPostSubscriber(commentReplyLoader, videoId));
        }
        commentView.binding.commentInput.setText("");
    }

    public PostClickListener(CommentView commentView) {
        this.view = commentView;
    }
}
