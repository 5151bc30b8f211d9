/*
 * Hosts the home screen. onCreateView inflates and binds the layout, and onViewCreated sets up the
 * lists and registers one observer per HomeViewModel stream. Each observer writes its data back
 * into the views through dealBinding and the visibility helpers here. Fields such as matchAdapter,
 * pendingMatchIndex and bannerController are shared state that the observers and listeners in this
 * package read and write. The binding exists only between onCreateView and onDestroyView, and
 * banner auto-scroll is paused, resumed and stopped from the lifecycle callbacks and the
 * pull-to-refresh listener.
 */
package app.home2;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.bocatsports.beta.R;
import com.solrivex.beststar.view.home.LeagueBoard;

import java.util.HashMap;

import app.callback.Loadable;
import app.data.BannerController;
import app.databinding.AbstractHomeBinding;
import app.home.MatchAnnounceAdapter;
import app.home.NewsAdapter;
import app.home4.HomeViewModel;
import app.library.HostAdapter;
import app.util.AppState;
import app.util.ImageHelper;

/**
 * Home screen that wires view-model streams to banner, live rooms, hot groups and, unless
 * isLdsports is set, matches, hosts, news and leagues.
 */
public final class HomeMainFragment extends Fragment implements Loadable {
    public HomeViewModel dealViewModel;
    /**
     * Set in onCreateView and cleared in onDestroyView. Code that can run after the view is gone,
     * such as the delayed refresh task, checks it for null.
     */
    public AbstractHomeBinding dealBinding;
    public int liveIndex;
    public int bannerIndex;
    public MatchAnnounceAdapter matchAdapter;
    public HostAdapter hostAdapter;
    public NewsAdapter newsAdapter;
    public LeagueBoard leagueBoard;
    /**
     * Row of the match list whose status MatchStatusListener just changed. -1 means none is
     * pending, and MatchObserver resets it to -1 after redrawing that row.
     */
    public int pendingMatchIndex = -1;
    /**
     * Created by BannerObserver only when at least two banners are shown. It stays null until
     * then, so every use here checks it first.
     */
    public BannerController bannerController;
    /**
     * Lazily created id-to-view cache used by setBannerVisibility. It is cleared in onDestroyView
     * so views from a destroyed hierarchy are not looked up again.
     */
    public HashMap findViewCache;

