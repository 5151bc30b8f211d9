/*
 * Scroll callback for the slide fragment's list. It copies each new current position into
 * VideoSlideFragment.currentPosition and logs it, and ignores scroll state and scroll offsets.
 */
package app.video.home;

import android.util.Log;

import androidx.recyclerview.widget.RecyclerView;

import app.ui2.RecyclerScrollListener;

public final class VideoPageListener implements RecyclerScrollListener.ScrollCallback {
    public final VideoSlideFragment slideFragment;

    public VideoPageListener(VideoSlideFragment slideFragmentIn) { slideFragment = slideFragmentIn; }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) { }

    @Override
    public void onPositionChanged(int currentPosition) {
        Log.d("JalsaVoCheck", "onPageSelected: " + currentPosition);
        // The field is overwritten on every call, so it holds the most recently reported position.
        slideFragment.currentPosition = currentPosition;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) { }
}
