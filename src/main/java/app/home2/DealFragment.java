package app.home2;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.databinding.HomeSubBinding;
import app.home.SubCategoryAdapter;
import app.home3.RoomListPresenter;
import app.home3.RoomsObserver;
import app.net.RequestHelper;
import app.util.AppConstants;
import app.util.ImageHelper;

import com.bocatsports.beta.R;
import com.solrivex.beststar.MyApp;
import com.solrivex.beststar.modelnew.hot.RoomNew;

import java.util.ArrayList;

import o.v.c.j;

/**
 * Room list for one category.
 */
public final class DealFragment extends Fragment {
    /**
     * This is set in X and cleared in Z. Delayed callbacks that outlive the view must check it for
     * null.
     */
    public HomeSubBinding binding;
    public SubCategoryAdapter adapter;
    /**
     * This is created in n0 from the category id argument. Refresh and Z throw if it is missing.
     */
    public RoomListPresenter presenter;

    /**
     * Pull-to-refresh re-requests this category's rooms with the current session token.
     */
    public final SwipeRefreshLayout.h refreshListener = new SwipeRefreshLayout.h() {

        @Override
        public final void a() {

            // Loading data
            RoomListPresenter dealPresenter = presenter;
            if (dealPresenter != null) {
                String token = MyApp.session.token;
                RequestHelper.getRooms(new RoomsObserver(dealPresenter), token, dealPresenter.typeId, "");
            } else {
                j.k("dealPresenter");
                throw null;
            }

            // Stop the refresh animation after one second
            new Handler().postDelayed(new Runnable() {
                @Override
                public final void run() {
                    HomeSubBinding dealBind = binding;
                    // The view may have been destroyed in the meantime
                    if (dealBind == null) {
                        return;
                    }
                    j.d(dealBind.homeSubRefresh, "dealBind.homeSubRefresh");
                    if (dealBind.homeSubRefresh.c) {
                        HomeSubBinding dealBind1 = binding;
                        j.c(dealBind1);
                        j.d(dealBind1.homeSubRefresh, "dealBind.homeSubRefresh");
                        dealBind1.homeSubRefresh.setRefreshing(false);
                    }
                }
            }, 1000L);
        }
    };

    /**
     * This releases the presenter's subscriptions, then drops the binding so the pending refresh
     * timer sees null.
     */
    @Override
    public void Z() {
        this.C = true;
        RoomListPresenter dealPresenter = presenter;
        if (dealPresenter != null) {
            dealPresenter.compositeDisposable.g();
            binding = null;
            return;
        }
        j.k("dealPresenter");
        throw null;
    }

    @Override
    public void n0(View view, Bundle savedState) {
        j.e(view, "view");
        // A fresh empty adapter is made on every view creation. Rooms arrive later through
        // DealDataCallback.
        adapter = new SubCategoryAdapter(new ArrayList<RoomNew>(), true);
        HomeSubBinding dealBind = binding;
        j.c(dealBind);
        j.d(dealBind.rvHomeSub, "dealBind.rvHomeSub");
        SubCategoryAdapter subCategoryAdapter = adapter;
        if (subCategoryAdapter != null) {
            dealBind.rvHomeSub.setAdapter(subCategoryAdapter);
            HomeSubBinding dealBind1 = binding;
            j.c(dealBind1);
            j.d(dealBind1.rvHomeSub, "dealBind.rvHomeSub");
            // Two columns, scrolling vertically.
            dealBind1.rvHomeSub.setLayoutManager(new GridLayoutManager(p(), 2, GridLayoutManager.VERTICAL, false));

            // Pull to refresh
            HomeSubBinding dealBind2 = binding;
            j.c(dealBind2);
            dealBind2.homeSubRefresh.setOnRefreshListener(refreshListener);
            HomeSubBinding dealBind3 = binding;
            j.c(dealBind3);
            dealBind3.homeSubRefresh.setColorSchemeColors(ImageHelper.getThemeColor(t(), R.attr.mainAppColor));

            // Get room categorization ID
            Bundle arguments = f_3;
            j.c(arguments);
            String string = arguments.getString(AppConstants.tabHostTypeIdKey);
            j.c(string);

            // Set up room list acquisition
            presenter = new RoomListPresenter(string, new DealDataCallback(this));
            return;
        }
        j.k("dealAdapter");
        throw null;
    }

    @Override
    public View X(LayoutInflater inflater, ViewGroup group, Bundle savedState) {
        j.e(inflater, "inflater");
        // The view is not attached here; the returned view is added by the fragment machinery.
        View view = inflater.inflate(R.layout.fragment_home_sub, group, false);

        // Use data binding to load layout
        ViewDataBinding dataBinding = s.k.d.a(view);
        j.c(dataBinding);
        // The cast relies on fragment_home_sub producing a HomeSubBinding.
        binding = (HomeSubBinding) dataBinding;
        return view;
    }
}
