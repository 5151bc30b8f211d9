/*
 * Handles the reply to a watched report for one video id. A code that parses to 0 adds the id to
 * the shared AppUtils.integerList, which PlayerStateListener checks before reporting again. An
 * error or any other code leaves the list unchanged, so the next ending reports again.
 */
package app.jalsavo;

import com.solrivex.beststar.modelnew.BasicBase;

import app.callback.rx.SubscriberCallback;
import app.util.AppUtils;
import app.util.ParamUtils;

public class WatchedObserver
implements SubscriberCallback {
    public final int videoId;

    @Override
    public void onSubscribe(io.reactivex.disposables.Disposable disposable) {
    }

    @Override
    public void onNext(Object result) {
        if (ParamUtils.toIntOrMinusOne(((BasicBase) result).getCode()) == 0) {
            int watchedId = this.videoId;
            AppUtils.integerList.add(Integer.valueOf(watchedId));
        }
    }

    @Override
    public void onError(Throwable throwable) {
    }

    @Override
    public void onComplete() {
    }

    public WatchedObserver(VideoAdapter videoAdapter, int n) {
        this.videoId = n;
    }
}
