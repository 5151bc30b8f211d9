/*
 * Feeds a ViewPager a seemingly endless loop of banners, with each virtual position mapped onto
 * the real list by modulo. For each position, instantiateItem inflates a new item view, loads the
 * banner image into it, wires tap and long-press handlers and adds it to the container.
 * BannerClickListener reads this adapter's context and Loadable listener when a banner is tapped,
 * so those fields are shared with it.
 */
package app.ui2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import com.bocatsports.beta.R;
import com.solrivex.beststar.modelnew.banner.BannerInfo;

import java.util.ArrayList;
import java.util.List;

import app.callback.Loadable;
import app.util.ImageHelper;

public class BannerPagerAdapter extends PagerAdapter {
    public Context context;

    public Loadable listener;

    /**
     * Built as a new list filled from the constructor argument, so later changes to the caller's
     * list do not shift which banner a position shows.
     */
    public ArrayList<BannerInfo> bannerList;

    public int REAL_COUNT;

    public BannerPagerAdapter(Context context, Loadable listener, List<BannerInfo> banners) {
        this.context = context;
        // banners must be non-empty, or the modulo in instantiateItem() divides by zero.
        // REAL_COUNT does not change afterwards.
        REAL_COUNT = banners.size();
        bannerList = new ArrayList<>();
        bannerList.addAll(banners);
        this.listener = listener;
    }

    @Override
    public int getCount() {
        // Reports Integer.MAX_VALUE so positions run far past the list. instantiateItem() folds
        // each position back into range.
        return Integer.MAX_VALUE;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // instantiateItem returns the inflated root view itself as the page object, so a page
        // matches only the view it created.
        return view == (ImageView) object;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Removes the view that instantiateItem added, so pages scrolled out of range do not pile
        // up in the container.
        container.removeView((ImageView) object);
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // 虚拟位置超过实际数量后取模
        position = position % REAL_COUNT;
        // Example: with 3 banners, virtual position 7 gives 7 % 3 = 1, the second banner.
        BannerInfo banner = bannerList.get(position);
        String imgUrl = banner.getMBanner();

        LayoutInflater inflater =
                (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with attachToRoot false so the view can be added explicitly below and then
        // returned as the page object.
        View adView = inflater.inflate(R.layout.item_main_banner, container, false);
        adView.setOnClickListener(new BannerClickListener(this, banner));
        // A long press only calls refresh() and returns true, which consumes the event so no click
        // follows it.
        adView.setOnLongClickListener(v -> {
            listener.refresh();
            return true;
        });
        ImageView mainBannerImage = adView.findViewById(R.id.iv_banner_img);
        // Passes the resource resolved from the theme attribute videoOnError, plus
        // DiskCacheStrategy.ALL, along with the banner URL to ImageHelper.
        ImageHelper.loadImage(context, imgUrl, mainBannerImage,
                ImageHelper.getThemeResourceId(context, R.attr.videoOnError), DiskCacheStrategy.ALL, false);
        container.addView(adView);
        return adView;
    }

}
