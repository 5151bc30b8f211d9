/*
 * Builds the home tab list from the navigation response and hands it to the presenter's
 * DealsListener. The list starts with a recommend entry and may end with a shop entry, both with
 * id -1. Between them is one entry for each group that has an id, a name and at least one child. A
 * null or empty response produces no callback.
 */
package app.home3;

import com.bocatsports.beta.R;
import com.solrivex.beststar.modelnew.all_type.MainGroupBase;
import com.solrivex.beststar.modelnew.all_type.MainGroupBaseM;
import com.solrivex.beststar.modelnew.type.BasicType;
import com.solrivex.beststar.modelnew.type.TypeChildType;

import java.util.ArrayList;

import app.callback.rx.SubscriberCallback;
import app.home2.HomeTabsFragment.DealsListener;
import app.util.AppState;
import app.util.ParamUtils;

public class HomeNavObserver implements SubscriberCallback {
    public final HomePresenter presenter;

    public HomeNavObserver(HomePresenter homePresenter){
        this.presenter = homePresenter;
    }
    @Override
    public void onNext(Object object) {
        MainGroupBaseM mainGroupBaseM = (MainGroupBaseM) object;
        ArrayList<MainGroupBase> mainGroupArray = mainGroupBaseM.getResult();
        if (mainGroupArray != null && !mainGroupArray.isEmpty()) {
            DealsListener listener = presenter.view;
            // Category ID of -1 to indicate hardcoded categories
            ArrayList<BasicType> basicTypeArray = new ArrayList<>();
            basicTypeArray.add(new BasicType(-1, presenter.context.getResources().getString(R.string.recommend), new ArrayList<>()));
            for (MainGroupBase mainGroup : mainGroupArray) {
              // Groups failing either check are dropped. E.g. groups [A with children, B with no
              // children, C with null name] give [recommend, A].
              if (mainGroup.getId() == null || mainGroup.getName() == null) {
                  continue;
              }
              ArrayList<TypeChildType> childArray = mainGroup.getChildren();
              if (childArray == null || childArray.isEmpty()){
                  continue;
              }
              // Store the parent group's id on the first child
              childArray.get(0).setId(ParamUtils.intToEmptyString(mainGroup.getId()));
              basicTypeArray.add(new BasicType(
                  mainGroup.getId(), mainGroup.getName(), childArray
                  )
              );

            }
            // The shop tab is appended only when at least one of these two AppState flags is set.
            if(AppState.isSmtv || AppState.isSmzb) {
                basicTypeArray.add(
                    new BasicType(-1, presenter.context.getResources().getString(R.string.shop), new ArrayList<>())
                );
            }
            listener.onDealsLoaded(basicTypeArray);
        }
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onSubscribe(io.reactivex.disposables.Disposable d) {
    }
}
