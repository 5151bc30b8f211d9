/*
 * Opens the collection tab from the main screen and checks its three pages: suggested and followed
 * hosts, saved and suggested videos, and events. It checks them for a newly registered user and
 * for a logged-out one. It reuses page, count and openTab from SavedVideoFragmentTest. tapRow,
 * kept here, lays out a page's list and clicks one row past the one-second tap guard. Accounts and
 * their saved videos are set up through the app's own API client before the tab opens, so each
 * page loads them on its first fetch.
 */
package app.library.ui;

import static app.library.ui.LibraryTestSupport.login;
import static app.library.ui.LibraryTestSupport.register;
import static app.library.ui.LibraryTestSupport.settle;
import static stubserver.StubBackend.waitFor;
import static app.library.ui.SavedVideoFragmentTest.count;
import static app.library.ui.SavedVideoFragmentTest.openTab;
import static app.library.ui.SavedVideoFragmentTest.page;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import app.util.AppConstants;
import app.util.SessionManager;
import com.bocatsports.beta.R;
import com.solrivex.beststar.activities.LoginActivity;
import com.solrivex.beststar.activities.MainBaseActivity;
import com.solrivex.beststar.activities.VideoActivityV2;
import com.solrivex.beststar.activities.WebViewActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import stubserver.BackendTest;

/** The collection tab from the main screen. */
@RunWith(RobolectricTestRunner.class)
public class CollectionLibraryFragmentTest extends BackendTest {

