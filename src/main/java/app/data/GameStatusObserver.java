/*
 * First step in loading game status: reads the JSON file URL from data and the base URL from
 * result, normalises both and stores them on the presenter, then calls loadGameJson with the same
 * callback. Any missing value or error ends the chain with an empty status.
 */
package app.data;

import android.util.Log;

import com.solrivex.beststar.modelnew.game_status.GameStatusJson;

import app.callback.rx.SubscriberCallback;
import app.util.AppUtils;
import app.util.ImageHelper;
import io.reactivex.disposables.Disposable;

public class GameStatusObserver implements SubscriberCallback {
	public final LiveRoomPresenter presenter;
	public final LiveRoomPresenter.GameStatusCallback callback;

	@Override
	public void onSubscribe(Disposable d) {

	}

	@Override
	public void onNext(Object o) {
		GameStatusJson data = (GameStatusJson) o;
		String jsonUrl = data.getData();
		String baseUrl = data.getResult();
		// If either URL is null or empty, the chain stops here and the second request is never
		// made.
		if ((jsonUrl == null || jsonUrl.isEmpty()) ||
				baseUrl == null || baseUrl.isEmpty()) {
			callback.onGameStatusEmpty();
		} else {
			// addHttps is applied only to the JSON URL, while the base URL goes through
			// normalizeUrl.
			presenter.jsonUrl = ImageHelper.addHttps(jsonUrl);
			presenter.baseUrl = (ImageHelper.normalizeUrl(baseUrl));

			presenter.loadGameJson(callback);
		}
	}

	@Override
	public void onError(Throwable e) {
		AppUtils.logError("getGameStatusMid", String.valueOf(e));
		Log.d("JSONCHeck", "e: " + e.getMessage());
		callback.onGameStatusEmpty();
	}

	@Override
	public void onComplete() {

	}





	public GameStatusObserver(LiveRoomPresenter owner, LiveRoomPresenter.GameStatusCallback cb) {
		this.presenter = owner;
		this.callback = cb;
	}
}
