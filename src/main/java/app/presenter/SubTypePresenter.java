/*
 * Loads one page of rooms for a sub-type and hands them to a listener, with non-video rooms
 * ordered before video rooms. The constructor starts the request at once. Emissions are split into
 * two buffers. On completion the buffers are joined, delivered and cleared; on error they are
 * cleared and an empty list is delivered. The buffers are fields shared with the anonymous
 * subscriber, so two loadRooms calls in flight at once fill the same lists.
 */
package app.presenter;

import com.solrivex.beststar.MyApp;
import com.solrivex.beststar.activities.MoreVideoActivityNew;
import com.solrivex.beststar.modelnew.hot.RoomNew;
import com.solrivex.beststar.modelnew.video_type.SubTypeBase;

import java.util.ArrayList;

import app.callback.rx.SubscriberCallback;
import app.net.RequestHelper;
import app.util.ParamUtils;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class SubTypePresenter {

    public String typeId;
    public int pageNo;
    public ArrayList<RoomNew> rooms = new ArrayList<>();
    public ArrayList<RoomNew> videoRooms = new ArrayList<>();
    public CompositeDisposable disposables = new CompositeDisposable();
    public MoreVideoActivityNew.OnRoomsLoadedListener listener;

    public SubTypePresenter(int pageNo, String typeId, MoreVideoActivityNew.OnRoomsLoadedListener listener) {
        this.typeId = typeId;
        this.pageNo = pageNo;
        this.listener = listener;

        // The listener is assigned before this call, so constructing the presenter fires the
        // request immediately.
        loadRooms();
    }

    public final void loadRooms() {

        // MyApp.instance must already be initialised when this runs.
        String deviceId = MyApp.instance.deviceId;

        RequestHelper.fetchSubTypes(new SubscriberCallback() {
            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onNext(Object o) {

                SubTypeBase base = (SubTypeBase) o;

                // A response without sub-type data or rooms adds nothing; completion then delivers
                // an empty list.
                if (base.getSubTypeData() != null && base.getSubTypeData().getRooms() != null) {

                    ArrayList<RoomNew> roomsData = base.getSubTypeData().getRooms();

                    for (RoomNew room: roomsData) {
                        // The kind is compared exactly to video, and a null kind counts as
                        // non-video. For example, kinds live, video and null give rooms [live,
                        // null] and videoRooms [video].
                        if (ParamUtils.orEmpty(room.getKind()).equals("video")) {
                            videoRooms.add(room);
                        } else {
                            rooms.add(room);
                        }
                    }
                }
            }

            // On error the buffered rooms are dropped and the listener receives an empty list.
            @Override
            public void onError(Throwable e) {
                rooms.clear();
                videoRooms.clear();
                listener.onRoomsLoaded(new ArrayList<RoomNew>());
            }

            @Override
            public void onComplete() {

                // other rooms first, then video rooms
                ArrayList<RoomNew> allRooms = new ArrayList<>();
                // For example, rooms [a, b] and videoRooms [v] deliver [a, b, v].
                allRooms.addAll(rooms);
                allRooms.addAll(videoRooms);

                listener.onRoomsLoaded(allRooms);
                // Cleared after delivery so the next load starts empty; the delivered list is a
                // separate copy and is not affected.
                rooms.clear();
                videoRooms.clear();
            }
        }, deviceId, ParamUtils.intToZeroString(pageNo), typeId);
    }
}
