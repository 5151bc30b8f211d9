/*
 * A launch test runs the app through an AppHost until the main screen is in front, then clicks
 * each of its six bottom buttons in turn. After each click it checks that the fragment in the
 * frame_home_base container has the expected class, is resumed and has a view. The fourth expected
 * class depends on AppState.isTaskChannel. Finally, back is pressed twice: the first press only
 * shows the exit toast, and the second destroys the screen and leaves nothing in front.
 */
package com.solrivex.beststar.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.KeyEvent;
import androidx.fragment.app.Fragment;
import androidx.test.core.app.ApplicationProvider;
import app.account.view.AccountFragment;
import app.account.view.AccountFragment2;
import app.home2.HomeTabsFragment;
import app.library.ui.CollectionLibraryFragment;
import app.library.ui.SavedVideoFragment;
import app.match.deal.view.MatchFragment;
import app.util.AppState;
import app.video.home.VideoHomeFragment;
import com.bocatsports.beta.R;
import com.solrivex.beststar.AppHost;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import stubserver.BackendTest;

/** The main screen reached from the launcher: its six tabs, and leaving with back twice. */
@RunWith(RobolectricTestRunner.class)
public class MainBaseActivityTest extends BackendTest {

    /**
     * Application context, used to read the expected exit toast text.
     */
    private final Application app = ApplicationProvider.getApplicationContext();

    /**
     * A key press is a down event followed by an up event, so both are dispatched to act like one
     * real press of back.
     */
    private static void pressBack(MainBaseActivity main) {
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }

    @Test
    public void sixTabsOpenTheirFragmentsAndBackTwiceLeaves() throws Exception {
        AppHost host = new AppHost(10);
        host.launch();
        assertTrue(host.runUntil(() -> host.front() instanceof MainBaseActivity, 30000));
        MainBaseActivity main = (MainBaseActivity) host.front();
        int[] buttons = {R.id.tv_home_btn1, R.id.tv_home_btn2, R.id.tv_home_btn3, R.id.tv_home_btn4,
                R.id.tv_home_btn5, R.id.tv_home_collection};
        // Parallel to buttons by index: button i must show fragment class i.
        Class<?>[] fragments = {HomeTabsFragment.class, MatchFragment.class, SavedVideoFragment.class,
                AppState.isTaskChannel ? AccountFragment2.class : AccountFragment.class, VideoHomeFragment.class,
                CollectionLibraryFragment.class};
        for (int i = 0; i < buttons.length; i++) {
            // the bar ignores a tap that comes within 300 ms of the one before
            Thread.sleep(350);
            main.findViewById(buttons[i]).performClick();
            host.run(1000);
            // Reads what the container holds once host.run(1000) has let the tab switch finish.
            Fragment shown = main.getSupportFragmentManager().findFragmentById(R.id.frame_home_base);
            assertEquals(fragments[i], shown.getClass());
            assertTrue(shown.isResumed());
            assertNotNull(shown.getView());
        }

        pressBack(main);
        host.run(100);
        // The first press only warns with the toast and keeps the main screen in front.
        assertEquals(app.getString(R.string.exitAppTitle), ShadowToast.getTextOfLatestToast());
        assertSame(main, host.front());
        pressBack(main);
        host.run(100);
        // The second press closes the main screen, so the host has no front activity.
        assertTrue(main.isDestroyed());
        assertNull(host.front());
    }
}
