/*
 * Robolectric tests that start the app through AppHost and reach the event web page from the main
 * screen's event button, with AppState.isLdsports forced on before each test and put back after
 * it. openEventPage is the path every test shares: it waits for MainBaseActivity, then for the
 * button to be shown and clickable, taps it, and waits until the web view has loaded the stub
 * server's event URL. The tests then call the ShadowWebView's client callbacks and its registered
 * JavaScript bridge by hand, since no real page runs. They check the JavaScript the activity
 * evaluates, the retry layout, full-screen video handling and where back and login lead.
 */
package com.solrivex.beststar.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.net.Uri;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebViewClient;
import java.util.HashMap;
import java.util.Map;
import androidx.test.core.app.ApplicationProvider;
import app.util.AppConstants;
import app.util.AppState;
import app.util.Prefs;
import com.bocatsports.beta.R;
import com.solrivex.beststar.AppHost;
import com.solrivex.beststar.view.fab.LdEventFab;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;
import stubserver.BackendTest;
import stubserver.StubBackend;

/**
 * The promotional event page from its button on the main screen. The button belongs to the
 * ldsports flavour (AppState.isLdsports, which the build or the hidden server switch sets), so the tests
 * run with that flag on.
 */
@RunWith(RobolectricTestRunner.class)
public class WebViewV2ActivityTest extends BackendTest {

    /**
     * Application context, used only to read the exit-toast string that the shown toast is
     * compared with.
     */
    private final Application app = ApplicationProvider.getApplicationContext();
    /**
     * Value of the static flag before the test; without restoring it, a true value would carry
     * over into later tests in the same process.
     */
    private boolean ldsports;

    @Before
    public void ldsportsFlavour() {
        // Saved before it is overwritten, so restoreFlavour can put back the real previous value.
        ldsports = AppState.isLdsports;
        AppState.isLdsports = true;
    }

    @After
    public void restoreFlavour() {
        AppState.isLdsports = ldsports;
    }

    /**
     * The shadow exposes the last loaded URL, the last evaluated script, the installed clients and
     * the JavaScript interfaces, which the tests read and drive directly.
     */
    private static ShadowWebView page(WebViewV2Activity activity) {
        return shadowOf(activity.webView);
    }

    /** Starts the app and taps the event button on the home tab; returns the event page once it has loaded. */
    private WebViewV2Activity openEventPage(AppHost host) {
        host.launch();
        assertTrue(host.runUntil(() -> host.front() instanceof MainBaseActivity, 30000));
        LdEventFab fab = host.front().findViewById(R.id.fab_ld_event);
        // Both conditions are needed: a tap on a button that is visible but has no listener yet
        // would do nothing, and the next wait would time out.
        assertTrue(host.runUntil(() -> fab.isShown() && fab.hasOnClickListeners(), 10000));
        fab.performClick();
        assertTrue(host.runUntil(() -> host.front() instanceof WebViewV2Activity, 2000));
        WebViewV2Activity event = (WebViewV2Activity) host.front();
        // The intent extra and the web view's last loaded URL must both equal the server base plus
        // this path, so the page comes from the stub backend.
        String url = server.baseUrl() + "forApp/ld_event.html";
        assertEquals(url, event.getIntent().getStringExtra(AppConstants.ldEventUrlKey));
        assertTrue(host.runUntil(() -> url.equals(page(event).getLastLoadedUrl()), 10000));
        return event;
    }

