/*
 * Receives the other scheduled rooms for the live room and passes them to the presenter's view,
 * cast to LiveRoomActivity. A missing or empty result becomes an empty list, and a null response
 * is only logged. Errors are logged and passed to AppUtils.showToastUnlessNetworkError with the
 * presenter's activity.
 */
package app.data;

import android.util.Log;

import com.solrivex.beststar.activities.LiveRoomActivity;
import com.solrivex.beststar.modelnew.live_room.OtherScheduleRooms;
import com.solrivex.beststar.modelnew.live_room.OtherScheduleRoomsResult;

import java.util.ArrayList;
import java.util.List;

import app.callback.rx.SubscriberCallback;
import app.util.AppUtils;
import io.reactivex.disposables.Disposable;

public class ScheduleRoomsObserver implements SubscriberCallback{
	public final LiveRoomPresenter presenter;

	@Override
	public void onSubscribe(Disposable d) {


	}

	@Override
	public void onNext(Object o) {
		OtherScheduleRooms data = (OtherScheduleRooms) o;

		// With a null response, showOtherRooms is not called, so the view keeps whatever list it
		// last showed.
		if (data == null) {
			Log.e(LiveRoomPresenter.TAG, "writToDB: data==null");
		} else {
			List<OtherScheduleRoomsResult> list = data.getResult();
			// An empty list is still passed on, so the view can clear rooms shown earlier.
			if (list != null && list.size() > 0) {
				List<OtherScheduleRoomsResult> temp = list;

				Log.e(LiveRoomPresenter.TAG, "readFromDb size=" + temp.size());
				((LiveRoomActivity) presenter.view2).showOtherRooms(temp);
			} else {
				((LiveRoomActivity) presenter.view2).showOtherRooms(new ArrayList<OtherScheduleRoomsResult>());
			}
		}
	}

	@Override
	public void onError(Throwable e) {
		AppUtils.logError("getRoomOtherScheduleRooms", String.valueOf(e));
		AppUtils.showToastUnlessNetworkError(presenter.activity, e.toString());
	}

	@Override
	public void onComplete() {

	}





	public ScheduleRoomsObserver(LiveRoomPresenter owner) {
		this.presenter = owner;
	}
}
