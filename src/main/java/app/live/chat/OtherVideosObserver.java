/*
 * Receives the response of an other-videos request for an OtherVideosView. It registers its
 * subscription in the view's disposables, filters the response down to recorded items and hands
 * them to showVideos. An error is logged and passed on as an empty list, so the view still leaves
 * its loading state.
 */
package app.live.chat;

import android.util.Log;

import com.solrivex.beststar.modelnew.hot.RoomNew;
import com.solrivex.beststar.modelnew.video.VideoRoomBase;

import java.util.ArrayList;

import app.callback.rx.SubscriberCallback;

public class OtherVideosObserver implements SubscriberCallback {

    public final OtherVideosView owner;

    public OtherVideosObserver(OtherVideosView v) {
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

        // String.valueOf lets a null error message be logged as "null".
        Log.d("VideoRoomOthers", String.valueOf(e.getMessage()));

        owner.showVideos(new ArrayList<RoomNew>());
    }

    @Override
    public void onNext(Object v) {

        // The cast assumes every emitted item is a VideoRoomBase.
        VideoRoomBase error = (VideoRoomBase) v;

        ArrayList<RoomNew> data;

        // A response without data yields an empty list, which showVideos treats the same as an
        // error.
        if (error.getData() == null) {

            data = new ArrayList<>();

        } else {

            ArrayList<RoomNew> list = error.getData();

            data = new ArrayList<>();

            // Keep only recorded videos, skipping live rooms and iframes
            for (RoomNew bean : list) {

                // Items with no kind are dropped. Example: kinds "video", "LIVE", null and
                // "Iframe" keep only the first item, because the checks ignore case.
                String kind = bean.getKind();

                if (kind == null) continue;

                if (!kind.equalsIgnoreCase("live")
                        && !kind.equalsIgnoreCase("iframe")) {

                    data.add(bean);
                }
            }
        }
        owner.showVideos(data);
    }
}
