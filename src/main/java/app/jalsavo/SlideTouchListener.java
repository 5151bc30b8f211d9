/*
 * Re-evaluates one page's swipe hint whenever a finger goes down on the hint layout, using the
 * index captured when the holder was attached.
 */
package app.jalsavo;

import android.view.MotionEvent;
import android.view.View;

import java.util.Objects;

public final class SlideTouchListener
implements View.OnTouchListener {
    public final VideoAdapter adapter;
    public final VideoAdapter.VideoViewHolder holder;
    public final int position;

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        VideoAdapter videoAdapter = this.adapter;
        VideoAdapter.VideoViewHolder videoViewHolder = this.holder;
        int n = this.position;
        Objects.requireNonNull(videoAdapter);
        // Returning false leaves the event to other handlers.
        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
            // Only ACTION_DOWN triggers the check, so a drag or lift on the layout does not re-run
            // it. The call reads and may write the shared preference.
            videoAdapter.updateSlideVisibility(videoViewHolder.slideLayout, n);
        }
        return false;
    }

    public SlideTouchListener(VideoAdapter videoAdapter, VideoAdapter.VideoViewHolder videoViewHolder, int n) {
        this.adapter = videoAdapter;
        this.holder = videoViewHolder;
        this.position = n;
    }
}
