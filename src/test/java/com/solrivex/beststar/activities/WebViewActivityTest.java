/*
 * Reaches WebViewActivity the ways users do: from the about page's policy link, from an event in
 * the library's third page, and from a news row on the home fragment. The first two tests use
 * AppHost to launch and run activities and to read which one is in front. The third hosts
 * HomeMainFragment in a bare FragmentActivity. The assertions read the page title, the URL the
 * WebView last loaded through ShadowWebView, the JavaScript it evaluated, and the intents AppHost
 * records in systemIntents for pages handed to the browser.
 */
package com.solrivex.beststar.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;
import androidx.viewpager.widget.ViewPager;
import app.home2.HomeMainFragment;
import app.library.ui.CollectionLibraryFragment;
import app.library.ui.WatchedVideoFragment;
import app.util.AppUtils;
import com.bocatsports.beta.R;
import com.solrivex.beststar.AppHost;
import com.solrivex.beststar.activities.account.AboutActivity;
import com.solrivex.beststar.activities.account.SettingActivityTest;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;
import stubserver.BackendTest;

/** The in-app web page, opened from the about page's policy links, the events and the news. */
@RunWith(RobolectricTestRunner.class)
public class WebViewActivityTest extends BackendTest {

    /**
     * The application context, used to resolve string resources.
     */
    private final Application app = ApplicationProvider.getApplicationContext();

    private static ShadowWebView page(WebViewActivity activity) {
        return shadowOf((WebView) activity.findViewById(R.id.webView));
    }

    /**
     * Returns the first child fragment of the given type. If none is attached, it fails the test
     * with the type's simple name.
     */
    private static <T extends Fragment> T child(Fragment parent, Class<T> type) {
        for (Fragment f : parent.getChildFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    private static View row(RecyclerView list, int position) {
        // Width is EXACTLY 1080 but height is AT_MOST 1920, and layout uses the measured height,
        // so the list takes its content height up to one screen.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void policyLinkOpensThePageInTheAppsTheme() throws Exception {
        AppHost host = new AppHost(10);
        View about = SettingActivityTest.openSettings(host).findViewById(R.id.ll_app_about);
        AppUtils.lastClickTime = 0;
        about.performClick();
        // runUntil gives up after 2000 ms and then returns false, failing the assertion.
        assertTrue(host.runUntil(() -> host.front() instanceof AboutActivity, 2000));
        host.front().findViewById(R.id.tv_about_law1).performClick();
        assertTrue(host.runUntil(() -> host.front() instanceof WebViewActivity, 2000));
        WebViewActivity web = (WebViewActivity) host.front();
        String url = "https://portal.example//forApp/user_protocol.html";
        assertEquals(app.getString(R.string.web_title_law1), ((TextView) web.findViewById(R.id.tv_text)).getText().toString());
        assertEquals(url, page(web).getLastLoadedUrl());
        // JavaScript must be on, since the page's theme is set through a script.
        assertTrue(((WebView) web.findViewById(R.id.webView)).getSettings().getJavaScriptEnabled());

        // the first load finished: the theme goes into the page's storage and the page is loaded again
        WebView view = web.findViewById(R.id.webView);
        // Calls the client's onPageFinished directly. The client must write the theme into
        // localStorage and load the same URL again, so the last loaded URL stays the same.
        page(web).getWebViewClient().onPageFinished(view, url);
        assertEquals("window.localStorage.setItem('theme','white');", page(web).getLastEvaluatedJavascript());
        assertEquals(url, page(web).getLastLoadedUrl());

        // a link in the page opens in the browser; back leaves the page for the about page
        assertTrue(page(web).getWebViewClient().shouldOverrideUrlLoading(view, "https://example.org/terms"));
        host.run(100);
        assertEquals("https://example.org/terms", host.systemIntents.get(0).getDataString());
        web.findViewById(R.id.ll_back_bar).performClick();
        host.run(100);
        assertTrue(host.front() instanceof AboutActivity);
    }

    @Test
    public void anEventMarkedForTheAppOpensInTheApp() throws Exception {
        AppHost host = new AppHost(10);
        host.launch();
        // The launch may take up to 30 seconds to reach the main screen.
        assertTrue(host.runUntil(() -> host.front() instanceof MainBaseActivity, 30000));
        MainBaseActivity main = (MainBaseActivity) host.front();
        // events: the collection tab's third page; the first event is marked for the app
        Thread.sleep(350);
        main.findViewById(R.id.tv_home_collection).performClick();
        host.run(500);
        CollectionLibraryFragment library = (CollectionLibraryFragment) main.getSupportFragmentManager()
                .findFragmentById(R.id.frame_home_base);
        ((ViewPager) library.getView().findViewById(R.id.vp_library_base)).setCurrentItem(2);
        host.run(200);
        // The events list lives in a WatchedVideoFragment child of the library and must fill with
        // three rows.
        RecyclerView list = child(library, WatchedVideoFragment.class).getView().findViewById(R.id.rv_watched_video);
        assertTrue(host.runUntil(() -> list.getAdapter().getItemCount() == 3, 10000));
        Thread.sleep(1050); // rows ignore a tap within a second of the last one
        row(list, 0).performClick();
        assertTrue(host.runUntil(() -> host.front() instanceof WebViewActivity, 2000));
        WebViewActivity web = (WebViewActivity) host.front();
        // The page shows a fixed title and loads the first event's own address.
        assertEquals("活动", ((TextView) web.findViewById(R.id.tv_text)).getText().toString());
        assertEquals("https://example.org/events/61", page(web).getLastLoadedUrl());
    }

    /**
     * The home tab's pages wait for the home area's /api/nav/menu, which the stand-in does not serve
     * yet, so the home page is hosted as in HomeMainFragmentTest.
     */
    @Test
    public void aNewsLinkNotMarkedForTheAppOpensInTheBrowser() throws Exception {
        AppHost host = new AppHost(10);
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        HomeMainFragment home = new HomeMainFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, home).commitNow();
        // Waits up to 20 seconds for two news rows.
        assertTrue(host.runUntil(() -> home.newsAdapter.getItemCount() == 2, 20000));
        row(home.dealBinding.recyclerViewBottom, 0).performClick();
        host.run(100);
        // The news row goes out as an ACTION_VIEW intent with the article's address, not to
        // WebViewActivity.
        assertEquals(Intent.ACTION_VIEW, host.systemIntents.get(0).getAction());
        assertEquals("https://example.org/news/601", host.systemIntents.get(0).getDataString());
    }
}
