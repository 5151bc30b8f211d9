/*
 * Delivers the room list to RoomListPresenter's view, so each response or error produces exactly
 * one showRooms call. Missing data, missing rooms and any error all become an empty list, and
 * errors are first logged under the presenter's TAG.
 */
package app.home3;

import android.util.Log;

import com.solrivex.beststar.modelnew.video_type.SubTypeBase;

import java.util.ArrayList;

import app.callback.rx.SubscriberCallback;

public class RoomsObserver implements SubscriberCallback {
    public final RoomListPresenter presenter;

    public RoomsObserver(RoomListPresenter roomListPresenter){
        this.presenter = roomListPresenter;
    }

    @Override
    public void onNext(Object object) {
      SubTypeBase subTypeBase = (SubTypeBase) object;
      if(subTypeBase.getSubTypeData() != null && subTypeBase.getSubTypeData().getRooms() != null){
        presenter.view.showRooms(subTypeBase.getSubTypeData().getRooms());
      } else {
        presenter.view.showRooms(new ArrayList<>());
      }
    }

    @Override
    public void onError(Throwable e) {
        // String.valueOf keeps a null exception message from reaching Log.d; it is logged as
        // "null" instead.
        Log.d(RoomListPresenter.TAG, String.valueOf(e.getMessage()));
        presenter.view.showRooms(new ArrayList<>());
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onSubscribe(io.reactivex.disposables.Disposable d) {
        presenter.disposables.add(d);
    }
}
