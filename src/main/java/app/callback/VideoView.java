/*
 * Extends BaseView with two calls, each delivering a VideoInfoV2: one for the video and one for
 * its detail.
 */
package app.callback;

import com.solrivex.beststar.modelnew.video.VideoInfoV2;

public interface VideoView extends BaseView {

    void showVideo(VideoInfoV2 video);
    void showVideoDetail(VideoInfoV2 video);
}
