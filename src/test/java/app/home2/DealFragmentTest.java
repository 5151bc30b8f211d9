package app.home2;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import app.util.AppConstants;
import com.solrivex.beststar.activities.LiveRoomActivity;
import com.solrivex.beststar.activities.VideoActivityV2;
import com.solrivex.beststar.modelnew.type.TypeChildType;
import java.util.ArrayList;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import stubserver.StubBackend;

/**
 * J7: a home category tab and its rooms grid. The tabs come from the main screen (issue 8), so the
 * fragments are hosted here as HomeTabsFragment builds them: a DealFragment with the category id, or a
 * DealTabsFragment with the child categories.
 */
@RunWith(RobolectricTestRunner.class)
public class DealFragmentTest {

    /** Prefs and statics outlive a test under Robolectric: every test starts logged out, with no recent tap. */
    @org.junit.Before
    public void startsLoggedOut() {
        app.util.SessionManager.clearSession();
        app.util.AppUtils.lastClickTime = 0; // every test starts with no recent tap
    }

    @BeforeClass
    public static void startBackend() throws Exception {
        StubBackend.start();
    }

    private static FragmentActivity host(Fragment fragment) {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return activity;
    }

    private static DealFragment category(String typeId) throws InterruptedException {
        DealFragment tab = new DealFragment();
        Bundle args = new Bundle();
        args.putString(AppConstants.tabHostTypeIdKey, typeId);
        args.putString(AppConstants.tabHostPageKey, "1");
        tab.setArguments(args);
        host(tab);
        StubBackend.waitFor(() -> tab.binding.llSubPb.getVisibility() == View.GONE);
        return tab;
    }

    private static View cell(DealFragment tab, int position) {
        RecyclerView grid = tab.binding.rvHomeSub;
        grid.measure(0, 0);
        grid.layout(0, 0, 1080, 1920);
        return grid.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void aCategoryTabShowsItsRoomsAndATapOpensTheRoom() throws Exception {
        DealFragment tab = category("11");
        assertEquals(2, tab.adapter.getItemCount());
        assertEquals(View.GONE, tab.binding.llNoResult.getVisibility());
        app.util.AppUtils.lastClickTime = 0; // a tap of its own, past the double-tap guard
        cell(tab, 0).performClick();
        Intent open = shadowOf(tab.getActivity()).getNextStartedActivity();
        assertEquals(LiveRoomActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("8801", open.getStringExtra(AppConstants.roomNumKey));
    }

    @Test
    public void aVideoInTheGridOpensTheVideoScreen() throws Exception {
        DealFragment tab = category("21");
        assertEquals(2, tab.adapter.getItemCount());
        app.util.AppUtils.lastClickTime = 0;
        cell(tab, 1).performClick();
        Intent open = shadowOf(tab.getActivity()).getNextStartedActivity();
        assertEquals(VideoActivityV2.class.getName(), open.getComponent().getClassName());
    }

    @Test
    public void anEmptyCategoryShowsTheNoResultView() throws Exception {
        DealFragment tab = category("99");
        assertEquals(0, tab.adapter.getItemCount());
        assertEquals(View.VISIBLE, tab.binding.llNoResult.getVisibility());
    }

    @Test
    public void subTabsGiveOneRoomsPagePerChildCategory() throws Exception {
        ArrayList<TypeChildType> children = new ArrayList<>();
        for (String[] c : new String[][] {{"11", "Premier"}, {"12", "Cup"}}) {
            TypeChildType t = new TypeChildType();
            t.setId(c[0]);
            t.setName(c[1]);
            children.add(t);
        }
        DealTabsFragment tabs = new DealTabsFragment(children);
        host(tabs);
        assertEquals(2, tabs.binding.tabSubTab.getTabCount());
        assertEquals("Cup", tabs.binding.tabSubTab.getTabAt(1).getText().toString());
        tabs.binding.vpHomeSub.setCurrentItem(1);
        StubBackend.waitFor(() -> tabs.getChildFragmentManager().getFragments().size() == 2);
        DealFragment cup = null;
        for (Fragment f : tabs.getChildFragmentManager().getFragments()) {
            if ("12".equals(f.getArguments().getString(AppConstants.tabHostTypeIdKey))) {
                cup = (DealFragment) f;
            }
        }
        DealFragment page = cup;
        StubBackend.waitFor(() -> page.adapter.getItemCount() == 1);
        assertEquals(304, (int) page.adapter.rooms.get(0).getId());
    }
}
