/*
 * Handles the reply to a like toggle for the video in a VideoRoomView. A success flips the cached
 * like state and moves the count by one. Completion redraws the like view, and both end paths
 * clear likeInProgress.
 */
package app.live.chat;

import app.callback.rx.SubscriberCallback;
import app.util.AppUtils;
import app.util.ParamUtils;

public class LikeCallback implements SubscriberCallback<String> {

    public final VideoRoomView view;

    public LikeCallback(VideoRoomView view) {
        this.view = view;
    }

    @Override
    public void onSubscribe(io.reactivex.disposables.Disposable d) {
    }

    @Override
    public void onNext(String s) {
        int t = ParamUtils.toDigitsInt(view.videoInfo.getILikeThisId());
        // Any positive id counts as liked, so it toggles to 0 and the count drops by one. For
        // example, id 5 with 12 likes becomes id 0 with 11 likes.
        int r = t > 0 ? 0 : 1;
        view.videoInfo.setILikeThisId(r);
        view.videoInfo.setNumberOfLikes(r == 0? ParamUtils.toDigitsInt(view.videoInfo.getNumberOfLikes()) - 1 : ParamUtils.toDigitsInt(view.videoInfo.getNumberOfLikes()) +1);
    }

    @Override
    public void onError(Throwable e) {
        AppUtils.showToastUnlessNetworkError(view.context, e.getMessage());
        view.likeInProgress = false;
    }

    @Override
    public void onComplete() {
        view.likeInProgress = false;
        view.updateLikeView(ParamUtils.toDigitsInt(view.videoInfo.getNumberOfLikes()), ParamUtils.toDigitsInt(view.videoInfo.getILikeThisId()));
    }
}
