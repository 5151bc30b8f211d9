/*
 * Tests the product page opened with a PRODUCT_ID extra, and the exchange of coins for the
 * product. Each test logs in a fresh user through ShopTestSupport, open waits until the view
 * model's result flag is set, and exchange drives the tap and confirm path, returning whatever
 * dialog the reply leaves showing. Balances and stock are read back from the server's store, and
 * since each test uses its own phone number, and so its own user, one test's purchases do not
 * change another's balance.
 */
package com.solrivex.beststar.activities.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import app.deal.ui.ShopTestSupport;
import app.purchase.dialog.BuyCheckDialog;
import app.purchase.dialog.ProductExchangedDialog;
import app.util.AppUtils;
import com.bocatsports.beta.R;
import com.solrivex.beststar.AppHost;
import com.solrivex.beststar.activities.LoginActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import stubserver.BackendTest;
import stubserver.StubBackend;

/** A product's page, opened with the intent a shop tile sends, and exchanging coins for it. */
@RunWith(RobolectricTestRunner.class)
public class ProductActivityTest extends BackendTest {

    /** Logs a fresh user in (the start balance: 500 coins). */
    private static void login(String phone) throws InterruptedException {
        // This activity only hosts the login; it is not the page under test.
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        assertTrue(ShopTestSupport.loginWithCoins(server, activity, phone));
    }

