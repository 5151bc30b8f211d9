/*
 * Drives ExchangeShopFragment against the stub backend: its type tabs, the paged product grid, the
 * price range and price sort, pull-to-refresh, the logged-out and logged-in header, the no-network
 * retry view, and reaching the shop from the launcher. openShop attaches the fragment and waits
 * until tabs, the selected page and its first products are in. page finds the resumed DealFragment
 * for the selected tab, costs reads that page's adapter, and tile lays the grid out to reach an
 * item view. The counts, costs and ids asserted are the backend's seeded products. Clicks close
 * together are preceded by resetting AppUtils.lastClickTime so the app's double-tap guard lets
 * them through.
 */
package app.deal.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;
import androidx.viewpager.widget.ViewPager;
import app.product.viewmodel.ProductFilterViewModel;
import app.util.AppUtils;
import com.bocatsports.beta.R;
import com.solrivex.beststar.AppHost;
import com.solrivex.beststar.activities.LoginActivity;
import com.solrivex.beststar.activities.MainBaseActivity;
import com.solrivex.beststar.activities.account.AssetsActivityNew;
import com.solrivex.beststar.activities.CreditTaskActivity;
import com.solrivex.beststar.activities.shop.ExchangeRecord;
import com.solrivex.beststar.activities.shop.ProductActivity;
import com.solrivex.beststar.modelnew.product_list.ProductListResult;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import stubserver.BackendTest;
import stubserver.StubBackend;

/**
 * The exchange shop. The main screen's home tabs come from /api/nav/menu, which the home area
 * serves, so the shop is hosted as HomeTabsFragment's shop tab builds it (a plain
 * ExchangeShopFragment) in a plain FragmentActivity.
 */
@RunWith(RobolectricTestRunner.class)
public class ExchangeShopFragmentTest extends BackendTest {

    static ExchangeShopFragment openShop(FragmentActivity activity) throws InterruptedException {
        ExchangeShopFragment shop = new ExchangeShopFragment();
        // commitNow runs the transaction at once, so dealBind exists when the wait below reads it.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, shop).commitNow();
        // All three must hold: the tab list arrived, a page for the selected tab is resumed, and
        // that page has its first products.
        StubBackend.waitFor(() -> shop.dealBind.tabSection.getTabCount() > 0 && page(shop) != null
                && page(shop).dealAdapter.getItemCount() > 0);
        return shop;
    }

    static ExchangeShopFragment openShop() throws InterruptedException {
        return openShop(Robolectric.buildActivity(FragmentActivity.class).setup().get());
    }

    /** The product page of the selected type tab. */
    static DealFragment page(ExchangeShopFragment shop) {
        ExchangeShopFragment.ShopPagerAdapter adapter = (ExchangeShopFragment.ShopPagerAdapter) shop.dealBind.vpShop.getAdapter();
        // The pager has no adapter until the product types have loaded, so there is no page yet.
        if (adapter == null) {
            return null;
        }
        // The pager's current index picks the tab type; item 2, for example, yields the id of
        // tabTypes.get(2).
        int type = adapter.tabTypes.get(shop.dealBind.vpShop.getCurrentItem()).getId();
        for (Fragment f : shop.getChildFragmentManager().getFragments()) {
            // The child manager can hold more than the shown page, so only a resumed fragment
            // whose PRODUCT_TYPE argument matches the selected type counts.
            if (f.isResumed() && f.getArguments().getInt("PRODUCT_TYPE") == type) {
                return (DealFragment) f;
            }
        }
        return null;
    }

    static List<Integer> costs(DealFragment page) {
        List<Integer> costs = new ArrayList<>();
        for (ProductListResult p : page.dealAdapter.dealList) {
            costs.add(p.getCost());
        }
        return costs;
    }

    static View tile(DealFragment page, int position) {
        RecyclerView grid = page.dealBind.rvDeal;
        // findViewHolderForAdapterPosition gives holders only for laid-out rows; a 1080 by 20000
        // pixel layout leaves room to bind rows as far as position 5.
        grid.measure(0, 0);
        grid.layout(0, 0, 1080, 20000);
        return grid.findViewHolderForAdapterPosition(position).itemView;
    }

