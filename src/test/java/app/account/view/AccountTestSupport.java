package app.account.view;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.text.Spannable;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.util.AppUtils;
import com.bocatsports.beta.R;
import com.solrivex.beststar.AppHost;
import com.solrivex.beststar.activities.MainBaseActivity;
import com.solrivex.beststar.view.account.SMSLayout;
import java.io.IOException;
import java.util.function.BooleanSupplier;
import org.robolectric.Robolectric;
import stubserver.StubBackend;
import stubserver.StubServer;

/** Shared steps of the account tests: the app started on its account tab, taps, SMS codes. */
public final class AccountTestSupport {

    private AccountTestSupport() {
    }

    public static StubServer server() throws IOException {
        return StubBackend.start();
    }

    /** A tap as a user makes it: outside the app's double-tap window. */
    public static void tap(View v) {
        AppUtils.lastClickTime = 0;
        v.performClick();
    }

    /** Lets the app run until an activity of type is in front; fails after maxMs of app time. */
    public static <T extends Activity> T front(AppHost host, Class<T> type, long maxMs) {
        assertTrue("front: " + host.describe(), host.runUntil(() -> type.isInstance(host.front()), maxMs));
        return type.cast(host.front());
    }

    /**
     * Logs phone in through the app's own client code (registering it first), unless phone is null,
     * then starts the app from its launcher and taps the account tab.
     */
    public static MainBaseActivity accountTab(AppHost host, String phone) throws Exception {
        return accountTab(host, phone, server());
    }

    /** accountTab against the given stand-in (the one app.baseUrl names for this test class). */
    public static MainBaseActivity accountTab(AppHost host, String phone, StubServer server) throws Exception {
        if (phone != null) {
            assertTrue(StubBackend.login(server, Robolectric.buildActivity(Activity.class).setup().get(), phone));
        }
        host.launch();
        MainBaseActivity main = front(host, MainBaseActivity.class, 30000);
        host.run(500);
        tap(main.findViewById(R.id.tv_home_btn4));
        host.run(1000);
        return main;
    }

    /** Logs phone in, starts the app on its account tab and taps the header: the profile page. */
    public static MainBaseActivity accountDetail(AppHost host, String phone) throws Exception {
        return accountDetail(host, phone, server());
    }

    /** accountDetail against the given stand-in (the one app.baseUrl names for this test class). */
    public static MainBaseActivity accountDetail(AppHost host, String phone, StubServer server) throws Exception {
        MainBaseActivity main = accountTab(host, phone, server);
        assertTrue(host.runUntil(() -> main.findViewById(R.id.ll_account_online).getVisibility() == View.VISIBLE, 20000));
        tap(main.findViewById(R.id.ll_account_info));
        assertTrue(host.describe() + " rv=" + main.findViewById(R.id.rv_account_detail), host.runUntil(() -> main.findViewById(R.id.rv_account_detail) != null
                && ((RecyclerView) main.findViewById(R.id.rv_account_detail)).getChildCount() > 0, 20000));
        return main;
    }

    /** Row i of the profile page: nickname, introduction, password, phone. */
    public static View detailRow(MainBaseActivity main, int i) {
        RecyclerView rows = main.findViewById(R.id.rv_account_detail);
        rows.scrollToPosition(i);
        shadowOf(Looper.getMainLooper()).idle();
        return rows.findViewHolderForAdapterPosition(i).itemView;
    }

    /**
     * Taps the link in a text. The link checks for a double tap and so does the task it runs, both
     * on the wall clock: when a millisecond passes between the two checks the app drops the tap, as
     * it would a user's, so the user taps again (up to three times) until done holds.
     */
    public static boolean tapLink(AppHost host, TextView text, BooleanSupplier done) {
        ClickableSpan[] link = ((Spannable) text.getText()).getSpans(0, text.length(), ClickableSpan.class);
        for (int i = 0; i < 3 && !done.getAsBoolean(); i++) {
            AppUtils.lastClickTime = 0;
            link[0].onClick(text);
            host.runUntil(done, 10000);
        }
        return done.getAsBoolean();
    }

    /** Taps an SMS layout's send button (captcha, then the code) and returns the code the server sent. */
    public static String sendSms(AppHost host, SMSLayout sms, String phone, String type) throws Exception {
        StubServer server = server();
        tap(sms.sendButton);
        assertTrue(host.runUntil(() -> server.store.lastSmsCode(phone, type) != null, 30000));
        return server.store.lastSmsCode(phone, type);
    }

    public static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }
}
