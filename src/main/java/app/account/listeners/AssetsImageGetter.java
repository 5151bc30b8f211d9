/*
 * Supplies images for HTML text on the assets screen. Each image source is read as a numeric
 * drawable resource id, loaded through the activity's resources and sized down before it is
 * returned.
 */
package app.account.listeners;

import android.graphics.drawable.Drawable;
import android.text.Html;

import com.solrivex.beststar.activities.account.AssetsActivity;

import kotlin.jvm.internal.Intrinsics;

public final class AssetsImageGetter implements Html.ImageGetter {
    public final AssetsActivity activity;

    public AssetsImageGetter(AssetsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Drawable getDrawable(String source) {
        // the source is a drawable resource id
        int id = Integer.parseInt(source);

        Drawable drawable = activity.getResources().getDrawable(id, null);
        // The bounds below divide before they multiply, and both steps use integers: a 100-pixel
        // width becomes 100 / 8 = 12, then 12 * 3 = 36, not 37.5.
        Intrinsics.checkNotNullExpressionValue(drawable, "drawable");
        // show the image at 3/8 of its intrinsic size
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth() / 8 * 3, drawable.getIntrinsicHeight() / 8 * 3);
        return drawable;
    }
}
