/*
 * Requests the rooms of one category on construction, passing the app's device id, the category id
 * and an empty string to fetchSubTypes. RoomsObserver delivers the result to the view.
 */
package app.home3;

import com.solrivex.beststar.MyApp;

import app.callback.host.HotRoomsCallback;
import app.net.RequestHelper;

public class RoomListPresenter {

    public String categoryId;
    public HotRoomsCallback view;
    public io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();
    public static final String TAG = "e";

    public RoomListPresenter(String categoryId, HotRoomsCallback view) {
        this.categoryId = categoryId;
        this.view = view;
        String deviceId = MyApp.instance.deviceId;
        RequestHelper.fetchSubTypes(new RoomsObserver(this), deviceId, categoryId, "");
    }

}
