/*
 * Reacts to posting a comment. The response body is not used; the work happens on completion.
 * onComplete starts a new comment-list request with refresh set, hides the soft keyboard if a view
 * has focus, and shows the post_comment_true message. The follow-up CommentListSubscriber shares
 * the same owner, so that request is also tracked in disposables3. Errors show a toast through the
 * CommentView held in CommentReplyLoader.sView.
 */
package app.data;

import android.app.Activity;
import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import com.bocatsports.beta.R;
import com.solrivex.beststar.model.RetrofitHttpAPI;
import com.solrivex.beststar.modelnew.BasicBaseBoolean;

import app.callback.ChatView;
import app.callback.rx.SubscriberCallback;
import app.live.chat.CommentView;
import app.net.RequestHelper;
import app.net.RetrofitClient;
import app.util.AppUtils;
import io.reactivex.disposables.Disposable;

public class CommentPostSubscriber implements SubscriberCallback {
    public final CommentReplyLoader owner;
    /**
     * Used in onComplete as the argument to getVideoComments when the list is reloaded.
     */
    public final String commentText;

    public CommentPostSubscriber(CommentReplyLoader loader, String commentText) {
        owner = loader;
        this.commentText = commentText;
    }

    @Override
    public void onSubscribe(Disposable d) {
        owner.disposables3.add(d);
    }

    @Override
    public void onNext(Object o) {
        BasicBaseBoolean basicBaseString = (BasicBaseBoolean) o;
    }

    @Override
    public void onError(Throwable e) {
        ChatView chatView = CommentReplyLoader.sView;
        String message = e.getMessage();
        CommentView commentView = (CommentView) chatView;
        AppUtils.showToastUnlessNetworkError(commentView.context, message);
    }

    @Override
    public void onComplete() {
        CommentReplyLoader loader = owner;
        String comment = commentText;
        // Passed as true to the list subscriber, which forwards it to showComments.
        Boolean refresh = true;
        RetrofitHttpAPI api = RetrofitClient.getApi(true);
        CommentListSubscriber subscriberCallbackList = new CommentListSubscriber(loader, refresh);
        // The reload starts before the keyboard is hidden and the toast is shown, so the list may
        // arrive after either of them.
        RequestHelper.execute(api.getVideoComments(comment), subscriberCallbackList);
        CommentView commentView = (CommentView) CommentReplyLoader.sView;
        // hide the soft keyboard
        if (((Activity) commentView.context).getCurrentFocus() != null) {
            ((InputMethodManager) ((Activity) commentView.context).getSystemService("input_method"))
                    .hideSoftInputFromWindow(((Activity) commentView.context).getCurrentFocus().getWindowToken(), 0);
        }
        Context context = commentView.context;
        // The success text also goes through showToastUnlessNetworkError, so it depends on the
        // same filtering as the error toasts.
        AppUtils.showToastUnlessNetworkError(context, context.getResources().getString(R.string.post_comment_true));
    }
}
