package app.ui2;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import s.r.b.e0;

public class RecyclerScrollListener extends RecyclerView.q_2 {
    public e0 layoutHelper;
    public ScrollCallback listener;
    /**
     * Starts at -1 so the first idle state always reports its position, even 0.
     */
    public int lastPosition = -1;

    public RecyclerScrollListener(e0 layoutHelper, ScrollCallback callback) {
        this.layoutHelper = layoutHelper;
        this.listener = callback;
    }

    @Override
    public void a(RecyclerView recyclerView, int newState) {
        RecyclerView.m layoutManager = recyclerView.getLayoutManager();
        // If no view comes back, the position stays 0.
        int pos = 0;
        View snapView = layoutHelper.d(layoutManager);
        if (snapView != null) {
            pos = layoutManager.Z(snapView);
        }
        // Without a listener, lastPosition is never updated either.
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
    public void b(RecyclerView recyclerView, int dx, int dy) {
        if (listener != null) {
            listener.onScrolled(recyclerView, dx, dy);
        }
    }

    public interface ScrollCallback {

        void onScrolled(RecyclerView recyclerView, int dx, int dy);

        void onScrollStateChanged(RecyclerView recyclerView, int newState);

        void onPositionChanged(int position);
    }
}