    public HomeMainFragment() {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Log.d("SWIPECHECK", "onAttach");
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View inflate = layoutInflater.inflate(R.layout.fragment_home_main_new, viewGroup, false);
        ViewDataBinding binding = DataBindingUtil.bind(inflate);
        this.dealBinding = (AbstractHomeBinding) binding;
        return inflate;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        // ViewModelProviders.of(this) scopes the view model to the fragment, so it outlives a
        // recreated view and the same streams are observed again.
        ViewModel viewModel = ViewModelProviders.of(this).get(HomeViewModel.class);
        this.dealViewModel = (HomeViewModel) viewModel;
        // With isLdsports the match, host and news adapters are never created. Their sections
        // are hidden and their observers are not registered below, so nothing reads the null
        // adapters.
        if (!AppState.isLdsports) {
            Context context = getContext();
            MatchStatusListener matchStatusListener = new MatchStatusListener(this);
            this.matchAdapter = new MatchAnnounceAdapter(context, matchStatusListener);
            RecyclerView recyclerView = this.dealBinding.recyclerViewMiddle;
            recyclerView.setNestedScrollingEnabled(false);
            RecyclerView recyclerView2 = this.dealBinding.recyclerViewMiddle;
            // 0 is LinearLayoutManager.HORIZONTAL, so matches scroll sideways; the host row below
            // is set up the same way.
            recyclerView2.setLayoutManager(new LinearLayoutManager(getContext(), 0, false));
            RecyclerView recyclerView3 = this.dealBinding.recyclerViewMiddle;
            MatchAnnounceAdapter matchAnnounceAdapter = this.matchAdapter;
            recyclerView3.setAdapter(matchAnnounceAdapter);
            this.dealBinding.subtitleText.setOnClickListener(new HomeTabClickListener(this));
            RecyclerView recyclerView4 = this.dealBinding.recyclerViewTop;
            recyclerView4.setNestedScrollingEnabled(false);
            RecyclerView recyclerView5 = this.dealBinding.recyclerViewTop;
            recyclerView5.setLayoutManager(new LinearLayoutManager(getContext(), 0, false));
            this.hostAdapter = new HostAdapter(getContext(), Boolean.TRUE);
            RecyclerView recyclerView6 = this.dealBinding.recyclerViewTop;
            HostAdapter hostAdapter2 = this.hostAdapter;
            recyclerView6.setAdapter(hostAdapter2);
            this.dealBinding.footerText.setOnClickListener(new MoreHostClickListener(this));
            RecyclerView recyclerView7 = this.dealBinding.recyclerViewBottom;
            // The default orientation is vertical, so news is a plain vertical list.
            recyclerView7.setLayoutManager(new LinearLayoutManager(getContext()));
            this.newsAdapter = new NewsAdapter(getContext());
            RecyclerView recyclerView8 = this.dealBinding.recyclerViewBottom;
            NewsAdapter newsAdapter2 = this.newsAdapter;
            recyclerView8.setAdapter(newsAdapter2);
        } else {
            // Hides the match, news, banner and host sections. The banner observer is still
            // registered below, so banner data arriving later can make the banner frame visible
            // again.
            setMatchVisibility(8);
            LinearLayout linearLayout = this.dealBinding.bottomLayout;
            linearLayout.setVisibility(View.GONE);
            setBannerVisibility(8);
            setHostVisibility(8);
        }
        this.dealBinding.refreshLayout.setOnRefreshListener(refreshListener);
        this.dealBinding.refreshLayout.setColorSchemeColors(ImageHelper.getThemeColor(getContext(), R.attr.mainAppColor));
        // Observers are bound to the view's lifecycle owner. LiveData drops them when the view is
        // destroyed, so a recreated view registers a fresh set without duplicates.
        this.dealViewModel.rooms.observe(getViewLifecycleOwner(), new LiveListObserver<>(this));
        this.dealViewModel.hotResults.observe(getViewLifecycleOwner(), new HotRoomsObserver<>(this));
        this.dealViewModel.banners.observe(getViewLifecycleOwner(), new BannerObserver<>(this));
        if (!AppState.isLdsports) {
            this.dealViewModel.leagues.observe(getViewLifecycleOwner(), new LeagueBoardObserver<>(this));
            this.dealViewModel.matches.observe(getViewLifecycleOwner(), new MatchObserver<>(this));
            this.dealViewModel.hosts.observe(getViewLifecycleOwner(), new HostObserver<>(this));
            this.dealViewModel.news.observe(getViewLifecycleOwner(), new NewsObserver<>(this));
            // The subscribe count only drives a toast, not a view.
            this.dealViewModel.subscribeCount.observe(getViewLifecycleOwner(), new LiveAmountObserver<>(this));
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        Log.d("SWIPECHECK", "onDetach");
        // The null check covers a detach where onViewCreated never ran and no view model was
        // obtained.
        HomeViewModel homeViewModel = this.dealViewModel;
        if (homeViewModel != null) {
            homeViewModel.disposables.clear();
        }
    }

    /**
     * Static so observers can call it with the fragment. 8 hides and 0 shows the live title and
     * pager. Every call also sets 50 px side padding and a 20 px page gap on the pager, whether it
     * is showing or hiding.
     */
    public static final void setLiveVisibility(HomeMainFragment homeMainFragment, int visibility) {
        AbstractHomeBinding binding = homeMainFragment.dealBinding;
        TextView textView = binding.titleText;
        textView.setVisibility(visibility);
        AbstractHomeBinding binding2 = homeMainFragment.dealBinding;
        ViewPager viewPager = binding2.sideInfinitePager;
        viewPager.setVisibility(visibility);
        AbstractHomeBinding binding3 = homeMainFragment.dealBinding;
        binding3.sideInfinitePager.setPadding(50, 0, 50, 0);
        AbstractHomeBinding binding4 = homeMainFragment.dealBinding;
        ViewPager viewPager2 = binding4.sideInfinitePager;
        viewPager2.setPageMargin(20);
    }

    public final void setBannerVisibility(int visibility) {
        // The map is created on first use; onDestroyView only clears it, so the same map is reused
        // across view recreations.
        if (this.findViewCache == null) {
            this.findViewCache = new HashMap();
        }
        View view = (View) this.findViewCache.get(Integer.valueOf(R.id.frame_banner));
        // On a miss, the banner frame is found in the current root view and cached. When there is
        // no view yet, nothing is cached and view stays null.
        if (view == null) {
            View rootView = getView();
            if (rootView == null) {
                view = null;
            } else {
                view = rootView.findViewById(R.id.frame_banner);
                this.findViewCache.put(Integer.valueOf(R.id.frame_banner), view);
            }
        }
        FrameLayout frameLayout = (FrameLayout) view;
        frameLayout.setVisibility(visibility);
    }

    /**
     * The host section is the footer row plus the horizontal host list.
     */
    public final void setHostVisibility(int visibility) {
        AbstractHomeBinding binding = this.dealBinding;
        LinearLayout linearLayout = binding.footerLayout;
        linearLayout.setVisibility(visibility);
        AbstractHomeBinding binding2 = this.dealBinding;
        RecyclerView recyclerView = binding2.recyclerViewTop;
        recyclerView.setVisibility(visibility);
    }

    /**
     * The match section is reloadLayout plus the horizontal match list.
     */
    public final void setMatchVisibility(int visibility) {
        AbstractHomeBinding binding = this.dealBinding;
        LinearLayout linearLayout = binding.reloadLayout;
        linearLayout.setVisibility(visibility);
        AbstractHomeBinding binding2 = this.dealBinding;
        RecyclerView recyclerView = binding2.recyclerViewMiddle;
        recyclerView.setVisibility(visibility);
    }

    /**
     * Removes any pending scrollTask from the controller's handler and quits that handler's
     * looper, after which the looper processes no further messages.
     */
    public void stopBannerScroll() {
        BannerController bannerController2 = this.bannerController;
        if (bannerController2 != null) {
            if (bannerController2 != null) {
                bannerController2.handler.removeCallbacks(bannerController2.scrollTask);
                bannerController2.handler.getLooper().quit();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.d("SWIPECHECK", "onDestroy");
        // refresh() pauses the banner before stopBannerScroll removes its task and quits its
        // looper.
        refresh();
        stopBannerScroll();
    }

    @Override
    public void onResume() {
        super.onResume();
        BannerController bannerController2 = this.bannerController;
        if (bannerController2 != null) {
            // Scrolling is resumed here and paused in onPause, following the fragment's foreground
            // state.
            bannerController2.resumeBanner();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        Log.d("SWIPECHECK", "onPause");
        BannerController bannerController2 = this.bannerController;
        if (bannerController2 != null) {
            bannerController2.pauseBanner();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The delayed refresh task checks for this null, since it can fire after the view is gone.
        this.dealBinding = null;
        HashMap findViewCache2 = this.findViewCache;
        if (findViewCache2 != null) {
            findViewCache2.clear();
        }
    }

    /**
     * This refresh only pauses the banner. Reloading data is done by the pull-to-refresh listener.
     */
    @Override
    public void refresh() {
        BannerController bannerController2 = this.bannerController;
        if (bannerController2 != null) {
            if (bannerController2 != null) {
                bannerController2.pauseBanner();
            }
        }
    }

    /**
     * On pull-to-refresh it stops banner auto-scroll, asks the view model to reload all home data,
     * and clears the spinner one second later.
     */
    public final SwipeRefreshLayout.OnRefreshListener refreshListener = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public final void onRefresh() {
            // Without a view model there is nothing to reload, so the spinner is stopped at once.
            if (HomeMainFragment.getDealViewModel(HomeMainFragment.this) == null) {
                AbstractHomeBinding binding = HomeMainFragment.this.dealBinding;
                SwipeRefreshLayout swipeRefreshLayout = binding.refreshLayout;
                swipeRefreshLayout.setRefreshing(false);
                return;
            }
            HomeMainFragment.this.stopBannerScroll();
            HomeMainFragment.getDealViewModel(HomeMainFragment.this).loadHomeData();
            // new Handler() binds to the current thread's looper, the main thread for this
            // callback. The task runs 1000 ms later and may find the view destroyed, hence the
            // binding check.
            new Handler().postDelayed(new Runnable() {
                @Override
                public final void run() {
                    AbstractHomeBinding binding = HomeMainFragment.this.dealBinding;
                    if (binding == null) {
                        return;
                    }
                    SwipeRefreshLayout swipeRefreshLayout = binding.refreshLayout;
                    // still showing the refresh indicator
                    if (swipeRefreshLayout.isRefreshing()) {
                        AbstractHomeBinding binding2 = HomeMainFragment.this.dealBinding;
                        SwipeRefreshLayout swipeRefreshLayout2 = binding2.refreshLayout;
                        swipeRefreshLayout2.setRefreshing(false);
                    }
                }
            }, 1000L);
        }
    };

    /**
     * Static accessors used by the observers and listeners in this package.
     */
    public static final HomeViewModel getDealViewModel(HomeMainFragment homeMainFragment) {
        return homeMainFragment.dealViewModel;
    }

    public static final LeagueBoard getLeagueBoard(HomeMainFragment homeMainFragment) {
        return homeMainFragment.leagueBoard;
    }

    public static final MatchAnnounceAdapter getMatchAdapter(HomeMainFragment homeMainFragment) {
        return homeMainFragment.matchAdapter;
    }
}
