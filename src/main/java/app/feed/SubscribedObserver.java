/*
 * Sorts the subscribe list, fetched after the account load, into live and offline rooms for
 * SubscribedPresenter's view. The fixed session message logs the user out. Otherwise a non-empty
 * result is split and the two groups are shown through separate calls, while a null or empty
 * result shows the no-data state. Errors are only logged, so the view gets no callback for them.
 */
package app.feed;

import android.util.Log;

import com.solrivex.beststar.modelnew.subscribed.SubscribedBase;
import com.solrivex.beststar.modelnew.subscribed.SubscribedResult;

import java.net.SocketTimeoutException;
import java.util.ArrayList;

import app.callback.rx.SubscriberCallback;
import app.util.ParamUtils;
import app.util.SessionManager;
import io.reactivex.disposables.Disposable;

public class SubscribedObserver implements SubscriberCallback {
    public final SubscribedPresenter presenter;

    public SubscribedObserver(SubscribedPresenter subscribedPresenter) {
        this.presenter = subscribedPresenter;
    }

    @Override
    public void onNext(Object object) {
        SubscribedBase subscribedBase = (SubscribedBase) object;
        if (ParamUtils.orEmpty(subscribedBase.getMessage()).equals("没登录")) {
            SessionManager.logout2(null);
        } else {
            ArrayList<SubscribedResult> resultArray = subscribedBase.getResult();
            if(resultArray != null && !resultArray.isEmpty()) {
                ArrayList<SubscribedResult> liveArray = new ArrayList<>();
                ArrayList<SubscribedResult> offlineArray = new ArrayList<>();

                for (SubscribedResult subscribedResult : resultArray) {
                    // Entries without a status are skipped. Only status 1 counts as live, and any
                    // other value, such as 0 or 2, is offline.
                    if(subscribedResult.getLiveStatus() == null){
                        continue;
                    }
                    if (subscribedResult.getLiveStatus() == 1) {
                        // Other user is live
                        liveArray.add(subscribedResult);
                    } else {
                        offlineArray.add(subscribedResult);
                    }

                }
                Log.d("LibraryCheck", new StringBuilder().append("Live::").append(liveArray.size()).toString());
                Log.d("LibraryCheck", "Offline::" + offlineArray.size());
                // Both calls happen on the non-empty path even when one group is empty. E.g. three
                // entries, all with status 0, give an empty live list and three offline rooms. If
                // every entry lacks a status, both lists are empty and showNoData is not called.
                presenter.view.showLiveRooms(liveArray);
                presenter.view.showOfflineRooms(offlineArray);

            } else {
                Log.d("LibraryCheck", "No Data");
                presenter.view.showNoData();
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        Log.d("LibraryCheck S", new StringBuilder().append("e::").append(e.toString()).toString());
        Log.d("LibraryCheck S", "e::" + e.getMessage());
        if (e instanceof SocketTimeoutException) {
            Log.d("LibraryCheck", "YES TIMEOUT");
        }
    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onSubscribe(Disposable d) {
        presenter.disposables.add(d);
    }
}
