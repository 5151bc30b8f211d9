/*
 * Drives the library tab of the main screen through four cases. Logged out, it shows a login
 * prompt. After logging in and acting through the API, its Following, Favourites and History pages
 * fill. With nothing saved, the empty panels show again each time a page's view is rebuilt. When
 * the server has ended the session, the app logs out and the prompt returns. It also holds the
 * helpers page, count, text and openTab, which CollectionLibraryFragmentTest uses too. They look
 * up a pager's child fragments and read their lists by view id, so a page must have a live view
 * when they are called.
 */
package app.library.ui;

import static stubserver.StubBackend.call;
import static app.library.ui.LibraryTestSupport.collect;
import static app.library.ui.LibraryTestSupport.follow;
import static app.library.ui.LibraryTestSupport.login;
import static app.library.ui.LibraryTestSupport.register;
import static app.library.ui.LibraryTestSupport.server;
import static app.library.ui.LibraryTestSupport.settle;
import static stubserver.StubBackend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import app.util.AppConstants;
import app.util.SessionManager;
import app.net.RetrofitClient;
import com.bocatsports.beta.R;
import com.solrivex.beststar.activities.LiveRoomActivity;
import com.solrivex.beststar.activities.LoginActivity;
import com.solrivex.beststar.activities.MainBaseActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import stubserver.ApiLibrary;
import stubserver.BackendTest;

/** My library tab from the main screen. */
@RunWith(RobolectricTestRunner.class)
public class SavedVideoFragmentTest extends BackendTest {

