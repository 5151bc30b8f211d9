/*
 * Loads the first page of events for a list view as soon as it is constructed. Each response or
 * error ends in exactly one onEventsLoaded call. The view gets the items when the total is
 * non-zero and the items list is non-empty, and an empty list in every other case, including
 * errors.
 */
package app.feed;

import android.util.Log;

import com.solrivex.beststar.modelnew.event.EventBase;
import com.solrivex.beststar.modelnew.event.EventBasic;

import java.net.SocketTimeoutException;
import java.util.ArrayList;

import app.callback.rx.SubscriberCallback;
import app.net.RequestHelper;
import app.net.RetrofitClient;
import app.library.ui.WatchedVideoFragment.EventListCallback;
import app.util.ParamUtils;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class EventPresenter {
    public CompositeDisposable disposables = new CompositeDisposable();
    public EventListCallback view;

    public EventPresenter(EventListCallback listCallback) {
        this.view = listCallback;
        loadEvents();
    }

    public void loadEvents() {
        SubscriberCallback eventsCallback = new SubscriberCallback() {
            @Override
            public void onNext(Object object) {
                EventBase eventBase = (EventBase) object;
                // Both checks must pass. A result with total 0 but items present, or a non-zero
                // total with a null or empty items list, falls through to the empty list below.
                if(eventBase.getResult() != null && ParamUtils.toDigitsInt(eventBase.getResult().getTotal()) != 0){
                    ArrayList<EventBasic> eventArray = eventBase.getResult().getItems();
                    if(eventArray != null && !eventArray.isEmpty()) {
                        view.onEventsLoaded(eventArray);
                        return;
                    }
                }
                view.onEventsLoaded(new ArrayList<>());


            }

            @Override
            public void onError(Throwable e) {
                Log.d("LibraryCheck W V", new StringBuilder().append("e::").append(e.toString()).toString());
                if (e instanceof SocketTimeoutException) {
                    Log.d("LibraryCheck", "YES TIMEOUT");
                }
                view.onEventsLoaded(new ArrayList<>());
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
            }
        };
        // getEvents(1) requests page 1; no later pages are fetched here.
        RequestHelper.execute(RetrofitClient.getApi(false).getEvents(1), eventsCallback);
    }
}
