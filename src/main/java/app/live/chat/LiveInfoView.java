/*
 * Shows a room owner's info as tabbed pages. The constructor inflates the layout and stores the
 * context and owner id. showPages, called by SubTypeObserver with a filtered video list that may
 * be empty, builds up to two pages: the dynamic page when it is set and a video page when the list
 * has items. It binds them to the pager and its tab strip. The disposables field collects
 * subscriptions handed in by observers.
 */
package app.live.chat;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.bocatsports.beta.R;
import com.google.android.material.tabs.TabLayout;
import com.solrivex.beststar.modelnew.hot.RoomNew;
import com.solrivex.beststar.view.FlexibleViewPager;

import java.util.ArrayList;

import app.live.widget.ChannelVideosView;
import app.live.widget.OwnerInfoView;
import app.match.adapter2.ViewListPagerAdapter;

public class LiveInfoView extends RelativeLayout {

    public static final String TAG = LiveInfoView.class.getSimpleName();
    public final View contentView;
    /**
     * Filled by SubTypeObserver.onSubscribe so that all subscriptions can be disposed together.
     */
    public io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();
    public Context context;
    public String anchorId = "";
    /**
     * This class never assigns this field; showPages adds it as the first tab only if it is
     * non-null when called.
     */
    public OwnerInfoView dynamicPage;
    /**
     * Replaced on each showPages call with a non-empty list; an empty list keeps any earlier video
     * page.
     */
    public ChannelVideosView videoPage;

    public void showPages(ArrayList<RoomNew> v) {

        if(!v.isEmpty()) {
            videoPage = new ChannelVideosView(getContext(), v);
        }
        // The titles and views lists stay parallel index by index, with the dynamic page first and
        // the video page second. Example: with a dynamic page set and 3 videos, both lists get two
        // entries and the strip shows two tabs.
        ArrayList<View> views = new ArrayList<>();
        ArrayList<String> titles = new ArrayList<>();

        if (dynamicPage != null) {

            titles.add("主播动态");
            views.add(dynamicPage);
        }

        if (videoPage != null) {

            titles.add("主播视频");
            views.add(videoPage);
        }

        // With no pages, the pager is left untouched and the tab strip is not linked to it.
        if (views.size() != 0) {

            FlexibleViewPager vp = findViewById(R.id.vp_live_info);

            vp.setAdapter(new ViewListPagerAdapter(views, titles));
            // Selects the first page and allows swiping between pages.
            vp.setCurrentItem(0);
            vp.setPagingEnabled(true);
            ((TabLayout) contentView.findViewById(R.id.tabInfo)).setupWithViewPager(vp);
        }

        // This loop runs even when no pages were linked; in that case it touches whatever tabs the
        // strip already holds.
        TabLayout imgTabLayout = (TabLayout) contentView.findViewById(R.id.tabInfo);

        // Space the tabs apart
        for (int i = 0; i < imgTabLayout.getTabCount(); i++) {

            // A TabLayout's first child is its internal strip, and that strip's children are the
            // tab views. Each tab gets a right margin of 10 pixels.
            View tab = ((ViewGroup) imgTabLayout.getChildAt(0)).getChildAt(i);

            ViewGroup.MarginLayoutParams p = (MarginLayoutParams) tab.getLayoutParams();
            p.setMargins(0, 0, 10, 0);

            // Needed for the changed margin to take effect.
            tab.requestLayout();
        }
    }

    public LiveInfoView(Context c, String anchor_id) {
        super(c);
        context = c;
        anchorId = anchor_id;

        LayoutInflater inflater = LayoutInflater.from(c);
        // Inflated without a parent, then added with -1, -1 (MATCH_PARENT) so that it fills this
        // layout.
        contentView = inflater.inflate(R.layout.fragment_live_info, null);

        addView(contentView, -1, -1);
    }
}
