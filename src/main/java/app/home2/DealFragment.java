/*
 * Shows one category's rooms in a two-column grid with pull-to-refresh. onCreateView binds the
 * layout, and onViewCreated builds the adapter, grid and refresh listener. onViewCreated then
 * reads the category id from the arguments and creates a RoomListPresenter whose DealDataCallback
 * fills the adapter. A refresh re-requests rooms for the presenter's categoryId. onDestroyView
 * clears the presenter's disposables and the binding.
 */
package app.home2;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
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
import java.util.Objects;

import kotlin.UninitializedPropertyAccessException;
import kotlin.jvm.internal.Intrinsics;

/**
 * Room list for one category.
 */
public final class DealFragment extends Fragment {
    /**
     * This is set in onCreateView and cleared in onDestroyView. Delayed callbacks that outlive the
     * view must check it for null.
     */
    public HomeSubBinding binding;
    /**
     * This is created in onViewCreated with an empty list. DealDataCallback later replaces its
     * rooms.
     */
    public SubCategoryAdapter adapter;
    /**
     * This is created in onViewCreated from the category id argument. Refresh and onDestroyView
     * throw if it is missing.
     */
    public RoomListPresenter presenter;

    /**
     * Pull-to-refresh re-requests this category's rooms with the app's device id.
     */
    public final SwipeRefreshLayout.OnRefreshListener refreshListener = new SwipeRefreshLayout.OnRefreshListener() {

        @Override
        public final void onRefresh() {

            // Loading data
            RoomListPresenter dealPresenter = presenter;
            if (dealPresenter != null) {
                // The app-wide device id is passed as the token argument of the request.
                String token = MyApp.instance.deviceId;
                // RoomsObserver wraps the presenter and receives the response. The last argument
                // is an empty string.
                RequestHelper.fetchSubTypes(new RoomsObserver(dealPresenter), token, dealPresenter.categoryId, "");
            } else {
                throw new UninitializedPropertyAccessException("lateinit property dealPresenter has not been initialized");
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
                    Intrinsics.checkNotNullExpressionValue(dealBind.homeSubRefresh, "dealBind.homeSubRefresh");
                    // The spinner is switched off only if it is still showing.
                    if (dealBind.homeSubRefresh.isRefreshing()) {
                        HomeSubBinding dealBind1 = binding;
                        Objects.requireNonNull(dealBind1);
                        Intrinsics.checkNotNullExpressionValue(dealBind1.homeSubRefresh, "dealBind.homeSubRefresh");
                        dealBind1.homeSubRefresh.setRefreshing(false);
                    }
                }
            }, 1000L);
        }
    };

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        RoomListPresenter dealPresenter = presenter;
        if (dealPresenter != null) {
            // The binding is set to null only when a presenter exists. Without one this throws,
            // and the binding stays set.
            dealPresenter.disposables.clear();
            binding = null;
            return;
        }
        throw new UninitializedPropertyAccessException("lateinit property dealPresenter has not been initialized");
    }

    @Override
    public void onViewCreated(View view, Bundle savedState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The grid starts empty until DealDataCallback supplies rooms.
        adapter = new SubCategoryAdapter(new ArrayList<RoomNew>(), true);
        HomeSubBinding dealBind = binding;
        Objects.requireNonNull(dealBind);
        Intrinsics.checkNotNullExpressionValue(dealBind.rvHomeSub, "dealBind.rvHomeSub");
        SubCategoryAdapter subCategoryAdapter = adapter;
        if (subCategoryAdapter != null) {
            dealBind.rvHomeSub.setAdapter(subCategoryAdapter);
            HomeSubBinding dealBind1 = binding;
            Objects.requireNonNull(dealBind1);
            Intrinsics.checkNotNullExpressionValue(dealBind1.rvHomeSub, "dealBind.rvHomeSub");
            // Two spans, vertical scrolling, not reversed.
            dealBind1.rvHomeSub.setLayoutManager(new GridLayoutManager(getActivity(), 2, GridLayoutManager.VERTICAL, false));

            // Pull to refresh
            HomeSubBinding dealBind2 = binding;
            Objects.requireNonNull(dealBind2);
            dealBind2.homeSubRefresh.setOnRefreshListener(refreshListener);
            HomeSubBinding dealBind3 = binding;
            Objects.requireNonNull(dealBind3);
            dealBind3.homeSubRefresh.setColorSchemeColors(ImageHelper.getThemeColor(getContext(), R.attr.mainAppColor));

            // Get room categorization ID
            Bundle arguments = getArguments();
            Objects.requireNonNull(arguments);
            // The category id is read from the arguments under tabHostTypeIdKey. If the arguments
            // or the id are missing, requireNonNull throws.
            String string = arguments.getString(AppConstants.tabHostTypeIdKey);
            Objects.requireNonNull(string);

            // Set up room list acquisition
            presenter = new RoomListPresenter(string, new DealDataCallback(this));
            return;
        }
        throw new UninitializedPropertyAccessException("lateinit property dealAdapter has not been initialized");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle savedState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment manager attaches the view.
        View view = inflater.inflate(R.layout.fragment_home_sub, group, false);

        // Use data binding to load layout
        ViewDataBinding dataBinding = DataBindingUtil.bind(view);
        Objects.requireNonNull(dataBinding);
        binding = (HomeSubBinding) dataBinding;
        return view;
    }
}