    private static Intent started(Activity activity) {
        // getNextStartedActivity consumes the intent it returns, so successive calls yield
        // successive starts.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void theShopListsTypesAndPagesOfProductsAndATileOpensTheProduct() throws Exception {
        ExchangeShopFragment shop = openShop();
        assertEquals(4, shop.dealBind.tabSection.getTabCount());
        // Tab 0 lists every type; tab 1 is the first real product type.
        assertEquals("Cards", shop.dealBind.tabSection.getTabAt(1).getText().toString());
        DealFragment all = page(shop);
        assertEquals(4, all.dealAdapter.getItemCount());
        // Scrolled to the bottom, the list loads the next page.
        RecyclerView grid = all.dealBind.rvDeal;
        // Lays the grid out first so the small scroll below has rows to move and reaches the end
        // of the list.
        tile(all, 0);
        grid.smoothScrollBy(0, 50);
        // The second page adds three products to the first four.
        StubBackend.waitFor(() -> all.dealAdapter.getItemCount() == 7);
        assertEquals(7, all.dealAdapter.getItemCount());
        AppUtils.lastClickTime = 0;
        tile(all, 5).performClick();
        Intent open = started(shop.getActivity());
        assertEquals(ProductActivity.class.getName(), open.getComponent().getClassName());
        // The sixth tile, from the second page, carries product id 506 in the intent.
        assertEquals(506, open.getIntExtra("PRODUCT_ID", 0));
    }

    @Test
    public void aTypeTabListsOnlyThatTypesProducts() throws Exception {
        ExchangeShopFragment shop = openShop();
        shop.dealBind.tabSection.getTabAt(2).select();
        StubBackend.waitFor(() -> page(shop) != null && page(shop).dealAdapter.getItemCount() > 0);
        // Tab 2's type has three products, in the order the server sends them.
        assertEquals(List.of(300, 5000, 200), costs(page(shop)));
    }

    @Test
    public void aPriceRangeAndTheSortNarrowAndOrderTheList() throws Exception {
        ExchangeShopFragment shop = openShop();
        DealFragment all = page(shop);
        all.dealBind.shopFilter.dealBind.etMinPrice.setText("100");
        all.dealBind.shopFilter.dealBind.etMaxPrice.setText("300");
        all.dealBind.shopFilter.dealBind.btnRangeFilter.performClick();
        // The wait also needs 120 first and 450 gone, so it cannot pass on the unfiltered list,
        // which also holds four products.
        StubBackend.waitFor(() -> all.dealAdapter.getItemCount() == 4 && costs(all).get(0) == 120 && !costs(all).contains(450));
        // From 100 to 300 both ends are kept, in server order; the min field is locked while the
        // range applies.
        assertEquals(List.of(120, 300, 200, 250), costs(all));
        assertFalse(all.dealBind.shopFilter.dealBind.etMinPrice.isEnabled());
        // The price button sorts cheapest first, then dearest first.
        AppUtils.lastClickTime = 0;
        all.dealBind.shopFilter.dealBind.btnPriceSort.performClick();
        StubBackend.waitFor(() -> costs(all).get(0) == 120 && costs(all).get(1) == 200);
        assertEquals(List.of(120, 200, 250, 300), costs(all));
        AppUtils.lastClickTime = 0;
        all.dealBind.shopFilter.dealBind.btnPriceSort.performClick();
        StubBackend.waitFor(() -> costs(all).get(0) == 300);
        // The second press reverses the order.
        assertEquals(List.of(300, 250, 200, 120), costs(all));
        // Cancelling the range lists every price again (in the chosen order).
        AppUtils.lastClickTime = 0;
        all.dealBind.shopFilter.dealBind.btnRangeFilter.performClick();
        StubBackend.waitFor(() -> costs(all).get(0) == 5000);
        // With the range dropped, the first page holds four products again, still dearest first.
        assertEquals(List.of(5000, 450, 300, 250), costs(all));
    }

