/*
 * Handles a tap on one banner page. It first calls refresh() on the adapter's Loadable listener.
 * It then opens the banner's URL through IntentHelper with the adapter's context, falling back to
 * ApiUrls.baseUrl when the banner has no URL.
 */
package app.ui2;

import android.view.View;

import com.solrivex.beststar.modelnew.banner.BannerInfo;

import app.util.ApiUrls;
import app.util.IntentHelper;

/**
 * 广告点击事件
 */
public final class BannerClickListener implements View.OnClickListener {

    public final BannerPagerAdapter adapter;

    public final BannerInfo banner;

    public BannerClickListener(BannerPagerAdapter adapter, BannerInfo banner) {
        this.adapter = adapter;
        this.banner = banner;
    }

    @Override
    public final void onClick(View view) {
        BannerPagerAdapter it = adapter;
        BannerInfo bannerInfo = banner;
        it.listener.refresh();
        String url = ApiUrls.baseUrl;
        String it2 = bannerInfo.getUrl();
        // Only null falls back to the base URL; an empty string is passed on unchanged.
        String link = it2 == null ? url : it2;
        IntentHelper.openUrl(it.context, link);
    }
}
