/*
 * Handles the reply to a collect or uncollect request for the video in a VideoRoomView. A success
 * flips the cached collect flag, then completion shows a matching toast and redraws the collect
 * icon on the UI thread. An error only shows its message as a toast.
 */
package app.live.chat;

import android.app.Activity;

import com.bocatsports.beta.R;

import app.callback.rx.SubscriberCallback;
import app.util.AppConstants;
import app.util.AppUtils;

public class CollectCallback implements SubscriberCallback<String> {

    public final VideoRoomView view;

    public CollectCallback(VideoRoomView view) {
        this.view = view;
    }

    @Override
    public void onSubscribe(io.reactivex.disposables.Disposable d) {
    }

    @Override
    public void onNext(String s) {
        // A null flag counts as not collected, so after a successful request it becomes true.
        view.videoInfo.setCollect(!Boolean.TRUE.equals(view.videoInfo.isCollect()));
    }

    @Override
    public void onError(Throwable e) {
        AppUtils.showToastUnlessNetworkError(view.context, e.getMessage());
    }

    @Override
    public void onComplete() {
        AppConstants.flagO = true;
        ((Activity) view.context).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Boolean collect = view.videoInfo.isCollect();
                boolean collected = collect == null ? Boolean.FALSE : collect;
                AppUtils.showToastUnlessNetworkError(view.context, collected ? view.context.getResources().getString(R.string.post_collect_true) : view.context.getResources().getString(R.string.post_collect_false));
                Boolean collectNow = view.videoInfo.isCollect();
                view.updateCollectIcon(collectNow != null ? collectNow : Boolean.FALSE);
            }
        });
    }
}
