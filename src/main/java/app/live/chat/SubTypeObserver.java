/*
 * Receives a subtype response for a LiveInfoView and registers its subscription in the view's
 * disposables. It keeps only items whose kind is "video" and passes them to showPages. An error is
 * logged and becomes an empty list, so the pages are still built, with only the dynamic page.
 */
package app.live.chat;

import android.util.Log;

import com.solrivex.beststar.modelnew.hot.RoomNew;
import com.solrivex.beststar.modelnew.video_type.SubTypeBase;

import java.util.ArrayList;

import app.callback.rx.SubscriberCallback;
import app.util.ParamUtils;

public class SubTypeObserver implements SubscriberCallback {

    public final LiveInfoView owner;

    public SubTypeObserver(LiveInfoView v) {
        owner = v;
    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onSubscribe(io.reactivex.disposables.Disposable d) {

        owner.disposables.add(d);
    }

    @Override
    public void onError(Throwable e) {

        Log.d("VideoRoomOthers", String.valueOf(e.getMessage()));

        owner.showPages(new ArrayList<RoomNew>());
    }

    @Override
    public void onNext(Object v) {

        ArrayList<RoomNew> videos;

        // The cast assumes every emitted item is a SubTypeBase.
        SubTypeBase error = (SubTypeBase) v;

        // Missing subtype data and a missing room list both give an empty list.
        if (error.getSubTypeData() == null || error.getSubTypeData().getRooms() == null) {

            videos = new ArrayList<>();

        } else {

            ArrayList<RoomNew> list = error.getSubTypeData().getRooms();

            videos = new ArrayList<>();

            for (RoomNew bean : list) {

                // The match ignores case. Example: kinds "video", "live" and "Video" keep the
                // first and third items.
                if (ParamUtils.orEmpty(bean.getKind()).equalsIgnoreCase("video")) {

                    videos.add(bean);
                }
            }
        }
        owner.showPages(videos);
    }
}
