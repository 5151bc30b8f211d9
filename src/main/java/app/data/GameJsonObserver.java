/*
 * Takes a game-status response string, extracts the JSON object between the first '(' and the last
 * ')', parses it with Gson into GameStatus, and gives the callback either the result data or an
 * empty status. When parsing yields nothing, the presenter's jsonUrl and baseUrl are reported as
 * an error first.
 */
package app.data;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.solrivex.beststar.modelnew.game_status.GameStatus;
import com.solrivex.beststar.modelnew.game_status.GameStatusResult;

import app.util.AppUtils;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class GameJsonObserver implements Observer {
	public final LiveRoomPresenter presenter;
	public final LiveRoomPresenter.GameStatusCallback callback;

	@Override
	public void onSubscribe(Disposable d) {

	}

	@Override
	public void onNext(Object content) {
		String gameStatusJsonData = (String) content;
		String jsonString;
		Log.d("INDEX TEST (: ", " " + gameStatusJsonData.indexOf("(") + 1);
		Log.d("INDEX TEST ): ", " " + gameStatusJsonData.lastIndexOf(")"));
		// the JSON object is wrapped in parentheses
		int jsonStart = gameStatusJsonData.indexOf("(") + 1;
		int jsonEnd = gameStatusJsonData.lastIndexOf(")");
		// indexOf returns -1 when there is no '(', so jsonStart is 0 only in that case; for
		// cb({"a":1}) the start is 3 and the end is the index of the final ')'.
		if (jsonStart != 0 && jsonEnd >= 0) {
			jsonString = gameStatusJsonData.substring(jsonStart, jsonEnd);
			// A wrapped value not shaped like an object means no game status.
			if (!jsonString.startsWith("{") || !jsonString.endsWith("}")) {
				callback.onGameStatusEmpty();
				return;
			}
		} else {
			callback.onGameStatusEmpty();
			return;
		}

		GameStatus gameStatus = null;
		try {
			// On a syntax error only a log line is written and gameStatus stays null, which leads
			// to the error report below.
			gameStatus = new Gson().fromJson(jsonString, GameStatus.class);

		}catch (JsonSyntaxException je) {
			Log.d("JSONCHeck",je.getMessage() + "    " +je.toString());
		}

		if (gameStatus != null) {
			GameStatusResult result = gameStatus.getResult();
			// A missing result, a missing enabled flag, or an enabled value of N all count as no
			// game.
			if (result == null || result.getEnabled() == null || result.getEnabled().equals("N")) {
				callback.onGameStatusEmpty();
			} else {
				callback.onGameStatus(result.getData());
			}
		} else {

			AppUtils.reportErrorWithCode("Android uploads/GameScoreJson: ",
					"jsonUrl: " + presenter.jsonUrl + " , baseUrl: " + presenter.baseUrl);
			callback.onGameStatusEmpty();
		}


	}

	@Override
	public void onError(Throwable e) {
		AppUtils.logError("callGameJson", String.valueOf(e));
		Log.e("JSONCHeck","ERROr"+e.getMessage());
		// Request failures are logged and then also reported as an empty status.
		callback.onGameStatusEmpty();
	}

	@Override
	public void onComplete() {

	}

	public GameJsonObserver(LiveRoomPresenter owner, LiveRoomPresenter.GameStatusCallback cb) {
		this.presenter = owner;
		this.callback = cb;
	}
}
