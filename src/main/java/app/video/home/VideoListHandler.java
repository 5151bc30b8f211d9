/*
 * Callback for the loaded video list that keeps only the videos whose FHD url is non-empty. When
 * any remain, it replaces the slide fragment's adapter contents with them. An empty result,
 * including one caused by a NullPointerException while filtering, leaves the adapter as it was.
 * videoSlideFrag and its mainAdapter must both be set; otherwise the Kotlin uninitialized-property
 * exception is thrown.
 */
package app.video.home;

import com.solrivex.beststar.modelnew.video.VideoInfo;

import java.util.ArrayList;
import java.util.Iterator;

import app.util.ParamUtils;
import app.jalsavo.VideoAdapter;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class VideoListHandler implements VideoHomeFragment.VideoListCallback {
    public final VideoHomeFragment homeFragment;

    public VideoListHandler(VideoHomeFragment homeFragmentIn) { homeFragment = homeFragmentIn; }

    @Override
    public void onVideosLoaded(ArrayList<VideoInfo> data) {
        Intrinsics.checkNotNullParameter(data, "data");
        VideoSlideFragment mainFrag = homeFragment.videoSlideFrag;
        if (mainFrag != null) {
            Intrinsics.checkNotNullParameter(data, "videoInfo");
            ArrayList realVideos = new ArrayList();

            // Keep only the videos that have an FHD url.
            try {
                // index only counts items for the overflow check and plays no part in choosing
                // videos.
                int index = 0;
                Iterator video = data.iterator();

                while(video.hasNext()) {
                    Object item = video.next();
                    int indexCopy = index++;
                    if (indexCopy < 0) {
                        CollectionsKt.throwIndexOverflow();
                    }

                    VideoInfo videoCopy = (VideoInfo)item;
                    // The url goes through ParamUtils.orEmpty before its length is tested, so a
                    // url of length 0 excludes the video.
                    String urlFhd = ParamUtils.orEmpty(videoCopy.getUrlFhd());
                    Intrinsics.checkNotNullExpressionValue(urlFhd, "NullHelper.emptyIfNull(video.urlFhd)");
                    boolean hasUrlFhd = urlFhd.length() > 0;
                    if (hasUrlFhd) {
                        realVideos.add(videoCopy);
                    }
                }
            } catch (NullPointerException exp) {
                // A NullPointerException anywhere in the loop, such as from a null element, drops
                // every video collected so far, so the adapter is not updated.
                realVideos.clear();
            }

            if (!realVideos.isEmpty()) {
                VideoAdapter adapter = mainFrag.mainAdapter;
                if (adapter != null) {
                    // The contents are fully replaced before notifyDataSetChanged.
                    adapter.videos.clear();
                    adapter.videos.addAll(realVideos);
                    adapter.notifyDataSetChanged();
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mainAdapter");
                    throw null;
                }
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("videoSlideFrag");
            throw null;
        }
    }
}