    @Test
    public void anEmptyOrReversedPriceRangeIsRefused() throws Exception {
        ExchangeShopFragment shop = openShop();
        DealFragment all = page(shop);
        // Only a maximum is given, so the range is empty and a toast refuses it.
        all.dealBind.shopFilter.dealBind.etMaxPrice.setText("300");
        all.dealBind.shopFilter.dealBind.btnRangeFilter.performClick();
        // Runs the main looper so the toast posted by the click is shown before it is read.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(shop.getString(R.string.err_range_empty), ShadowToast.getTextOfLatestToast());
        // A minimum of 400 above the maximum of 300 is refused with a different message.
        all.dealBind.shopFilter.dealBind.etMinPrice.setText("400");
        AppUtils.lastClickTime = 0;
        all.dealBind.shopFilter.dealBind.btnRangeFilter.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(shop.getString(R.string.err_range_order), ShadowToast.getTextOfLatestToast());
        // A refused range leaves the min field usable and the list of four untouched.
        assertTrue(all.dealBind.shopFilter.dealBind.etMinPrice.isEnabled());
        assertEquals(4, all.dealAdapter.getItemCount());
    }

    @Test
    public void pullToRefreshDropsTheFilters() throws Exception {
        ExchangeShopFragment shop = openShop();
        DealFragment all = page(shop);
        all.dealBind.shopFilter.dealBind.etMinPrice.setText("1000");
        all.dealBind.shopFilter.dealBind.etMaxPrice.setText("9000");
        all.dealBind.shopFilter.dealBind.btnRangeFilter.performClick();
        // Between 1000 and 9000 only the product costing 5000 is left.
        StubBackend.waitFor(() -> all.dealAdapter.getItemCount() == 1);
        assertEquals(List.of(5000), costs(all));
        // Calls the refresh listener directly rather than through a swipe gesture.
        shop.refreshListener.onRefresh();
        StubBackend.waitFor(() -> all.dealAdapter.getItemCount() == 4);
        assertEquals(4, all.dealAdapter.getItemCount());
        ProductFilterViewModel filter = shop.dealVMShared;
        // The shared filter's maximum is back to 0 and the min field is empty, so no range
        // survives the refresh.
        assertEquals(0, filter.getMaxPriceValue());
        assertTrue(all.dealBind.shopFilter.dealBind.etMinPrice.getText().toString().isEmpty());

        // With a sort on, the refresh lists the server's own order, and the next page adds each product once.
        AppUtils.lastClickTime = 0;
        all.dealBind.shopFilter.dealBind.btnPriceSort.performClick();
        // Ascending order brings the product costing 50 first, one that is not on the server's
        // first page.
        StubBackend.waitFor(() -> costs(all).get(0) == 50);
        shop.refreshListener.onRefresh();
        StubBackend.waitFor(() -> costs(all).get(0) == 120);
        // The refresh drops the sort too, and the list shows the server's first page in its own
        // order.
        assertEquals(List.of(120, 450, 300, 5000), costs(all));
        tile(all, 0);
        AppUtils.lastClickTime = 0; // a stop of its own, past the double-tap guard
        all.dealBind.rvDeal.smoothScrollBy(0, 50);
        StubBackend.waitFor(() -> all.dealAdapter.getItemCount() == 7);
        // The next page appends the three remaining products, with no product repeated.
        assertEquals(List.of(120, 450, 300, 5000, 200, 50, 250), costs(all));
    }

    @Test
    public void loggedOutTheHeaderAsksToLogIn() throws Exception {
        ExchangeShopFragment shop = openShop();
        Activity activity = shop.getActivity();
        // While logged out, the offline header is shown instead of the account one.
        assertEquals(View.VISIBLE, shop.dealBind.layoutOffline.getVisibility());
        activity.findViewById(R.id.tv_cash).performClick();
        assertEquals(LoginActivity.class.getName(), started(activity).getComponent().getClassName());
        activity.findViewById(R.id.tv_record).performClick();
        assertEquals(LoginActivity.class.getName(), started(activity).getComponent().getClassName());
        activity.findViewById(R.id.tv_quest).performClick();
        assertEquals(activity.getString(R.string.offline_alert),
                ((android.widget.TextView) AppHost.dialog().findViewById(android.R.id.message)).getText().toString());
        shop.dealBind.layoutOffline.findViewById(R.id.tv_login).performClick();
        assertEquals(LoginActivity.class.getName(), started(activity).getComponent().getClassName());
    }