    /**
     * Returns the first child fragment of the given class. Only pages the pager has created are in
     * the child manager, so asking for a page that was never made fails with the class name.
     */
    static <T extends Fragment> T page(Fragment parent, Class<T> type) {
        for (Fragment f : parent.getChildFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /**
     * Reads the item count of the list with the given id; the fragment's view must exist, or
     * getView() is null.
     */
    static int count(Fragment f, int recyclerId) {
        return ((RecyclerView) f.getView().findViewById(recyclerId)).getAdapter().getItemCount();
    }

    /**
     * Reads a TextView's current text by id, for checks on labels such as the watched-video count.
     */
    static String text(Fragment f, int id) {
        return ((TextView) f.getView().findViewById(id)).getText().toString();
    }

    /**
     * After the tap, settle() lets the tab's first requests answer before the caller looks at its
     * views.
     */
    static MainBaseActivity openTab(ActivityController<MainBaseActivity> main, int tabId) throws Exception {
        Thread.sleep(350); // the main screen ignores a second tab tap within 300 ms
        main.get().findViewById(tabId).performClick();
        settle();
        return main.get();
    }

    @Test
    public void loggedOutLibraryPromptsLoginThenShowsSubscriptionsCollectionAndHistory() throws Exception {
        SessionManager.clearSession(); // the session prefs outlive a test
        // The account is registered before the activity starts, so the screen opens logged out but
        // a phone is ready for the login below.
        String phone = register();
        ActivityController<MainBaseActivity> main = Robolectric.buildActivity(MainBaseActivity.class).setup();
        MainBaseActivity activity = openTab(main, R.id.tv_home_btn3);
        SavedVideoFragment library = (SavedVideoFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.frame_home_base);
        View prompt = library.getView().findViewById(R.id.ll_library_offline);
        assertEquals(View.VISIBLE, prompt.getVisibility());
        // The prompt's login button starts the login screen, which is checked through the
        // activity's shadow without being run.
        library.getView().findViewById(R.id.tv_login).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());

        // Logged in (as the login screen does), the user follows a live and an offline host, collects
        // a video and watches a room and a video; back on the main screen the library refreshes.
        login(phone, activity);
        follow("501");
        follow("503");
        collect("7001");
        int userId = server().store.userByPhone(phone).id;
        ApiLibrary.recordWatch(server().store, userId, "live", 502);
        ApiLibrary.recordWatch(server().store, userId, "video", 7002);
        // Pausing and resuming the main screen is what makes the library reload after login;
        // settle() lets those requests finish.
        main.pause().resume();
        settle();

        assertEquals(View.GONE, prompt.getVisibility());
        SubscribeFragment subscribed = page(library, SubscribeFragment.class);
        CollectionFragment collection = page(library, CollectionFragment.class);
        // Of the two followed hosts, the live one is in the live list and the offline one is a row
        // in ll_offline_rooms, one each.
        waitFor(() -> count(subscribed, R.id.rv_host_live) > 0);
        assertEquals(1, count(subscribed, R.id.rv_host_live));
        assertEquals("host_lee", subscribed.liveAdapter.results.get(0).getNickname());
        LinearLayout offline = subscribed.getView().findViewById(R.id.ll_offline_rooms);
        assertEquals(1, offline.getChildCount());
        assertEquals("host_ong", ((TextView) offline.getChildAt(0).findViewById(R.id.tv_nickname)).getText().toString());
        CollectionLibraryFragmentTest.tapRow(subscribed, R.id.rv_host_live, 0);
        assertEquals("8801", shadowOf(activity).getNextStartedActivity().getStringExtra(AppConstants.roomNumKey));
        // The offline row is clicked directly, not through tapRow, so the one-second gap since the
        // last tap is waited out here.
        Thread.sleep(1050);
        offline.getChildAt(0).performClick();
        Intent room = shadowOf(activity).getNextStartedActivity();
        assertEquals(LiveRoomActivity.class.getName(), room.getComponent().getClassName());
        assertEquals("8803", room.getStringExtra(AppConstants.roomNumKey));

        ViewPager pager = library.getView().findViewById(R.id.vp_library_base);
        // Favourites holds the one collected video.
        pager.setCurrentItem(1);
        waitFor(() -> count(collection, R.id.rv_collection) > 0);
        assertEquals(1, count(collection, R.id.rv_collection));

        // History may only be made when the pager reaches it, so the test settles before looking
        // it up.
        pager.setCurrentItem(2);
        settle();
        WatchedFragment watched = page(library, WatchedFragment.class);
        waitFor(() -> count(watched, R.id.rv_watched_live) > 0 && count(watched, R.id.rv_watched_video) > 0);
        assertEquals(1, count(watched, R.id.rv_watched_live));
        assertEquals(1, count(watched, R.id.rv_watched_video));
        // The watched-video heading includes the count, here 1.
        assertTrue(text(watched, R.id.tv_watched_video).contains("1"));
    }

    @Test
    public void loggedInWithNothingFollowedOrSavedShowsTheEmptyPanelsOnEachVisit() throws Exception {
        ActivityController<MainBaseActivity> main = Robolectric.buildActivity(MainBaseActivity.class).setup();
        login(register(), main.get());
        Fragment library = openTab(main, R.id.tv_home_btn3).getSupportFragmentManager()
                .findFragmentById(R.id.frame_home_base);
        SubscribeFragment subscribed = page(library, SubscribeFragment.class);
        View noSubscriptions = subscribed.getView().findViewById(R.id.ll_subscribe_no_data);
        // The empty panel shows only after the load ends; the progress view must be hidden by
        // then.
        waitFor(() -> noSubscriptions.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, noSubscriptions.getVisibility());
        assertEquals(View.GONE, subscribed.getView().findViewById(R.id.pb_subscribe).getVisibility());

        // Following, History, Following, Favourites, Following: the pager keeps one page on each
        // side, so Following's and then History's views are destroyed and made again.
        ViewPager pager = library.getView().findViewById(R.id.vp_library_base);
        for (int tab : new int[] {2, 0, 1, 0}) {
            // Each jump is made without animation, and settle() lets the rebuilt page's request
            // finish before the next one.
            pager.setCurrentItem(tab, false);
            settle();
        }
        View rebuilt = subscribed.getView().findViewById(R.id.ll_subscribe_no_data);
        // A different object shows the view hierarchy was rebuilt, so the empty panel checked next
        // comes from a new load and not from the first visit.
        assertTrue(rebuilt != noSubscriptions);
        waitFor(() -> rebuilt.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, rebuilt.getVisibility());
        // Favourites also shows its empty panel, checked on its current view.
        View noVideos = page(library, CollectionFragment.class).getView().findViewById(R.id.ll_collection_no_data);
        waitFor(() -> noVideos.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, noVideos.getVisibility());
    }

    @Test
    public void aSessionTheServerNoLongerKnowsLogsOutAndShowsTheLoginPrompt() throws Exception {
        ActivityController<MainBaseActivity> main = Robolectric.buildActivity(MainBaseActivity.class).setup();
        login(register(), main.get());
        // The server drops the session while SessionManager still holds it locally, as the next
        // assertion confirms.
        call(RetrofitClient.getApi(true).logout()); // the server ends the session; the app still holds it
        assertTrue(SessionManager.isLoggedIn());
        Fragment library = openTab(main, R.id.tv_home_btn3).getSupportFragmentManager()
                .findFragmentById(R.id.frame_home_base);
        View prompt = library.getView().findViewById(R.id.ll_library_offline);
        // The library's request with the dropped session must both clear the local login and bring
        // back the prompt; the wait covers both before the asserts.
        waitFor(() -> !SessionManager.isLoggedIn() && prompt.getVisibility() == View.VISIBLE);
        assertFalse(SessionManager.isLoggedIn());
        assertEquals(View.VISIBLE, prompt.getVisibility());
    }
}
