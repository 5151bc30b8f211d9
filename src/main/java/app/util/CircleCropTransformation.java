/*
 * Glide bitmap transformation that paints the source image as a circle onto a bitmap of the
 * requested size, taken from Glide's pool. All instances are interchangeable: equality, hash and
 * disk cache key all derive from the fixed ID, so Glide can share cached results between them.
 */
package app.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.security.MessageDigest;

public class CircleCropTransformation extends BitmapTransformation {
    private static final String ID = "app.util.CircleCropTransformation";
    /**
     * Encoded with Glide's key charset so the disk cache key bytes stay the same from run to run.
     */
    private static final byte[] ID_BYTES = ID.getBytes(Key.CHARSET);

    @Override
    public Bitmap transform(BitmapPool pool, Bitmap bitmap, int width, int height) {
        RoundedBitmapDrawable drawable = RoundedBitmapDrawableFactory.create(null, bitmap);
        // The corner radius becomes half the smaller bitmap side, for example 200 and 120 give 60.
        drawable.setCircular(true);
        // Taking the output from the pool lets Glide recycle bitmap memory; the input bitmap is
        // neither returned nor recycled here.
        Bitmap result = pool.get(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        // These bounds stretch the drawable to the full target width and height.
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        return result;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof CircleCropTransformation;
    }

    @Override
    public int hashCode() {
        return ID.hashCode();
    }
}
