package app.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import java.security.MessageDigest;

public class CircleCropTransformation extends t.d.a.l.w.c.f {
    @Override
    public Bitmap c(t.d.a.l.u.c0.d pool, Bitmap bitmap, int width, int height) {
        s.h.d.l.a drawable = new s.h.d.l.a(null, bitmap);
        drawable.k = true;
        drawable.j = true;
        // g becomes half the smaller of m and l, for example 200 and 120 give 60.
        drawable.g = Math.min(drawable.m, drawable.l) / 2;
        drawable.d.setShader(drawable.e);
        drawable.invalidateSelf();
        // Output is always width × height in ARGB_8888, whatever the input size.
        Bitmap result = pool.d(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        return result;
    }

    @Override
    public void b(MessageDigest messageDigest) {
    }
}
