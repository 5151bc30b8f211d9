/*
 * Each emission flips the video's focus flag, with null counted as false, and moves the focus
 * count to match. Example: a count of "12" becomes 13 on focus and 11 on unfocus. Errors show a
 * toast unless they are network errors. Completion sets AppConstants.flagP and refreshes the
 * follow state of the view.
 */
package app.live.chat;

import io.reactivex.disposables.Disposable;

import app.callback.rx.SubscriberCallback;
import app.util.AppConstants;
import app.util.AppUtils;
import app.util.ParamUtils;

public class FocusObserver implements SubscriberCallback<Object> {
    public final VideoRoomView video;

    public FocusObserver(VideoRoomView video) {
        this.video = video;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(Object updated) {
        Boolean current = video.videoInfo.isFocus();
        boolean focus = !(current == null ? Boolean.FALSE : current);
        video.videoInfo.setFocus(focus);
        video.videoInfo.setFocusCount(focus
                ? ParamUtils.toDigitsInt(video.videoInfo.getFocusCount()) + 1
                : ParamUtils.toDigitsInt(video.videoInfo.getFocusCount()) - 1);
    }

    @Override
    public void onError(Throwable e) {
        AppUtils.showToastUnlessNetworkError(video.context, e.getMessage());
    }

    @Override
    public void onComplete() {
        AppConstants.flagP=true;
        video.updateFollowState();
    }
}