    static ProductActivity open(int productId) throws InterruptedException {
        Intent intent = new Intent(androidx.test.core.app.ApplicationProvider.getApplicationContext(), ProductActivity.class)
                .putExtra("PRODUCT_ID", productId);
        ProductActivity page = Robolectric.buildActivity(ProductActivity.class, intent).setup().get();
        // The result flag is set when the load ends, found or not, so this wait also ends for an
        // intent without a product.
        StubBackend.waitFor(() -> page.dealVM.getResultFlag().getValue() != null);
        return page;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static int stock(int productId) {
        // Walks the shop's products array in the store's seed for the matching id; purchases lower
        // these values, so the method gives the current stock.
        for (com.google.gson.JsonElement e : server.store.seed.getAsJsonObject("shop").getAsJsonArray("products")) {
            if (e.getAsJsonObject().get("id").getAsInt() == productId) {
                return e.getAsJsonObject().get("stock").getAsInt();
            }
        }
        // -1 means the id is not in the seed.
        return -1;
    }

    /** Taps exchange and confirms; returns the dialog then showing (or null). */
    private static Dialog exchange(ProductActivity page) throws InterruptedException {
        // Clears the last toast so one from an earlier exchange cannot end the wait below at once.
        ShadowToast.reset();
        // Tests tap several times in quick succession, so the click guard is cleared before each
        // exchange.
        AppUtils.lastClickTime = 0;
        page.dealBind.tvExchange.performClick();
        Dialog check = AppHost.dialog();
        assertTrue(check instanceof BuyCheckDialog);
        check.findViewById(R.id.tv_confirm).performClick();
        // A successful reply shows a dialog and a refused one a toast; waiting for either covers
        // both, and after a refusal null is returned.
        StubBackend.waitFor(() -> AppHost.dialog() != null || ShadowToast.getLatestToast() != null);
        return AppHost.dialog();
    }

    @Test
    public void aProductShowsItsDetailsAndExchangingItSpendsTheCoins() throws Exception {
        login("13900001101");
        // Read before the exchange so the drop by one can be checked afterwards.
        int stock = stock(503);
        ProductActivity page = open(503);
        assertEquals("Team scarf", text(page.dealBind.detailView, R.id.tv_name));
        // The gallery: the main image and the page's own images.
        assertEquals(2, ((RecyclerView) page.findViewById(R.id.rv_product)).getAdapter().getItemCount());
        // Similar products: the other gifts; one opens its own page.
        assertEquals(2, page.adapter.getItemCount());
        RecyclerView similar = page.dealBind.rvDeal;
        similar.measure(0, 0);
        // The similar list is laid out so its first row has a view holder to tap.
        similar.layout(0, 0, 1080, 5000);
        similar.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent other = shadowOf(page).getNextStartedActivity();
        assertEquals(ProductActivity.class.getName(), other.getComponent().getClassName());
        // The first similar item is 504, the product used in the refusal test.
        assertEquals(504, other.getIntExtra("PRODUCT_ID", 0));
        assertTrue(page.dealBind.tvExchange.isEnabled());
        // 500 is the start balance from login.
        assertEquals("500", page.dealBind.tvPocketCash.getText().toString());

        Dialog done = exchange(page);
        assertTrue(done instanceof ProductExchangedDialog);
        assertEquals("Team scarf", text(done.getWindow().getDecorView(), R.id.tv_exchange_item_name));
        // For product 503 the serial starts with SN0503.
        assertTrue(text(done.getWindow().getDecorView(), R.id.tv_serial_number).startsWith("SN0503"));
        // Worked through: 500 start coins minus the scarf's price leaves 200, so the scarf costs
        // 300; the page's pocket cash shows the same 200.
        assertEquals(200, server.store.userByPhone("13900001101").balance);
        assertEquals(stock - 1, stock(503));
        assertEquals("200", page.dealBind.tvPocketCash.getText().toString());
        // The scarf has no redeem site: the dialog offers no link.
        assertEquals(View.GONE, done.findViewById(R.id.tv_go_exchange).getVisibility());
    }

    @Test
    public void theExchangedDialogCopiesTheSerialOpensTheRedeemLinkAndTheRecords() throws Exception {
        login("13900001102");
        // Unlike the scarf, product 506 has a redeem site, so its dialog offers the link tapped
        // below.
        ProductActivity page = open(506);
        Dialog done = exchange(page);
        String serial = ((TextView) done.findViewById(R.id.tv_serial_number)).getText().toString();
        done.findViewById(R.id.tv_copy_serial_number).performClick();
        ClipboardManager clipboard = (ClipboardManager) page.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(serial, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        done.findViewById(R.id.tv_go_exchange).performClick();
        Intent browser = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertTrue(browser.getDataString().contains("/product/redeem/" + serial));
        done.findViewById(R.id.tv_check_exchange_record).performClick();
        assertEquals(ExchangeRecord.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
        // Opening the records also closes the dialog.
        assertFalse(done.isShowing());
        // Another exchange, closed: the page reloads and shows the stock left.
        int left = stock(506);
        Dialog again = exchange(page);
        again.findViewById(R.id.iv_close).performClick();
        // The third value of the detail tag is the stock the page shows; the wait ends once the
        // reload brings it to left - 1.
        StubBackend.waitFor(() -> page.dealVM.getDetailTag().getValue().getThird() == left - 1);
        assertEquals(left - 1, (int) page.dealVM.getDetailTag().getValue().getThird());
    }

    @Test
    public void aProductTheUserCannotAffordIsRefused() throws Exception {
        login("13900001103");
        ProductActivity ball = open(504);
        // 504 costs more than the 500 start coins, so the button is disabled before any tap.
        assertFalse(ball.dealBind.tvExchange.isEnabled());
        assertEquals("Not enough coins", ball.dealBind.exchangeText.getText().toString());
        // A page opened while the coins sufficed: the server refuses once they are spent elsewhere.
        ProductActivity bigCard = open(502);
        assertTrue(bigCard.dealBind.tvExchange.isEnabled());
        assertTrue(exchange(open(501)) instanceof ProductExchangedDialog);
        // Dismissed so that exchange sees the confirm dialog on its next tap rather than this
        // leftover one.
        AppHost.dialog().dismiss();
        // Buying 501 left 380 coins, below 502's price, so the server refuses and exchange returns
        // null.
        assertNull(exchange(bigCard));
        // The toast shows the server's refusal text as sent.
        assertEquals("余额不足", ShadowToast.getTextOfLatestToast());
        // The refusal changes nothing: the balance stays at 380 and 502's stock at 5.
        assertEquals(380, server.store.userByPhone("13900001103").balance);
        assertEquals(5, stock(502));
    }

    @Test
    public void aSoldOutProductCannotBeExchanged() throws Exception {
        login("13900001104");
        ProductActivity mug = open(505);
        assertFalse(mug.dealBind.tvExchange.isEnabled());
        // 505 is sold out, so the button is disabled and the label shows product_amount_none.
        assertEquals(mug.getString(R.string.product_amount_none), mug.dealBind.exchangeText.getText().toString());
    }

    @Test
    public void loggedOutExchangeAsksToLogIn() throws Exception {
        ProductActivity page = open(503);
        // Logged out, the button stays enabled; the tap goes to login without showing the confirm
        // dialog.
        assertTrue(page.dealBind.tvExchange.isEnabled());
        page.dealBind.tvExchange.performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
        assertNull(AppHost.dialog());
    }

    @Test
    public void anIntentWithoutAProductShowsNoDetails() throws Exception {
        Intent intent = new Intent(androidx.test.core.app.ApplicationProvider.getApplicationContext(), ProductActivity.class);
        ProductActivity page = Robolectric.buildActivity(ProductActivity.class, intent).setup().get();
        StubBackend.waitFor(() -> page.dealVM.getResultFlag().getValue() != null);
        // Without a PRODUCT_ID extra the load still ends, and the page shows its no-detail text.
        assertEquals(View.VISIBLE, page.dealBind.noDetailText.getVisibility());
    }
}
