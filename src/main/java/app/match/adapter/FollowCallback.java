/*
 * Handles the string results of a follow request for one row of a MatchAdapter. onNext asks the
 * adapter's listener to retitle the row at position, and onComplete shows a toast and swaps the
 * row's follow icon. A followState of "1" means the follow was set; any other value means it was
 * cleared. An error only shows a try-again toast and leaves the icon as it was.
 */
package app.match.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bocatsports.beta.R;

import app.callback.rx.SubscriberCallback;
import app.util.AppUtils;
import io.reactivex.disposables.Disposable;

public class FollowCallback implements SubscriberCallback<String> {
    public final Context context;
    public final String followState;
    public final ImageView followIcon;
    public final int position;
    public final MatchAdapter presenter;

    public FollowCallback(MatchAdapter presenter, int position, String followState, Context context, ImageView followIcon) {
        this.presenter = presenter;
        this.position = position;
        this.followState = followState;
        this.context = context;
        this.followIcon = followIcon;
    }

    @Override
    public void onSubscribe(Disposable disposable) {

    }

    @Override
    public void onNext(String followSuccess) {
        // The title is chosen from followState, not from the emitted string.
        presenter.listener.showTitle(position, followState.equals("1") ? "已预订" : "预订");
    }

    @Override
    public void onError(Throwable e) {
        AppUtils.showToast(context, R.string.try_next_time);
    }

    @Override
    public void onComplete() {
        if (followState.equals("1")) {
            AppUtils.showToast(context, R.string.followed);
            followIcon.setImageResource(R.drawable.match_new_subscribed);
        } else {
            AppUtils.showToast(context, R.string.follow_cancel);
            followIcon.setImageResource(R.drawable.match_new_unsubscribed);
        }
    }
}
