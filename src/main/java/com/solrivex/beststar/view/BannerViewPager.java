package com.solrivex.beststar.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

import app.data.BannerController;

/**
 * Home banner pager. It reports page changes to its controller and holds the auto-scroll while a
 * finger is on it.
 */
public class BannerViewPager extends ViewPager {

    public BannerController controller;

    public BannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        addOnPageChangeListener(new SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (controller != null) {
                    controller.selectPage(position);
                }
            }
        });
    }

    /**
     * A controller replaced by a newer one is stopped and its thread ends.
     */
    public void setController(BannerController controller) {
        if (this.controller != null && this.controller != controller) {
            this.controller.pauseBanner();
            this.controller.handler.getLooper().quit();
        }
        this.controller = controller;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (controller != null) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    controller.pauseBanner();
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    controller.resumeBanner();
                    break;
            }
        }
        return super.dispatchTouchEvent(event);
    }
}
