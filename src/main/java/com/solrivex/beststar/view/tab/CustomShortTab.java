/*
 * Narrows a TabLayout's selected-tab indicator to a fixed dp width, centred under the tab. Setup
 * reaches the private tab strip by reflection. IndicatorAligner then rewrites the strip's
 * indicatorLeft and indicatorRight fields before every draw.
 */
package com.solrivex.beststar.view.tab;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

import com.google.android.material.tabs.TabLayout;

import java.lang.reflect.Field;

public class CustomShortTab extends TabLayout {
    public IndicatorAligner indicatorListener = new IndicatorAligner();
    public CustomShortTab(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTabIndicatorFullWidth(false);
        // Uses 15 dp by default; calling setIndicatorWidth again applies another width.
        setIndicatorWidth(15);
    }
    // reaches the tab strip through reflection and narrows its indicator to the given dp width
    public void setIndicatorWidth(int width) {
        try {
            // TabLayout's private field named d is read as the strip LinearLayout. If it is absent
            // or of another type, the exception is printed and no narrowing happens.
            Field tabStrip = TabLayout.class.getDeclaredField("d");
            tabStrip.setAccessible(true);
            LinearLayout layout = (LinearLayout) tabStrip.get(this);
            int padding = (int)
                    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, width,
                            Resources.getSystem().getDisplayMetrics());
            // Removing the listener before adding it keeps a single registration when the width is
            // set more than once.
            layout.getViewTreeObserver().removeOnPreDrawListener(indicatorListener);
            layout.getViewTreeObserver().addOnPreDrawListener(indicatorListener);
            indicatorListener.init(layout, padding);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    public static class IndicatorAligner implements ViewTreeObserver.OnPreDrawListener {
        public LinearLayout layout = null;
        public int offset;
        public Field leftField;
        public Field rightField;
        private void init(LinearLayout layout, int offset) {
            try {
                IndicatorAligner.this.layout = layout;
                IndicatorAligner.this.offset = offset;
                Class<?> layoutClass = layout.getClass();
                leftField = layoutClass.getDeclaredField("indicatorLeft");
                leftField.setAccessible(true);
                rightField = layoutClass.getDeclaredField("indicatorRight");
                rightField.setAccessible(true);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        @Override
        public boolean onPreDraw() {
            try {
                // Example: left 100, right 200 and offset 45 give expend 55 and a new span of 127
                // to 173. That span is 46 px wide, because halving an odd number drops a pixel. A
                // span narrower than offset makes expend negative, which widens it.
                if (offset > 0) {
                    int left = leftField.getInt(layout);
                    int right = rightField.getInt(layout);
                    int expend = right - left - offset;
                    left = left + (expend / 2);
                    right = right - (expend / 2);
                    leftField.setInt(layout, left);
                    rightField.setInt(layout, right);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Returning true lets the draw go ahead with the adjusted bounds.
            return true;
        }
    }
}
