/*
 * Handles a tap on a comment's replies counter by asking the presenter's loader to load replies
 * for that comment. The presenter must be a CommentView, and rapid repeat taps are ignored.
 */
package app.live.comment;

import android.view.View;

import com.solrivex.beststar.modelnew.comment.CommentBasic;

import app.live.chat.CommentView;
import app.util.AppUtils;
import app.util.ParamUtils;

public final class CommentLikeClickListener implements View.OnClickListener {
    public final VideoCommentAdapter adapter;
    public final CommentBasic comment;

    public CommentLikeClickListener(VideoCommentAdapter commentAdapter, CommentBasic comment) {
        this.adapter = commentAdapter;
        this.comment = comment;
    }

    @Override
    public void onClick(View v) {
        VideoCommentAdapter adapter = this.adapter;
        CommentBasic comment = this.comment;
        // The comment id goes through ParamUtils.toDigitsInt and back to text before the request.
        if (!AppUtils.isDoubleClick()) {
            ((CommentView) adapter.presenter).loader.loadCommentReply(comment, "" + ParamUtils.toDigitsInt(comment.getId()));
        }
    }
}
