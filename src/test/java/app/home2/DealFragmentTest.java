package app.home2;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import app.util.AppConstants;
import com.solrivex.beststar.activities.LiveRoomActivity;
import com.solrivex.beststar.activities.VideoActivityV2;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import stubserver.BackendTest;
import stubserver.StubBackend;

/**
 * A home category tab and its rooms grid, reached as the launcher starts the main screen: the
 * Home tab's inner category tabs (a DealTabsFragment with one DealFragment per child category on
 * this flavour; the first child page shows the whole group).
 */
@RunWith(RobolectricTestRunner.class)
public class DealFragmentTest extends BackendTest {

    /** The Home tab's category at tabPosition, on its sub-tab subPosition, once its rooms have loaded. */
    private static DealFragment category(int tabPosition, int subPosition) throws InterruptedException {
        DealTabsFragment tabs = (DealTabsFragment) HomeMainFragmentTest.page(HomeMainFragmentTest.main(), tabPosition);
        tabs.binding.vpHomeSub.setCurrentItem(subPosition);
        DealFragment[] page = new DealFragment[1];
        StubBackend.waitFor(() -> {
            Fragment f = tabs.getChildFragmentManager().findFragmentByTag(
                    "android:switcher:" + tabs.binding.vpHomeSub.getId() + ":" + subPosition);
            page[0] = (DealFragment) f;
            return f != null && f.getView() != null && page[0].binding.llSubPb.getVisibility() == View.GONE;
        });
        return page[0];
    }

    private static View cell(DealFragment tab, int position) {
        RecyclerView grid = tab.binding.rvHomeSub;
        grid.measure(0, 0);
        grid.layout(0, 0, 1080, 1920);
        return grid.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void aCategoryTabShowsItsRoomsAndATapOpensTheRoom() throws Exception {
        DealFragment tab = category(1, 0);
        DealTabsFragment tabs = (DealTabsFragment) tab.getParentFragment();
        assertEquals(3, tabs.binding.tabSubTab.getTabCount());
        assertEquals("Cup", tabs.binding.tabSubTab.getTabAt(2).getText().toString());
        // the group's first page shows all of its rooms
        assertEquals(3, tab.adapter.getItemCount());
        assertEquals(View.GONE, tab.binding.llNoResult.getVisibility());
        app.util.AppUtils.lastClickTime = 0; // a tap of its own, past the double-tap guard
        cell(tab, 0).performClick();
        Intent open = shadowOf(tab.getActivity()).getNextStartedActivity();
        assertEquals(LiveRoomActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("8801", open.getStringExtra(AppConstants.roomNumKey));
    }

    @Test
    public void aChildCategoryPageShowsOnlyItsRooms() throws Exception {
        DealFragment cup = category(1, 2);
        assertEquals("12", cup.getArguments().getString(AppConstants.tabHostTypeIdKey));
        assertEquals(1, cup.adapter.getItemCount());
        assertEquals(304, (int) cup.adapter.rooms.get(0).getId());
    }

    @Test
    public void aVideoInTheGridOpensTheVideoScreen() throws Exception {
        DealFragment tab = category(2, 1);
        assertEquals(2, tab.adapter.getItemCount());
        app.util.AppUtils.lastClickTime = 0;
        cell(tab, 1).performClick();
        Intent open = shadowOf(tab.getActivity()).getNextStartedActivity();
        assertEquals(VideoActivityV2.class.getName(), open.getComponent().getClassName());
    }

    @Test
    public void anEmptyCategoryShowsTheNoResultView() throws Exception {
        DealFragment tab = category(2, 2);
        assertEquals(0, tab.adapter.getItemCount());
        assertEquals(View.VISIBLE, tab.binding.llNoResult.getVisibility());
    }
}
