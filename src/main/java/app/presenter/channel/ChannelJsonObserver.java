/*
 * Receives a channel's match-list JSON from a reactive request and hands it to
 * ChannelPresenter.parseMatchJson, which refills the presenter's shared matches list. When the
 * stream completes, it shows that list on the presenter's programView, or only hides loading if
 * the list is empty. Subscription and error events are ignored.
 */
package app.presenter.channel;

import android.util.Log;

import org.json.JSONException;

import app.callback.rx.SubscriberCallback;
import io.reactivex.disposables.Disposable;

public class ChannelJsonObserver implements SubscriberCallback<String> {

    public final ChannelPresenter presenter;

    public ChannelJsonObserver(ChannelPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
    }

    @Override
    public void onError(Throwable throwable) {
    }

    @Override
    public void onComplete() {
        // Without an attached program view there is nothing to update, so the parsed list is left
        // as is.
        if (presenter.programView == null) {
            return;
        }

        if (presenter.matches.size() == 0) {
            presenter.programView.hideLoading();
            return;
        }

        presenter.programView.showMatches(presenter.matches);
    }

    @Override
    public void onNext(String json) {
        Log.d("ChProgramCheck","Json: "+json);
        try {
            ChannelPresenter.parseMatchJson(presenter,json);
        } catch (JSONException ex) {
            ex.printStackTrace();
            if (presenter.programView != null) {
                presenter.programView.hideLoading();
            }
        }
    }
}