    @Test
    public void theEventPageGetsTheAccountIdAndSession() throws Exception {
        // A bare activity serves as context for logging in before the app is launched, so the
        // launched app starts with a session.
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        assertTrue(StubBackend.login(server, caller, "+8613900004401"));
        int id = server.store.userByPhone("+8613900004401").id;
        AppHost host = new AppHost(10);
        WebViewV2Activity event = openEventPage(host);
        // userId holds the stub store's numeric id as a string.
        assertEquals(String.valueOf(id), event.userId);

        // Firing onPageFinished by hand makes the activity push the account to the page; with id 7
        // the script would read receive_AppID({"ID":"7","APP":"APP","SESSION":"<session id>"}).
        page(event).getWebViewClient().onPageFinished(event.webView, event.url);
        assertEquals("receive_AppID({\"ID\":\"" + id + "\",\"APP\":\"APP\",\"SESSION\":\"" + Prefs.getSessionId() + "\"})",
                page(event).getLastEvaluatedJavascript());
        assertEquals(View.GONE, event.retryLayout.getVisibility());

        // A video in the page goes full screen over the window and comes back.
        View video = new View(event);
        // One-element array, so the lambda can record that the custom-view callback ran.
        boolean[] hidden = {false};
        page(event).getWebChromeClient().onShowCustomView(video, () -> hidden[0] = true);
        // Showing the custom view attaches the video to the window's decor view; hiding it
        // detaches the video and invokes the callback.
        assertSame(event.getWindow().getDecorView(), video.getParent());
        page(event).getWebChromeClient().onHideCustomView();
        assertNull(video.getParent());
        assertTrue(hidden[0]);
    }

    @Test
    public void aLoggedOutVisitorIsAskedToLogInByThePage() throws Exception {
        AppHost host = new AppHost(10);
        WebViewV2Activity event = openEventPage(host);
        // Logged out, userId is the empty string, so the script sent to the page carries an empty
        // ID.
        assertEquals("", event.userId);
        page(event).getWebViewClient().onPageFinished(event.webView, event.url);
        assertTrue(page(event).getLastEvaluatedJavascript().startsWith("receive_AppID({\"ID\":\"\""));

        // The activity registers the bridge under the name JSBridge, which is the name the page's
        // script uses.
        WebViewV2Activity.JsBridge bridge = (WebViewV2Activity.JsBridge) page(event).getJavascriptInterface("JSBridge");
        bridge.checkLoginState("1"); // logged in as far as the page knows: nothing to do
        // After the state "1" the test runs 100 ms and expects the event page still in front; the
        // state "0" must bring up LoginActivity.
        host.run(100);
        assertTrue(host.front() == event);
        bridge.checkLoginState("0");
        assertTrue(host.runUntil(() -> host.front() instanceof LoginActivity, 2000));
    }

    @Test
    public void aFailedLoadOffersRetryAndBackTwiceLeaves() throws Exception {
        AppHost host = new AppHost(10);
        WebViewV2Activity event = openEventPage(host);
        // A hand-built main-frame GET request for the page URL that fails with ERROR_HOST_LOOKUP;
        // the retry layout must become visible after it.
        page(event).getWebViewClient().onReceivedError(event.webView, new WebResourceRequest() {
            @Override
            public Uri getUrl() {
                return Uri.parse(event.url);
            }

            @Override
            public boolean isForMainFrame() {
                return true;
            }

            @Override
            public boolean isRedirect() {
                return false;
            }

            @Override
            public boolean hasGesture() {
                return false;
            }

            @Override
            public String getMethod() {
                return "GET";
            }

            @Override
            public Map<String, String> getRequestHeaders() {
                return new HashMap<>();
            }
        }, new WebResourceError() {
            @Override
            public int getErrorCode() {
                return WebViewClient.ERROR_HOST_LOOKUP;
            }

            @Override
            public CharSequence getDescription() {
                return "host lookup failed";
            }
        });
        assertEquals(View.VISIBLE, event.retryLayout.getVisibility());
        // Makes the shadow report success for the next load, so the retry tap reloads the page,
        // hides the retry layout and sends receive_AppID again.
        page(event).performSuccessfulPageLoadClientCallbacks(); // the next load succeeds
        event.findViewById(R.id.btn_retry).performClick();
        host.run(100);
        assertEquals(View.GONE, event.retryLayout.getVisibility());
        assertTrue(page(event).getLastEvaluatedJavascript().startsWith("receive_AppID("));

        // The first back press only shows the exit toast and keeps the page open; the second one
        // leaves it and returns to the main screen.
        event.onBackPressed();
        assertEquals(app.getString(R.string.exitAppTitle), ShadowToast.getTextOfLatestToast());
        assertFalse(event.isFinishing());
        event.onBackPressed();
        host.run(100);
        assertTrue(host.front() instanceof MainBaseActivity);
    }
}
