/*
 * Shows a two-column grid of videos with a loading indicator. The constructor inflates the layout
 * and sets up the grid with an empty adapter. showVideos, fed by OtherVideosObserver, hides the
 * loader and then either replaces the adapter's list or reveals the no-video text when the list is
 * empty.
 */
package app.live.chat;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bocatsports.beta.R;
import com.solrivex.beststar.modelnew.hot.RoomNew;

import java.util.ArrayList;

import app.util.GridSpacingDecoration;

public class OtherVideosView extends RelativeLayout {

    public final View rootView;
    public app.home.SubCategoryAdapter adapter;
    public LinearLayout loadingView;
    /**
     * Filled by OtherVideosObserver.onSubscribe.
     */
    public io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();

    public OtherVideosView(Context context) {
        super(context);

        // Inflated without a parent, then added with -1, -1 (MATCH_PARENT) so that it fills this
        // layout.
        rootView = LayoutInflater.from(context).inflate(R.layout.fragment_other_videos, null);

        loadingView = rootView.findViewById(R.id.ll_video_pb);

        addView(rootView, -1, -1);

        RecyclerView rv = rootView.findViewById(R.id.rv_other_video);

        adapter = new app.home.SubCategoryAdapter(new ArrayList<RoomNew>(), true);
        rv.setAdapter(adapter);

        // The grid has 2 spans, orientation 1 (vertical) and no reversed layout.
        rv.setLayoutManager(new GridLayoutManager(getContext(), 2, 1, false));

        rv.addItemDecoration(new GridSpacingDecoration(2, 12, true));
    }

    public void showVideos(ArrayList<RoomNew> v) {

        // The loader is hidden for every result, whether empty or not.
        if (loadingView != null) {
            loadingView.setVisibility(GONE);
        }

        // An empty list leaves any earlier items in the grid and only shows the no-video text.
        if (!v.isEmpty()) {

            // The old list is cleared before the field is reassigned, and adapter.rooms then
            // refers to the caller's list itself rather than a copy.
            adapter.rooms.clear();
            adapter.rooms = v;

            adapter.notifyDataSetChanged();

        } else if (rootView.findViewById(R.id.tv_no_video) != null) {

            rootView.findViewById(R.id.tv_no_video).setVisibility(VISIBLE);
        }
    }
}