    @Test
    public void loggedInTheHeaderShowsTheCoinsAndOpensAssetsRecordsAndTasks() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The helper logs in and loads the account, so the header can show this user's coins.
        assertTrue(ShopTestSupport.loginWithCoins(server, activity, "13900001501"));
        ExchangeShopFragment shop = openShop(activity);
        assertEquals(View.GONE, shop.dealBind.layoutOffline.getVisibility());
        int coins = server.store.userByPhone("13900001501").balance;
        // The coin figure shown equals the backend store's balance for that phone.
        assertEquals(String.valueOf(coins), ((android.widget.TextView) activity.findViewById(R.id.tv_cash)).getText().toString());
        activity.findViewById(R.id.tv_cash).performClick();
        assertEquals(AssetsActivityNew.class.getName(), started(activity).getComponent().getClassName());
        activity.findViewById(R.id.tv_record).performClick();
        assertEquals(ExchangeRecord.class.getName(), started(activity).getComponent().getClassName());
        AppUtils.lastClickTime = 0;
        activity.findViewById(R.id.tv_quest).performClick();
        assertEquals(CreditTaskActivity.class.getName(), started(activity).getComponent().getClassName());
    }

    @Test
    public void withoutANetworkTheShopShowsTheRetryViewAndRetryLoadsIt() throws Exception {
        ConnectivityManager cm = (ConnectivityManager) ApplicationProvider.getApplicationContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // The current network is saved, then cleared so the shop starts offline; it is put back
        // before the retry.
        android.net.NetworkInfo network = cm.getActiveNetworkInfo();
        shadowOf(cm).setActiveNetworkInfo(null);
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ExchangeShopFragment shop = new ExchangeShopFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, shop).commitNow();
        // With no active network the shop shows its no-network view rather than loading.
        assertEquals(View.VISIBLE, shop.dealBind.noNetwork.getVisibility());
        shadowOf(cm).setActiveNetworkInfo(network);
        shop.dealBind.noNetwork.findViewById(R.id.btn_reload).performClick();
        // Reload swaps the no-network view for the loading view.
        assertEquals(View.GONE, shop.dealBind.noNetwork.getVisibility());
        assertEquals(View.VISIBLE, shop.dealBind.llReload.getVisibility());
        // Moves the main looper's clock three seconds on, so posts delayed by up to that time run.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3));
        StubBackend.waitFor(() -> shop.dealBind.llReload.getVisibility() == View.GONE && page(shop) != null);
        assertEquals(4, shop.dealBind.tabSection.getTabCount());
    }

    /**
     * From the launcher: the shop is the home screen's last tab (the home tabs come from /api/nav/menu).
     */
    @Test
    public void theShopIsTheHomeScreensLastTab() throws Exception {
        AppHost host = new AppHost(10);
        host.launch();
        // Waits up to 30000 ms for the launch flow to bring the main screen to the front.
        assertTrue(host.runUntil(() -> host.front() instanceof MainBaseActivity, 30000));
        MainBaseActivity main = (MainBaseActivity) host.front();
        ViewPager tabs = main.findViewById(R.id.vp_home_base);
        assertTrue(host.runUntil(() -> tabs.getAdapter() != null, 5000));
        // The last index of the home pager is the shop tab.
        tabs.setCurrentItem(tabs.getAdapter().getCount() - 1);
        host.run(200);
        Fragment home = main.getSupportFragmentManager().findFragmentById(R.id.frame_home_base);
        ExchangeShopFragment shop = null;
        // Scans the home fragment's children; if more than one shop is found, the last one wins.
        for (Fragment f : home.getChildFragmentManager().getFragments()) {
            if (f instanceof ExchangeShopFragment) {
                shop = (ExchangeShopFragment) f;
            }
        }
        // Copied into a final local so the lambdas below can read it.
        ExchangeShopFragment shown = shop;
        assertNotNull(shown);
        assertTrue(host.runUntil(() -> page(shown) != null && page(shown).dealAdapter.getItemCount() == 4, 5000));
        assertEquals(4, shown.dealBind.tabSection.getTabCount());
    }
}
