package app.account.view;

import static app.account.view.AccountTestSupport.accountDetail;
import static app.account.view.AccountTestSupport.front;
import static app.account.view.AccountTestSupport.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import androidx.test.core.app.ApplicationProvider;
import app.util.AppUtils;
import app.util.SessionManager;
import com.bocatsports.beta.R;
import com.solrivex.beststar.AppHost;
import com.solrivex.beststar.activities.MainBaseActivity;
import com.theartofdev.edmodo.cropper.CropImageActivity;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.net.URL;
import java.nio.file.Paths;
import javax.imageio.ImageIO;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import stubserver.Store;
import stubserver.StubBackend;
import stubserver.StubServer;

/**
 * The avatar: picked, cropped square, shrunk and uploaded from the profile page. The page
 * shows the crop with ImageView.setImageURI, which Robolectric decodes only with native graphics
 * and only when the test JVM opens java.io to it (surefire argLine
 * "--add-opens java.base/java.io=ALL-UNNAMED", set in the pom). Native
 * graphics is a sandbox of its own, with its own copy of the app and of StubBackend, so this class
 * runs its own stand-in and points app.baseUrl at it while it runs.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AccountAvatarTest {

    private static StubServer server;
    private static String baseUrl;
    private final Application app = ApplicationProvider.getApplicationContext();

    @BeforeClass
    public static void startOwnBackend() throws Exception {
        server = StubServer.start("localhost", 0, 0, Paths.get("stubs/data/seed.json"));
        StubBackend.trust(server);
        baseUrl = System.getProperty("app.baseUrl");
        System.setProperty("app.baseUrl", server.baseUrl());
    }

    @AfterClass
    public static void stopOwnBackend() {
        if (server != null) {
            server.stop();
            System.setProperty("app.baseUrl", baseUrl);
        }
    }

    @Before
    public void startsLoggedOut() {
        SessionManager.clearSession();
        AppUtils.lastClickTime = 0;
    }

    @Test
    public void anAvatarIsCroppedSquareAndUploaded() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        new File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_DCIM).mkdirs();
        AppHost host = new AppHost(10);
        MainBaseActivity main = accountDetail(host, "8613900014442", server);

        tap(main.findViewById(R.id.iv_edit_avatar));
        CropImageActivity crop = front(host, CropImageActivity.class, 10000);
        // the system picker: the user picks a 400 x 300 photo
        Intent pick = host.systemIntents.get(host.systemIntents.size() - 1);
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        File photo = new File(app.getCacheDir(), "photo.jpg");
        Bitmap bitmap = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLUE);
        try (OutputStream out = new FileOutputStream(photo)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(crop).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        assertTrue(crop.isFinishing());
        shadowOf(main).receiveResult(crop.getIntent(), shadowOf(crop).getResultCode(), shadowOf(crop).getResultIntent());
        front(host, MainBaseActivity.class, 10000);

        Store.User u = server.store.userByPhone("8613900014442");
        assertTrue(host.runUntil(() -> u.icon.startsWith("avatar/"), 30000));
        byte[] uploaded = new URL(server.baseUrl() + u.icon).openStream().readAllBytes();
        BufferedImage image = ImageIO.read(new ByteArrayInputStream(uploaded));
        // the 300 x 300 crop, halved by the app's shrink to under 300 px
        assertEquals(150, image.getWidth());
        assertEquals(150, image.getHeight());

        // the blue picture shows on the profile page and on the Me tab
        assertTrue(host.runUntil(() -> blue(main.findViewById(R.id.iv_account_detail)), 20000));
        main.onBackPressed();
        host.run(500);
        tap(main.findViewById(R.id.tv_home_btn4));
        assertTrue(host.runUntil(() -> blue(main.findViewById(R.id.iv_account_display)), 20000));
    }

    /** Whether a view (shown) draws blue at its centre. */
    private static boolean blue(View view) {
        if (view == null || view.getWidth() == 0) {
            return false;
        }
        Bitmap drawn = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(drawn));
        int c = drawn.getPixel(view.getWidth() / 2, view.getHeight() / 2);
        return Color.blue(c) > 200 && Color.red(c) < 60 && Color.green(c) < 60;
    }

}
