/*
 * Shows a channel's videos. It inflates a layout, fills a title with the video count, and lays the
 * videos out in a two-column vertical grid through SubCategoryAdapter. The given list is copied
 * into the videos field, so later changes to the caller's list do not reach the adapter.
 */
package app.live.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bocatsports.beta.R;
import com.solrivex.beststar.modelnew.hot.RoomNew;

import java.util.ArrayList;

import app.home.SubCategoryAdapter;
import app.common.util.text.LiveDataUtils;

/**
 * 頻道介紹: 頻道影片
 * app.live.widget.ChannelVideosView
 */
public class ChannelVideosView extends RelativeLayout {
    public ArrayList<RoomNew> videos;
    public final View videoView;

    public ChannelVideosView(Context context, ArrayList<RoomNew> videos) {
        super(context);
        // The layout is inflated without a parent, and addView with MATCH_PARENT sizes makes it
        // fill this RelativeLayout.
        videoView = LayoutInflater.from(context).inflate(R.layout.tab_live_info_videos, null);
        addView(videoView, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);

        this.videos = new ArrayList<>();
        this.videos.addAll(videos);

        // This lookup runs after addView, so it finds the title inside the inflated child.
        TextView videoTitle = findViewById(R.id.tv_ch_video_title);
        // The count is appended to a builder and passed as text into the format resource.
        videoTitle.setText(String.format(getContext().getString(R.string.live_channel_video_amount), LiveDataUtils.newBuilder("").append(this.videos.size()).toString()));

        // set up RecyclerView
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2, RecyclerView.VERTICAL, false);
        SubCategoryAdapter adapter = new SubCategoryAdapter(this.videos);

        RecyclerView recyclerView = videoView.findViewById(R.id.rv_stream_video_others);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setAdapter(adapter);
    }
}
