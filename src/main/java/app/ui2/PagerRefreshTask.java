/*
 * Runnable that tells a VerticalVP pager's adapter its data changed, then scrolls the pager with
 * animation to the page index captured at construction.
 */
package app.ui2;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.solrivex.beststar.view.VerticalVP;

public final class PagerRefreshTask implements Runnable {

    public final VerticalVP pager;

    public final int position;

    public PagerRefreshTask(VerticalVP pager, int position) {
        this.pager = pager;
        this.position = position;
    }

    @Override
    public final void run() {
        ViewPager viewPager = pager;
        int pos = position;
        // 通知适配器数据变化，然后平滑跳转到指定位置
        PagerAdapter adapter = viewPager.getAdapter();
        // Notifying first lets the pager pick up the new page count before setCurrentItem resolves
        // the target position against it.
        adapter.notifyDataSetChanged();
        viewPager.setCurrentItem(pos, true);
    }
}
