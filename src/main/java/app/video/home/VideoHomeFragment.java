/*
 * Video home tab built on BaseTabFragment. initViews binds the root view to VideoHomeBinding.
 * onViewCreated puts a single VideoSlideFragment into a ViewPager, takes the tab titles from a
 * string array and starts the short-video request through RequestHelper with a ProgressObserver, a
 * VideoSubscriber and a VideoPresenter built around a VideoListHandler. That handler fills the
 * slide fragment's adapter. dealBind must already be set by initViews when onViewCreated, onPause
 * or onDetach run, or they throw. onPause and onDetach release the slide fragment's current holder
 * when the first page is showing.
 */
package app.video.home;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.bocatsports.beta.R;
import com.solrivex.beststar.modelnew.video.VideoInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.databinding.VideoHomeBinding;
import app.match.adapter2.TabFragmentAdapter;
import app.net.ProgressObserver;
import app.net.RequestHelper;
import app.net.RetrofitClient;
import app.presenter.VideoPresenter;
import app.presenter.VideoSubscriber;
import app.ui.base.BaseTabFragment;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class VideoHomeFragment extends BaseTabFragment {

    /**
     * Receives the loaded video list; VideoListHandler implements it for this fragment.
     */
    public interface VideoListCallback {
        void onVideosLoaded(ArrayList<VideoInfo> videos);
    }

    /**
     * Set in initViews; the methods below treat null as uninitialized and throw.
     */
    public VideoHomeBinding dealBind;
    /**
     * Created in onViewCreated as the pager's only page, at position 0.
     */
    public VideoSlideFragment videoSlideFrag;
    /**
     * Presenter created in onViewCreated with the VideoListHandler callback and wrapped by the
     * VideoSubscriber.
     */
    public VideoPresenter videoLoader;

    @Override
    public void onDetach() {
        super.onDetach();
        Log.d("JalsaVo", "VideoHome onDetach");
        VideoHomeBinding binding = dealBind;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dealBind");
            throw null;
        }

        ViewPager vpVideoMain = binding.vpVideoMain;
        Intrinsics.checkNotNullExpressionValue(vpVideoMain, "dealBind.vpVideoMain");
        // Only page 0 holds the slide fragment, so its holder is released only while that page is
        // current.
        if (vpVideoMain.getCurrentItem() == 0) {
            VideoSlideFragment vsf = videoSlideFrag;
            if (vsf == null) {
                Intrinsics.throwUninitializedPropertyAccessException("videoSlideFrag");
                throw null;
            }

            vsf.releaseCurrentHolder();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_video_home;
    }

    @Override
    public void initViews(View rootView, Bundle paramBundle) {
        Intrinsics.checkNotNullParameter(rootView, "view");
        hideTitle();
        hideToolbar();
        clearToolbarScrollFlags();
        ViewDataBinding bindView = DataBindingUtil.bind(rootView);
        // The binding must be non-null; this check throws before dealBind could be set to null.
        Intrinsics.checkNotNull(bindView);
        VideoHomeBinding newBind = (VideoHomeBinding) bindView;
        dealBind = newBind;
    }

    @Override
    public void clearViewCache() {
    }

    @Override
    public void onViewCreated(View paramView, Bundle paramBundle) {
        Intrinsics.checkNotNullParameter(paramView, "view");
        ArrayList<Fragment> lst = new ArrayList();
        videoSlideFrag = new VideoSlideFragment();
        VideoSlideFragment vf = videoSlideFrag;
        lst.add(vf);
        // The child fragment manager is used because the page fragment is nested inside this
        // fragment.
        FragmentManager cf = getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(cf, "childFragmentManager");
        String[] titleArray = getResources().getStringArray(R.array.main_video_temporary);
        Intrinsics.checkNotNullExpressionValue(titleArray, "resources.getStringArray\u2026ray.main_video_temporary)");
        // The titles come from the main_video_temporary string array and go to TabFragmentAdapter
        // together with the one-page fragment list.
        List titleList = CollectionsKt.<String>listOf(Arrays.copyOf(titleArray, titleArray.length));
        TabFragmentAdapter videoAdapter = new TabFragmentAdapter(cf, titleList, lst);
        VideoHomeBinding dealBind = this.dealBind;
        if (dealBind == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dealBind");
            throw null;
        }

        ViewPager vpVideoMain = dealBind.vpVideoMain;
        Intrinsics.checkNotNullExpressionValue(vpVideoMain, "dealBind.vpVideoMain");
        vpVideoMain.setAdapter(videoAdapter);
        dealBind = this.dealBind;
        if (dealBind == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dealBind");
            throw null;
        }

        // Linking the tabs after the adapter is set lets the TabLayout build its tabs from the
        // adapter's page titles.
        dealBind.tabLayout.setupWithViewPager(dealBind.vpVideoMain);
        Context mContext = getContext();
        VideoListHandler listCallback = new VideoListHandler(this);
        videoLoader = new VideoPresenter(mContext, listCallback);
        VideoSubscriber subscriber = new VideoSubscriber(videoLoader);
        ProgressObserver observer = new ProgressObserver<>(mContext, subscriber, false);
        // The short-video request is issued on every onViewCreated, with the observer chain built
        // just above as its receiver.
        RequestHelper.execute(RetrofitClient.getApi(true).getShortVideo(), observer);
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.d("JalsaVo", "VideoHome onResume");
    }

    @Override
    public void onPause() {
        super.onPause();
        Log.d("JalsaVo", "VideoHome onPause");
        VideoHomeBinding binding = dealBind;
        // Unlike onResume, this method needs the binding, and a null one throws. When the binding
        // is present it releases page 0's holder, as onDetach does.
        if (binding != null) {
            ViewPager vpVideoMain = binding.vpVideoMain;
            Intrinsics.checkNotNullExpressionValue(vpVideoMain, "dealBind.vpVideoMain");
            if (vpVideoMain.getCurrentItem() == 0) {
                VideoSlideFragment vsf = videoSlideFrag;
                if (vsf == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("videoSlideFrag");
                    throw null;
                }

                vsf.releaseCurrentHolder();
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("dealBind");
            throw null;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
