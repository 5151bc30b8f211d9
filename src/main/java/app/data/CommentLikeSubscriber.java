/*
 * Handles the reply to a like or unlike request on a comment. onNext records the outcome in a
 * one-element array shared with the caller. onComplete then moves the like count of the comment at
 * the given adapter position up or down by one and redraws that row. The subscription goes into
 * the owning loader's disposables3, and the view is reached through CommentReplyLoader's static
 * sView, so a CommentReplyLoader must have been constructed first.
 */
package app.data;

import com.solrivex.beststar.modelnew.video.ItemLikeBase;

import app.callback.rx.SubscriberCallback;
import app.live.chat.CommentView;
import app.util.AppUtils;
import app.util.ParamUtils;
import io.reactivex.disposables.Disposable;

public class CommentLikeSubscriber implements SubscriberCallback {
    public final CommentReplyLoader owner;
    /**
     * Holds a single slot: onNext writes slot 0 and onComplete reads it, so onComplete expects
     * onNext to have run first.
     */
    public final Boolean[] likeResult;
    public final int position;

    public CommentLikeSubscriber(CommentReplyLoader commentReplyLoader, Boolean[] likeResult, int position) {
        this.owner = commentReplyLoader;
        this.likeResult = likeResult;
        this.position = position;
    }

    @Override
    public void onSubscribe(Disposable d) {
        owner.disposables3.add(d);
    }

    @Override
    public void onNext(Object o) {
        String resMsg = ((ItemLikeBase) o).getMessage();
        // A non-null message without the character "收" counts as a like. A null message, or one
        // that contains it, counts as an unlike.
        likeResult[0] = resMsg != null && !resMsg.contains("收");
    }

    @Override
    public void onError(Throwable e) {
        String message = e.getMessage();
        CommentView commentView = (CommentView) CommentReplyLoader.sView;
        AppUtils.showToastUnlessNetworkError(commentView.context, message);
    }

    @Override
    public void onComplete() {
        CommentView commentView = (CommentView) CommentReplyLoader.sView;
        int pos = position;
        boolean like = likeResult[0];
        // The stored count is parsed to an int and then moved by one. For example, "12" becomes 13
        // after a like or 11 after an unlike.
        int digitsInt = ParamUtils.toDigitsInt(commentView.adapter.comments.get(pos).getNumberOfLikes());
        if (like) {
            commentView.adapter.comments.get(pos).setNumberOfLikes(digitsInt + 1);
        } else {
            commentView.adapter.comments.get(pos).setNumberOfLikes(digitsInt - 1);
        }
        commentView.adapter.notifyItemChanged(pos);
    }
}
