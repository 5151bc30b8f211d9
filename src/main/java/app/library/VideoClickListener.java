/*
 * Opens the video screen for a video tapped in VideoAdapter, passing its id as a string, or an
 * empty string when the id is null. Before opening, it sets AppConstants.videoNeedsRefresh to
 * true. No double-tap filter is applied, so quick repeated taps each call IntentHelper.openVideo.
 */
package app.library;

import android.view.View;

import com.solrivex.beststar.modelnew.video.VideoInfo;

import app.util.AppConstants;
import app.util.IntentHelper;

public final class VideoClickListener implements View.OnClickListener {
    private final VideoAdapter adapter;
    private final VideoInfo video;

    @Override
    public final void onClick(View view) {
        VideoAdapter adapter = this.adapter;
        VideoInfo video = this.video;
        String id = video.getId() != null ? Integer.toString(video.getId()) : "";
        AppConstants.videoNeedsRefresh = true;
        IntentHelper.openVideo(adapter.context, id, 0);
    }

    public VideoClickListener(VideoAdapter adapter, VideoInfo video) {
        this.adapter = adapter;
        this.video = video;
    }
}
