/*
 * Opens the video screen for a featured video tapped in LibraryVideoAdapter, passing its id as a
 * string, or an empty string when the id is null. It sets both AppConstants.flagQ and
 * AppConstants.flagO to true before opening. No double-tap filter is applied, so each tap calls
 * IntentHelper.openVideo.
 */
package app.library;

import android.view.View;

import com.solrivex.beststar.modelnew.video.VideoInfo;

import app.util.AppConstants;
import app.util.IntentHelper;

public final class VideoFeaturedClickListener implements View.OnClickListener {
    private final LibraryVideoAdapter adapter;
    private final VideoInfo video;

    @Override
    public final void onClick(View view) {
        LibraryVideoAdapter adapter = this.adapter;
        VideoInfo video = this.video;
        String id = video.getId() != null ? Integer.toString(video.getId()) : "";
        AppConstants.flagQ = true;
        AppConstants.flagO = true;
        IntentHelper.openVideo(adapter.context, id, 0);
    }

    public VideoFeaturedClickListener(LibraryVideoAdapter adapter, VideoInfo video) {
        this.adapter = adapter;
        this.video = video;
    }
}
