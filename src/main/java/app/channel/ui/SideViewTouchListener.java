/*
 * Decides which way a drag on a ChannelFragment's hot video area goes. ACTION_DOWN stores the
 * rounded start point in the fragment's pageIndex (x) and lastPosition (y) fields, and each later
 * ACTION_MOVE compares against that point. It always returns false, so the touched view still
 * handles every event itself.
 */
package app.channel.ui;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.bocatsports.beta.R;
import com.solrivex.beststar.view.homeLivePager.SideInfiniteViewPager;

public final class SideViewTouchListener implements View.OnTouchListener {
    public final ChannelFragment fragment;

    public SideViewTouchListener(ChannelFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_MOVE:
                if (this.fragment.hotTopList.size() > 1) {
                    int x = (int) (motionEvent.getX() + 0.5f);
                    int y = (int) (motionEvent.getY() + 0.5f);
                    // Example: down at (100, 200) then move to (130, 210) gives i = 30 and j = 10,
                    // so the move counts as horizontal; equal distances also count as horizontal.
                    int i = x - this.fragment.pageIndex;
                    int j = y - fragment.lastPosition;
                    // horizontal drag: keep the parent from taking over the gesture
                    if ((Math.abs(j) > Math.abs(i) ? 1 : 0) == 0) {
                        ViewGroup hotVideoPager = (SideInfiniteViewPager) fragment.requireView().findViewById(R.id.vp_hotVideo);
                        hotVideoPager.getParent().requestDisallowInterceptTouchEvent(true);
                    }
                }
                break;
            case MotionEvent.ACTION_DOWN:
                this.fragment.pageIndex = (int) (motionEvent.getX() + 0.5f);
                this.fragment.lastPosition = (int) (motionEvent.getY() + 0.5f);
        }
        return false;
    }
}
