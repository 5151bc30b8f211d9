/*
 * Starts the app from its manifest launcher on an AppHost and checks the launch screen's sequence.
 * The splash shows first, then the launch ad fades in over it, then either a five-step countdown
 * or a tap on the countdown opens the main screen. Tests read and temporarily edit the backend's
 * seed JSON (the version memo, the launch banners) and put it back in finally blocks, so later
 * tests see the original seed. The start is also checked for what it stores: the version fields in
 * AppConstants and the feedback and report items in Realm.
 */
package com.solrivex.beststar.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.test.core.app.ApplicationProvider;
import app.util.AppConstants;
import com.bocatsports.beta.R;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.solrivex.beststar.AppHost;
import com.solrivex.beststar.MyApp;
import com.solrivex.beststar.model.feedback_item.FeedbackItemData;
import com.solrivex.beststar.model.report_item.ReportItemData;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import stubserver.BackendTest;

/** The start, from the manifest's launcher against the backend stand-in, and its rules. */
@RunWith(RobolectricTestRunner.class)
public class LaunchActivityTest extends BackendTest {

    /**
     * Application context, used to format the skip_ad string the countdown label is compared with.
     */
    private final Application app = ApplicationProvider.getApplicationContext();

    /** Launches the app and lets it run until the launch ad replaces the splash. */
    private static LaunchActivity launchToAd(AppHost host) {
        // Before any time runs, the splash is visible and the ad page is fully transparent. The ad
        // counts as shown once the splash is GONE and the ad alpha is 1, within 30000 ms.
        LaunchActivity launch = (LaunchActivity) host.launch();
        assertEquals(View.VISIBLE, launch.findViewById(R.id.ll_launch).getVisibility());
        assertEquals(0f, launch.findViewById(R.id.ll_ad_page).getAlpha(), 0f);
        assertTrue(host.runUntil(() -> launch.findViewById(R.id.ll_launch).getVisibility() == View.GONE, 30000));
        assertEquals(1f, launch.findViewById(R.id.ll_ad_page).getAlpha(), 0f);
        return launch;
    }

    @Test
    public void splashThenTheBannersAdThenSkipOpensMain() {
        AppHost host = new AppHost(10);
        LaunchActivity launch = launchToAd(host);
        assertNotNull(((ImageView) launch.findViewById(R.id.iv_ad_page)).getDrawable());
        TextView countdown = launch.findViewById(R.id.tv_countdown);
        // The countdown starts at 5, formatted through the skip_ad resource.
        assertEquals(app.getString(R.string.skip_ad, "5"), countdown.getText().toString());

        countdown.performClick();
        // After the tap, 100 ms is enough for main to come to the front and the launch screen to
        // be destroyed; the countdown view is also left disabled.
        host.run(100);
        assertTrue(host.front() instanceof MainBaseActivity);
        assertTrue(launch.isDestroyed());
        assertFalse(countdown.isEnabled());
        // the countdown was cancelled: its end opens no second main screen
        Object main = host.front();
        // Running 6000 ms, past the five-second countdown, checks that no second main screen is
        // pushed over the first.
        host.run(6000);
        assertSame(main, host.front());

        // on the way the start stored the server's version and the feedback and report items
        JsonObject version = server.store.seed.getAsJsonObject("version");
        // The stored version key must equal the seed's version field, and the Realm row counts
        // must equal the seed's feedbackItems and reportItems lists.
        assertEquals(version.get("version").getAsString(), AppConstants.androidAppVersionKey);
        assertEquals(server.store.list("feedbackItems").size(),
                MyApp.instance.getRealm().where(FeedbackItemData.class).findAll().size());
        assertEquals(server.store.list("reportItems").size(),
                MyApp.instance.getRealm().where(ReportItemData.class).findAll().size());
    }

    @Test
    public void aSecondStartWithABlankMemoKeepsTheStoredOne() {
        // Two launches: the first gets a non-empty memo and the second an empty one. The stored
        // memo must remain the first, while the version is still taken from the answer.
        JsonObject version = server.store.seed.getAsJsonObject("version");
        String memo = version.get("memo").getAsString();
        try {
            version.addProperty("memo", "Cup week fixes.");
            launchToAd(new AppHost(10));
            version.addProperty("memo", "");
            launchToAd(new AppHost(10));
            assertEquals("Cup week fixes.", AppConstants.appVersionMemoKey);
            assertEquals(version.get("version").getAsString(), AppConstants.androidAppVersionKey);
        } finally {
            version.addProperty("memo", memo);
        }
    }

    @Test
    public void adCountdownTicksFromFiveSecondsThenOpensMain() {
        AppHost host = new AppHost(10);
        LaunchActivity launch = launchToAd(host);
        TextView countdown = launch.findViewById(R.id.tv_countdown);
        List<String> shown = new ArrayList<>();
        // Samples the label five times, each time waiting up to 1500 ms for it to change or for
        // the screen to leave, which should give 5, 4, 3, 2, 1 in that order.
        for (int i = 0; i < 5; i++) {
            String text = countdown.getText().toString();
            shown.add(text);
            assertSame(launch, host.front());
            host.runUntil(() -> !text.equals(countdown.getText().toString()) || host.front() != launch, 1500);
        }
        // After the label shows 1, the countdown's end must move the front away from the launch
        // screen.
        host.runUntil(() -> host.front() != launch, 1500);
        assertEquals(Arrays.asList(app.getString(R.string.skip_ad, "5"), app.getString(R.string.skip_ad, "4"),
                app.getString(R.string.skip_ad, "3"), app.getString(R.string.skip_ad, "2"),
                app.getString(R.string.skip_ad, "1")), shown);
        assertTrue(host.front() instanceof MainBaseActivity);
    }

    @Test
    public void noLaunchBannerGoesStraightOnToMain() {
        JsonObject banners = server.store.seed.getAsJsonObject("banners");
        // Removing the appindex1 banner list leaves no launch ad; remove returns the list, so
        // finally can put it back.
        JsonElement launchBanners = banners.remove("appindex1");
        try {
            AppHost host = new AppHost(10);
            LaunchActivity launch = (LaunchActivity) host.launch();
            assertTrue(host.runUntil(() -> host.front() instanceof MainBaseActivity, 30000));
            // Main opens while the splash is still visible and the ad page stays at alpha 0, so
            // the ad step is skipped entirely.
            assertEquals(View.VISIBLE, launch.findViewById(R.id.ll_launch).getVisibility());
            assertEquals(0f, launch.findViewById(R.id.ll_ad_page).getAlpha(), 0f);
            assertTrue(launch.isDestroyed());
        } finally {
            banners.add("appindex1", launchBanners);
        }
    }
}
