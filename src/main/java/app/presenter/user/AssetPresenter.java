/*
 * Fetches the user's asset data through the shared API client and passes only the response's data
 * part to the view callback. The subscription is kept in disposables. Errors are only logged, and
 * a response without data never reaches the view.
 */
package app.presenter.user;

import android.util.Log;

import com.solrivex.beststar.modelnew.assets.AssetBase;
import com.solrivex.beststar.modelnew.assets.AssetData;

import app.callback.account.AssetCallback;
import app.callback.rx.SubscriberCallback;
import app.net.RequestHelper;
import app.net.RetrofitClient;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class AssetPresenter {

    public AssetCallback view;
    /**
     * Holds the request subscription added in onSubscribe.
     */
    public CompositeDisposable disposables = new CompositeDisposable();

    public AssetPresenter(AssetCallback view) {
        this.view = view;
    }

    public void loadAssets() {

        SubscriberCallback<AssetBase> observer = new SubscriberCallback<AssetBase>() {

            @Override
            public void onSubscribe(Disposable disposable) {
                disposables.add(disposable);
            }

            @Override
            public void onError(Throwable throwable) {
                // String.valueOf keeps a null error message from failing the log call.
                Log.d("AssetPresenter: Error ", String.valueOf(throwable.getMessage()));
            }

            @Override
            public void onComplete() { }

            @Override
            public void onNext(AssetBase assetBase) {
                AssetData assetData = assetBase.getData();
                // A response without data is dropped silently, so the view gets no callback at
                // all.
                if (assetData != null) {
                    view.onAssetsLoaded(assetData);
                }
            }
        };

        RequestHelper.execute(RetrofitClient.getApi(true).getAssets(), observer);

    }

}
