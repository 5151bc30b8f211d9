package com.solrivex.beststar;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.view.WindowManager;
import java.io.File;
import java.io.FileOutputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import stubserver.BackendTest;

/**
 * The README's start command (not part of the normal test run: its name is not a test name):
 *
 *     mvn -B test -Dtest=StartApp [-Dstart.seconds=12]
 *
 * Starts the backend stand-in, then the app as Android does: the manifest's Application, then its
 * launcher activity, in real time so its timers run. Prints each screen that comes to the front,
 * and at the end the one in front, and saves a picture of it as target/start/screen.png (drawn by
 * Robolectric's native graphics).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp extends BackendTest {

    @Test
    public void start() throws Exception {
        System.out.println("[start] backend stand-in: " + server.baseUrl());
        AppHost host = new AppHost(1);
        host.launch();
        String shown = host.describe();
        System.out.println("[start] front: " + shown);
        long end = System.currentTimeMillis() + 1000L * Long.getLong("start.seconds", 12);
        while (System.currentTimeMillis() < end) {
            host.run(100);
            if (!host.describe().equals(shown)) {
                shown = host.describe();
                System.out.println("[start] front: " + shown);
            }
        }
        File png = new File("target/start/screen.png");
        picture(host.front(), AppHost.dialog(), png);
        System.out.println("[start] in front now: " + shown);
        System.out.println("[start] picture: " + png.getAbsolutePath());
    }

    /** Draws the activity's window, and a showing dialog's window centred over it, into png. */
    private static void picture(Activity activity, Dialog dialog, File png) throws Exception {
        if (activity == null) {
            return;
        }
        View decor = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        decor.draw(canvas);
        if (dialog != null) {
            WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
            if ((lp.flags & WindowManager.LayoutParams.FLAG_DIM_BEHIND) != 0) {
                canvas.drawColor(Color.argb(Math.round(255 * lp.dimAmount), 0, 0, 0));
            }
            View window = dialog.getWindow().getDecorView();
            canvas.save();
            canvas.translate((decor.getWidth() - window.getWidth()) / 2f, (decor.getHeight() - window.getHeight()) / 2f);
            window.draw(canvas);
            canvas.restore();
        }
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
