/*
 * Tests that open the coin balance screen from the account tab's spending-record row and check the
 * balance and both ledger tabs against the stub store. A record of -30 is moved onto the user
 * before the screen opens. The expected balance is then formatted from the user's balance after
 * that move. The first tab must show the single sign-up bonus record and the second tab the
 * spending. With AppState.newAssetsSecondary off, the same row opens the older list screen
 * instead; that test saves the flag first and restores it in a finally block.
 */
package com.solrivex.beststar.activities.account;

import static app.account.view.AccountTestSupport.accountTab;
import static app.account.view.AccountTestSupport.front;
import static app.account.view.AccountTestSupport.server;
import static app.account.view.AccountTestSupport.tap;
import static app.account.view.AccountTestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;
import app.account.view.AssetFragment;
import app.util.AppState;
import com.bocatsports.beta.R;
import com.solrivex.beststar.AppHost;
import com.solrivex.beststar.activities.MainBaseActivity;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import se.emilsjolander.stickylistheaders.StickyListHeadersListView;
import stubserver.BackendTest;
import stubserver.Store;

/** The coin balance and ledger from the account tab's spending-record row (new or old screen by flag). */
@RunWith(RobolectricTestRunner.class)
public class AssetsActivityNewTest extends BackendTest {

    /**
     * Casts every menu child to TextView and taps each child whose text matches the
     * spending-record string. If none matches, nothing is tapped and the caller's wait for the
     * screen times out.
     */
    private static void tapSpendingRecord(MainBaseActivity main) {
        ViewGroup menu = main.findViewById(R.id.ll_menu);
        for (int i = 0; i < menu.getChildCount(); i++) {
            if (((TextView) menu.getChildAt(i)).getText().toString().equals(main.getString(R.string.acc_spending_record))) {
                tap(menu.getChildAt(i));
            }
        }
    }

    /** The rows a tab's list shows: change and usage of each record. */
    private static List<String> rows(AssetFragment tab) {
        // Reads only the rows the RecyclerView has attached, not the adapter's count, so rows
        // scrolled out of view would be missing.
        RecyclerView list = tab.dealRecyclerView;
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            // Each entry is the change and the usage joined by a space, for example "-30 Rose".
            rows.add(((TextView) list.getChildAt(i).findViewById(R.id.tv_asset_change)).getText() + " "
                    + ((TextView) list.getChildAt(i).findViewById(R.id.tv_asset_usage)).getText());
        }
        return rows;
    }

    @Test
    public void showsTheBalanceWithEarnedAndSpentRecords() throws Exception {
        AppHost host = new AppHost(10);
        MainBaseActivity main = accountTab(host, "8613900014470");
        Store.User u = server().store.userByPhone("8613900014470");
        // The record is added before the screen opens, so its first load already includes it and
        // u.balance already reflects the -30.
        server().store.move(u, -30, "Rose");
        tapSpendingRecord(main);
        AssetsActivityNew assets = front(host, AssetsActivityNew.class, 10000);
        String balance = String.format(assets.getString(R.string.cash_amount), String.valueOf(u.balance));
        assertTrue(host.runUntil(() -> text(assets, R.id.tv_account_total_cash).equals(balance), 20000));

        ViewPager pager = assets.findViewById(R.id.vp_account_cash_display);
        FragmentPagerAdapter tabs = (FragmentPagerAdapter) pager.getAdapter();
        // Gives the pager time to create and lay out the first tab before its rows are read.
        host.run(300);
        // The earned tab must hold exactly one row: +500 with the usage text taken from the seed's
        // account.signUpBonus.
        assertEquals("+500 " + server().store.seed.getAsJsonObject("account").get("signUpBonus").getAsString(),
                String.join("\n", rows((AssetFragment) tabs.getItem(0))));
        // Selecting tab 1 lets the pager create the spent-records fragment, which then shows the
        // single "-30 Rose" row.
        pager.setCurrentItem(1);
        host.run(300);
        assertEquals("-30 Rose", String.join("\n", rows((AssetFragment) tabs.getItem(1))));

        tap(assets.findViewById(R.id.ll_back_bar));
        front(host, MainBaseActivity.class, 10000);
    }

    @Test
    public void withoutTheNewAssetsFlagTheListScreenOpens() throws Exception {
        // The flag is static process state, so it is restored in finally even when an assertion
        // fails.
        boolean flag = AppState.newAssetsSecondary;
        AppState.newAssetsSecondary = false;
        try {
            AppHost host = new AppHost(10);
            MainBaseActivity main = accountTab(host, "8613900014471");
            tapSpendingRecord(main);
            AssetsActivity assets = front(host, AssetsActivity.class, 10000);
            StickyListHeadersListView list = assets.findViewById(R.id.list_assets);
            // Waits until the list has an adapter holding exactly one item.
            assertTrue(host.runUntil(() -> list.getAdapter() != null && list.getAdapter().getCount() == 1, 20000));
        } finally {
            AppState.newAssetsSecondary = flag;
        }
    }
}