    static void tapRow(Fragment f, int recyclerId, int position) throws InterruptedException {
        Thread.sleep(1050); // rows ignore a tap within a second of the last one
        RecyclerView rv = f.getView().findViewById(recyclerId);
        // The width is fixed at 1080 and the height capped at 1920, so the list takes its content
        // height. Only rows that fit get holders, so the position must be on the first screen.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        // Laying out at the measured height binds the visible rows, after which
        // findViewHolderForAdapterPosition can return the row to click.
        rv.layout(0, 0, 1080, rv.getMeasuredHeight());
        rv.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    private static CollectionLibraryFragment openCollectionTab(ActivityController<MainBaseActivity> main)
            throws Exception {
        MainBaseActivity activity = openTab(main, R.id.tv_home_collection);
        // The tab's fragment is the one hosted in frame_home_base, the same container the Home tab
        // uses.
        return (CollectionLibraryFragment) activity.getSupportFragmentManager().findFragmentById(R.id.frame_home_base);
    }

    @Test
    public void followsASuggestedHostSuggestsVideosAndOpensAnEvent() throws Exception {
        ActivityController<MainBaseActivity> main = Robolectric.buildActivity(MainBaseActivity.class).setup();
        // A fresh account means nothing is followed or saved, so each page starts from its
        // suggestions.
        login(register(), main.get());
        CollectionLibraryFragment library = openCollectionTab(main);

        // Live: no followed hosts yet, six suggestions (live first); following the first one moves it
        // from the suggestions into the followed grid.
        LiveFragment live = page(library, LiveFragment.class);
        // Six suggestions; with none followed, the empty panel shows and the progress view has
        // been hidden.
        waitFor(() -> count(live, R.id.rv_live_advice) == 6);
        assertEquals(View.VISIBLE, live.getView().findViewById(R.id.ll_no_video).getVisibility());
        assertEquals(View.GONE, live.getView().findViewById(R.id.ll_progress).getVisibility());
        assertEquals("host_lee", live.adviceAdapter.hosts.get(0).getNickname());
        tapRow(live, R.id.rv_live_advice, 0);
        // Following the first suggestion must leave one followed host and five suggestions;
        // waiting on both counts avoids reading the lists halfway through the update.
        waitFor(() -> count(live, R.id.rv_host) == 1 && count(live, R.id.rv_live_advice) == 5);
        assertEquals("host_lee", live.hostAdapter.videos.get(0).getNickname());
        assertEquals(View.VISIBLE, live.getView().findViewById(R.id.rv_host).getVisibility());

        // Videos: nothing saved, so suggestions show, most watched first; a tap opens the video.
        ViewPager pager = library.getView().findViewById(R.id.vp_library_base);
        // The pager keeps one page on each side, so the videos page already exists and page()
        // finds it.
        pager.setCurrentItem(1);
        VideoFragment videos = page(library, VideoFragment.class);
        // Ten suggestions, with the most watched first.
        waitFor(() -> count(videos, R.id.rv_video_advice) == 10);
        assertEquals(View.VISIBLE, videos.getView().findViewById(R.id.ll_no_video).getVisibility());
        assertEquals("湖人绝杀瞬间", videos.adviceAdapter.videos.get(0).getName());
        tapRow(videos, R.id.rv_video_advice, 0);
        Intent video = shadowOf(main.get()).getNextStartedActivity();
        assertEquals(VideoActivityV2.class.getName(), video.getComponent().getClassName());

        // Events: the open ones; a tap opens the event's page in the app.
        pager.setCurrentItem(2, false);
        WatchedVideoFragment events = page(library, WatchedVideoFragment.class);
        waitFor(() -> count(events, R.id.rv_watched_video) == 3);
        tapRow(events, R.id.rv_watched_video, 0);
        Intent page = shadowOf(main.get()).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        // The event's web address is passed under webViewUrlKey to the in-app web screen.
        assertEquals("https://example.org/events/61", page.getStringExtra(AppConstants.webViewUrlKey));

        // Back on Live, whose view the pager destroyed: it is made again with the followed host.
        pager.setCurrentItem(0, false);
        // Returning to position 0 rebuilds Live's view, which fetches again and shows the host
        // followed earlier.
        waitFor(() -> live.getView() != null && count(live, R.id.rv_host) == 1);
    }

    @Test
    public void loggedOutSuggestionTapAsksForLoginAndAnEventWithoutPageOnlySaysSo() throws Exception {
        SessionManager.clearSession(); // the session prefs outlive a test
        ActivityController<MainBaseActivity> main = Robolectric.buildActivity(MainBaseActivity.class).setup();
        CollectionLibraryFragment library = openCollectionTab(main);
        LiveFragment live = page(library, LiveFragment.class);
        waitFor(() -> count(live, R.id.rv_live_advice) == 6);
        // Logged out, the Live page shows its offline prompt beside the suggestions.
        assertEquals(View.VISIBLE, live.getView().findViewById(R.id.layout_offline).getVisibility());
        tapRow(live, R.id.rv_live_advice, 0);
        Activity activity = main.get();
        assertEquals(LoginActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        ((ViewPager) library.getView().findViewById(R.id.vp_library_base)).setCurrentItem(2);
        WatchedVideoFragment events = page(library, WatchedVideoFragment.class);
        waitFor(() -> count(events, R.id.rv_watched_video) == 3);
        // The third event (position 2) has no page, so after settling no screen is started and
        // only a toast is shown.
        tapRow(events, R.id.rv_watched_video, 2);
        settle();
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals("暂无此网页", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void withMoreThanFourSavedVideosNoSuggestionsShow() throws Exception {
        ActivityController<MainBaseActivity> main = Robolectric.buildActivity(MainBaseActivity.class).setup();
        login(register(), main.get());
        for (String id : new String[] {"7001", "7002", "7003", "7004", "7005"}) {
            // Each collect call goes through the logged-in API client, so the five videos are
            // saved on the server before the tab opens.
            LibraryTestSupport.collect(id);
        }
        CollectionLibraryFragment library = openCollectionTab(main);
        ((ViewPager) library.getView().findViewById(R.id.vp_library_base)).setCurrentItem(1);
        VideoFragment videos = page(library, VideoFragment.class);
        // Waits for the five saved rows before checking which views are shown or hidden.
        waitFor(() -> count(videos, R.id.rv_video_saved) == 5);
        assertEquals(View.VISIBLE, videos.getView().findViewById(R.id.rv_video_saved).getVisibility());
        assertEquals(View.GONE, videos.getView().findViewById(R.id.tv_video_advice).getVisibility());
        assertEquals(View.GONE, videos.getView().findViewById(R.id.rv_video_advice).getVisibility());
    }
}
