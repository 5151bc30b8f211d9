/*
 * Covers the exchange records page and the dialog a record opens. Users are logged in with coins
 * through ShopTestSupport and products are bought by posting straight to the backend, then the
 * page is reached either through the whole app (launch, main screen, account tab, menu) or by
 * starting it directly with an intent. The helpers share one flow: buy returns a serial, open
 * waits for the first load to settle, and checkNumber lays out the list so a row's button can be
 * tapped to show ExchangeItemDialog. The tests check that dialog's copy and redeem controls in
 * each state, the empty header's links, and the logged-out title.
 */
package com.solrivex.beststar.activities.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;
import app.account.view.AccountFragment2;
import app.deal.ui.ShopTestSupport;
import app.dialog.ExchangeItemDialog;
import app.util.AppUtils;
import com.bocatsports.beta.R;
import com.solrivex.beststar.AppHost;
import com.solrivex.beststar.activities.CreditTaskActivity;
import com.solrivex.beststar.activities.MainBaseActivity;
import com.solrivex.beststar.activities.account.AssetsActivityNew;
import java.net.URL;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import stubserver.BackendTest;
import stubserver.StubBackend;

/** My exchange records, from the account page's menu, and an exchange's redeem dialog. */
@RunWith(RobolectricTestRunner.class)
public class ExchangeRecordTest extends BackendTest {

    /** Exchanges a product with the logged-in user's coins; returns its serial number. */
    static String buy(int productId) throws InterruptedException {
        // The app.baseUrl system property gives the backend's address, also used below to build
        // the redeem link; the product id is sent as a form field, and a user must already be
        // logged in.
        Object answer = StubBackend.post(System.getProperty("app.baseUrl") + "product/buy", "product_id", String.valueOf(productId));
        // The serial is taken from the reply's result object; a reply without result makes
        // optJSONObject return null and the optString call then throws.
        return ((JSONObject) answer).optJSONObject("result").optString("serial_number");
    }

    static ExchangeRecord open(String phone) throws InterruptedException {
        ExchangeRecord records = Robolectric.buildActivity(ExchangeRecord.class,
                new Intent(ApplicationProvider.getApplicationContext(), ExchangeRecord.class)).setup().get();
        // Ends when rows arrive or when the empty header shows, so the helper works both for users
        // with records and for users without.
        StubBackend.waitFor(() -> records.adapter.getItemCount() > 0 || records.binding.topLayout.getVisibility() == View.VISIBLE);
        return records;
    }

