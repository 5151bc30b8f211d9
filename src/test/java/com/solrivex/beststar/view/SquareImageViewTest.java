/*
 * Checks that SquareImageView sets its measured height equal to its measured width.
 */
package com.solrivex.beststar.view;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.View;
import androidx.test.core.app.ApplicationProvider;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SquareImageViewTest {

    @Test
    public void heightFollowsMeasuredWidth() {
        SquareImageView view = new SquareImageView(ApplicationProvider.getApplicationContext(), null);
        // Width 120 and height 40, both EXACTLY, yet the height comes out as 120: the view takes
        // its height from its width even against an exact height spec.
        view.measure(View.MeasureSpec.makeMeasureSpec(120, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(40, View.MeasureSpec.EXACTLY));
        assertEquals(120, view.getMeasuredWidth());
        assertEquals(120, view.getMeasuredHeight());
    }
}
