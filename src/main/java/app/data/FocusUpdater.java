/*
 * Refreshes the follow control from a freshly fetched live room. onNext reads the room from the
 * response's result. When both the response and its room are present, it passes the room's focus
 * flag to the activity, with false as the second argument; otherwise nothing changes. Errors are
 * only logged, and completion does nothing.
 */
package app.data;

import com.solrivex.beststar.activities.LiveRoomActivity;
import com.solrivex.beststar.modelnew.live_room.LiveRoom;
import com.solrivex.beststar.modelnew.live_room.RoomInfo;

import app.callback.rx.SubscriberCallback;
import app.util.AppUtils;

import io.reactivex.disposables.Disposable;

public class FocusUpdater implements SubscriberCallback {
    public final LiveRoomPresenter presenter;

    public FocusUpdater(LiveRoomPresenter presenter) {
        this.presenter = presenter;

    }

    @Override
    public void onNext(Object object) {
        LiveRoom data = ((LiveRoom) object);
        if (data != null) {
            RoomInfo roomInfo = data.getResult() != null ? data.getResult().getRoom() : null;
            if (roomInfo != null) {
                ((LiveRoomActivity)presenter.view2).updateFollowState(roomInfo.isFocus(), false);
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        AppUtils.logError("updateFocus", String.valueOf(e));
    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onSubscribe(Disposable disposable) {

    }
}