    static View checkNumber(ExchangeRecord records, int position) {
        RecyclerView list = records.binding.dealRecycler;
        // measure(0, 0) passes UNSPECIFIED specs, and the 5000 pixel tall layout lets the list
        // bind enough rows to have a holder for the requested position.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 5000);
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.tv_check_number);
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    @Test
    public void theAccountMenuOpensMyRecordsAndARecordsDialogRedeemsOrCopiesItsSerial() throws Exception {
        // Runs the app from its launch so the records page is reached the way a user reaches it.
        AppHost host = new AppHost(10);
        host.launch();
        assertTrue(host.runUntil(() -> host.front() instanceof MainBaseActivity, 30000));
        MainBaseActivity main = (MainBaseActivity) host.front();
        assertTrue(ShopTestSupport.loginWithCoins(server, main, "13900001201"));
        buy(506);
        // Two purchases give two records; the second serial is kept because it belongs to the
        // first row, so the list shows the latest purchase first.
        String serial = buy(501);
        Thread.sleep(350);
        // tv_home_btn4 switches main to the account tab; host.run gives the fragment time to
        // attach before it is looked up in frame_home_base.
        main.findViewById(R.id.tv_home_btn4).performClick();
        host.run(500);
        AccountFragment2 account = (AccountFragment2) main.getSupportFragmentManager().findFragmentById(R.id.frame_home_base);
        android.view.ViewGroup menu = account.getView().findViewById(R.id.ll_menu);
        // Clears the click guard, since the tab tap just before would otherwise make this menu tap
        // count as a repeat.
        AppUtils.lastClickTime = 0;
        menu.getChildAt(1).performClick();
        // Waits for both conditions together, since the page can come to the front before its two
        // rows have loaded.
        assertTrue(host.runUntil(() -> host.front() instanceof ExchangeRecord
                && ((ExchangeRecord) host.front()).adapter.getItemCount() == 2, 5000));
        ExchangeRecord records = (ExchangeRecord) host.front();
        assertEquals("Game card 30", records.adapter.records.get(0).getName());
        // The subtitle shows the balance left after both purchases.
        assertEquals("330", records.binding.subtitleText.getText().toString());

        // the row's way into its record is a button with a word on it
        assertTrue(((TextView) checkNumber(records, 0)).length() > 0);
        checkNumber(records, 0).performClick();
        // The dialog is taken from what AppHost reports as showing, not from the page.
        Dialog dialog = AppHost.dialog();
        assertTrue(dialog instanceof ExchangeItemDialog);
        assertEquals(serial, text(dialog, R.id.tv_serial_number));
        dialog.findViewById(R.id.tv_copy_serial_number).performClick();
        ClipboardManager clipboard = (ClipboardManager) records.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(serial, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        // Copying also shows the copy_success toast.
        assertEquals(records.getString(R.string.copy_success), ShadowToast.getTextOfLatestToast());
        dialog.findViewById(R.id.tv_go_exchange).performClick();
        host.run(100);
        // The redeem link leaves the app, so its intent is found in the host's systemIntents, the
        // last entry being the newest.
        Intent browser = host.systemIntents.get(host.systemIntents.size() - 1);
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        // Passing the URL as the message shows it when the check fails.
        assertTrue(browser.getDataString(), browser.getDataString().contains("/product/redeem/" + serial));
    }

    @Test
    public void aRedeemedSerialCanNoLongerBeRedeemedOrCopied() throws Exception {
        // A bare FragmentActivity is enough to log in when the records page is started directly
        // rather than through the app.
        assertTrue(ShopTestSupport.loginWithCoins(server, Robolectric.buildActivity(androidx.fragment.app.FragmentActivity.class).setup().get(), "13900001202"));
        String serial = buy(507);
        // The browser opens the redeem link.
        try (java.io.InputStream page = new URL(System.getProperty("app.baseUrl") + "product/redeem/" + serial).openStream()) {
            // The body is read fully and discarded; what matters is the request itself, and
            // try-with-resources closes the stream.
            page.readAllBytes();
        }
        ExchangeRecord records = open("13900001202");
        checkNumber(records, 0).performClick();
        Dialog dialog = AppHost.dialog();
        // Once redeemed, the go button is hidden but keeps its space, and the copy button turns
        // into the exchange_finish label that no longer takes taps.
        assertEquals(View.INVISIBLE, dialog.findViewById(R.id.tv_go_exchange).getVisibility());
        assertEquals(records.getString(R.string.exchange_finish), text(dialog, R.id.tv_copy_serial_number));
        assertFalse(dialog.findViewById(R.id.tv_copy_serial_number).isClickable());
    }

    @Test
    public void aRecordWithoutARedeemSiteOffersNoLink() throws Exception {
        assertTrue(ShopTestSupport.loginWithCoins(server, Robolectric.buildActivity(androidx.fragment.app.FragmentActivity.class).setup().get(), "13900001203"));
        // Product 503 has no redeem site, so its dialog hides the link while copying stays
        // available.
        buy(503);
        ExchangeRecord records = open("13900001203");
        checkNumber(records, 0).performClick();
        assertEquals(View.INVISIBLE, AppHost.dialog().findViewById(R.id.tv_go_exchange).getVisibility());
        assertTrue(AppHost.dialog().findViewById(R.id.tv_copy_serial_number).isClickable());
    }

    @Test
    public void noExchangesShowTheEmptyViewAndTheHeaderLinksToTasksAndCoins() throws Exception {
        assertTrue(ShopTestSupport.loginWithCoins(server, Robolectric.buildActivity(androidx.fragment.app.FragmentActivity.class).setup().get(), "13900001204"));
        ExchangeRecord records = open("13900001204");
        // A user with no purchases gets the header instead of rows.
        assertEquals(View.VISIBLE, records.binding.topLayout.getVisibility());
        assertEquals(0, records.adapter.getItemCount());
        // Logged in, the title leads to the credit tasks and the subtitle to the coin assets.
        records.binding.titleText.performClick();
        assertEquals(CreditTaskActivity.class.getName(), shadowOf(records).getNextStartedActivity().getComponent().getClassName());
        // The guard is cleared between the two taps, or the second would count as a repeat.
        AppUtils.lastClickTime = 0;
        records.binding.subtitleText.performClick();
        assertEquals(AssetsActivityNew.class.getName(), shadowOf(records).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void loggedOutTheTitleAsksToLogIn() throws Exception {
        ExchangeRecord records = Robolectric.buildActivity(ExchangeRecord.class,
                new Intent(ApplicationProvider.getApplicationContext(), ExchangeRecord.class)).setup().get();
        // With no data to wait for when logged out, the main looper is given ten turns about 30 ms
        // apart (roughly 300 ms) to run whatever the start posted.
        for (int i = 0; i < 10; i++) {
            Thread.sleep(30);
            shadowOf(android.os.Looper.getMainLooper()).idle();
        }
        assertEquals(0, records.adapter.getItemCount());
        // Logged out, the same title leads to the login page instead of the tasks.
        records.binding.titleText.performClick();
        assertEquals(com.solrivex.beststar.activities.LoginActivity.class.getName(),
                shadowOf(records).getNextStartedActivity().getComponent().getClassName());
    }
}
