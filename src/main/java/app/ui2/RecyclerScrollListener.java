/*
 * Relays RecyclerView scroll events to a ScrollCallback. It uses a SnapHelper to find the snapped
 * item and reports a page change only when scrolling comes to rest on a different position from
 * the one last reported.
 */
package app.ui2;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

public class RecyclerScrollListener extends RecyclerView.OnScrollListener {
    public SnapHelper layoutHelper;
    public ScrollCallback listener;
    /**
     * -1 marks that no position has been reported yet, so the first settle on position 0 still
     * counts as a change.
     */
    public int lastPosition = -1;

    public RecyclerScrollListener(SnapHelper layoutHelper, ScrollCallback callback) {
        this.layoutHelper = layoutHelper;
        this.listener = callback;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // Stays 0 when the SnapHelper finds no snap view, so that case is reported as position 0.
        int pos = 0;
        View snapView = layoutHelper.findSnapView(layoutManager);
        if (snapView != null) {
            pos = layoutManager.getPosition(snapView);
        }
        // Without a callback the snap position is still computed, but lastPosition is not updated.
        if (listener != null) {
            listener.onScrollStateChanged(recyclerView, newState);
            // 如果滑动停止（状态为0）且位置发生变化
            if (newState == 0
                    && lastPosition != pos) {
                // 更新最后的位置
                lastPosition = pos;
                listener.onPositionChanged(pos);
            }
        }
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        if (listener != null) {
            listener.onScrolled(recyclerView, dx, dy);
        }
    }

    /**
     * Receives the raw scroll events plus onPositionChanged, which fires once each time scrolling
     * settles on a new snapped item.
     */
    public interface ScrollCallback {

        void onScrolled(RecyclerView recyclerView, int dx, int dy);

        void onScrollStateChanged(RecyclerView recyclerView, int newState);

        void onPositionChanged(int position);
    }
}
