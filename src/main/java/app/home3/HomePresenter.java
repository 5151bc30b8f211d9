/*
 * Loads the home tabs once, on construction, and picks the source with AppState.hasHomeNav:
 * navigation groups through HomeNavObserver, otherwise the hot list through HotHomeObserver. In
 * both cases the observer is wrapped in a ProgressObserver built with the context and false, and
 * both paths end in onDealsLoaded on the same view.
 */
package app.home3;

import android.content.Context;

import com.solrivex.beststar.modelnew.all_type.MainGroupBaseM;
import com.solrivex.beststar.modelnew.hot.HotHomeNew;

import app.net.ProgressObserver;
import app.net.RequestHelper;
import app.net.RetrofitClient;
import app.home2.HomeTabsFragment.DealsListener;
import app.util.AppState;

public class HomePresenter {
    public Context context;
    public DealsListener view;
    public io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();


    public HomePresenter(Context context, DealsListener view) {
        this.context = context;
        this.view = view;
        if(AppState.hasHomeNav()){
            ProgressObserver<MainGroupBaseM> mainGroupBaseMProgressObserver_new = new ProgressObserver<>(context, new HomeNavObserver(this), false);
            RequestHelper.execute(RetrofitClient.getApi(false).getHomeNav(), mainGroupBaseMProgressObserver_new);
        }else {
            ProgressObserver<HotHomeNew> hotHomeNewProgressObserver = new ProgressObserver<>(context, new HotHomeObserver(this), false);
            RequestHelper.execute(RetrofitClient.getApi(false).getHotHomeNew(), hotHomeNewProgressObserver);
        }
    }

}
