/*
 * Handles the result of a follow or unfollow request for the presenter's live room. onNext ignores
 * its value. Errors are logged and passed to AppUtils.showToastUnlessNetworkError. Completion sets
 * AppConstants.flagP, stores the inverse of the constructor flag in the presenter's room info and
 * passes it to the activity's follow control.
 */
package app.data;

import com.solrivex.beststar.activities.LiveRoomActivity;

import app.callback.rx.SubscriberCallback;
import app.util.AppConstants;
import app.util.AppUtils;
import app.util.SessionManager;

import io.reactivex.disposables.Disposable;

public class FocusPoster implements SubscriberCallback<Object> {
    public final Boolean focus;
    public final LiveRoomPresenter owner;

    @Override
    public void onNext(Object object) {
    }

    @Override
    public void onError(Throwable e) {
        AppUtils.logError("postUserFocus", String.valueOf(e));
        AppUtils.showToastUnlessNetworkError(owner.activity, e.getMessage());
    }

    @Override
    public void onComplete() {
        AppConstants.flagP = true;
        boolean isFocus = !focus;
        Integer.parseInt(SessionManager.getCurrentUser().roomId);

        // Requires owner.roomInfo to be set by an earlier room load; for example, a flag of true
        // stores false here.
        owner.roomInfo.setFocus(isFocus);
        ((LiveRoomActivity)owner.view2).updateFollowState(isFocus, true);
    }

    @Override
    public void onSubscribe(Disposable disposable) {

    }

    public FocusPoster(LiveRoomPresenter owner, Boolean focus) {
        this.owner = owner;
        this.focus = focus;
    }
}
