/*
 * Handles the first step of loading leagues. It reads the data and result strings from a
 * JsonpBase, and when both are non-empty it stores them on the view model, after passing them
 * through ImageHelper.addHttps and ImageHelper.normalizeUrl, and then starts loadLeagueJsonp. A
 * missing value or a failed request clears leagues instead.
 */
package app.home4;

import app.callback.rx.SubscriberCallback;
import app.util.ImageHelper;
import com.solrivex.beststar.modelnew.JsonpBase;
import app.common.util.text.LiveDataUtils;
import io.reactivex.disposables.Disposable;

public class LeagueObserver implements SubscriberCallback<Object> {
    private final HomeViewModel viewModel;

    public LeagueObserver(HomeViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSubscribe(Disposable d) {
        viewModel.disposables.add(d);
    }

    @Override
    public void onNext(Object response) {
        JsonpBase jsonpData = (JsonpBase) response;
        String data = jsonpData.getData();
        String result = jsonpData.getResult();
        if (data != null && !data.isEmpty() && result != null && !result.isEmpty()) {
            // Both fields must be assigned before loadLeagueJsonp runs, because it reads them to
            // build and send the request.
            viewModel.decodedData = ImageHelper.addHttps(data);
            viewModel.decodedResult = ImageHelper.normalizeUrl(result);
            viewModel.loadLeagueJsonp();
        } else {
            LiveDataUtils.clear(viewModel.leagues);
        }
    }

    @Override
    public void onError(Throwable e) {
        LiveDataUtils.clear(viewModel.leagues);
    }

    @Override
    public void onComplete() {

    }
}
