package app.ui2;

import android.database.DataSetObserver;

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
        s.x.a.a adapter = viewPager.getAdapter();
        // The observer is read under the adapter's lock and may be absent. a_4 is notified after
        // the lock is released.
        synchronized (adapter) {
            DataSetObserver observer = adapter.b_4;
            if (observer != null) {
                observer.onChanged();
            }
        }
        adapter.a_4.notifyChanged();
        viewPager.v = false;
        viewPager.x(pos, true, false, 0);
    }
}
