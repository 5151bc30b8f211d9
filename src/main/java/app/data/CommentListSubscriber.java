/*
 * Receives a page of comments and hands it to the CommentView held in CommentReplyLoader's static
 * sView, passing the refresh flag through unchanged. Errors are only logged under the loader's
 * tag, so the view is not told of a failed load.
 */
package app.data;

import android.util.Log;

import com.solrivex.beststar.modelnew.comment.CommentBase;
import com.solrivex.beststar.modelnew.comment.CommentBasic;

import java.util.ArrayList;

import app.callback.rx.SubscriberCallback;
import app.live.chat.CommentView;
import io.reactivex.disposables.Disposable;

public class CommentListSubscriber implements SubscriberCallback {

    public final CommentReplyLoader owner;
    public final Boolean refresh;

    public CommentListSubscriber(CommentReplyLoader commentReplyLoader, Boolean refreshBool) {
        owner = commentReplyLoader;
        refresh = refreshBool;
    }

    @Override
    public void onSubscribe(Disposable d) {
        // Adding the subscription to the owner's disposables3 lets the owner cancel the request
        // together with the other comment requests.
        owner.disposables3.add(d);
    }

    @Override
    public void onNext(Object o) {
        CommentBase commentBase = (CommentBase)o;
        ArrayList<CommentBasic> data = commentBase.getData();
        // A null or empty data list still reaches showComments as a fresh empty list, so the view
        // is updated with nothing rather than left untouched.
        if (data != null && !data.isEmpty()) {
            ((CommentView)CommentReplyLoader.sView).showComments(data, this.refresh);
        } else {
            ((CommentView)CommentReplyLoader.sView).showComments(new ArrayList<>(), this.refresh);
        }
    }

    @Override
    public void onError(Throwable e) {
        Log.d(CommentReplyLoader.TAG, String.valueOf(e.getMessage()));
    }

    @Override
    public void onComplete() {
    }
}
