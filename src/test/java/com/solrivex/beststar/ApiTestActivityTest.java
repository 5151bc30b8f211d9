/*
 * Checks that confirming the hidden server dialog starts ApiTestActivity with the server address
 * as its "TEST_URL" extra, and that the activity's 25 endpoint rows each move from the "--"
 * placeholder to a result. Each test opens the dialog with AboutActivityTest.openServerDialog,
 * clicks Yes, waits through AppHost.runUntil for the activity to reach the front, and then polls
 * each row's icon and status text. The ApiPresetHelper instance is cleared both before and after
 * every test, so no state it holds carries from one test into another.
 */
package com.solrivex.beststar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.util.ApiPresetHelper;
import com.bocatsports.beta.R;
import com.solrivex.beststar.activities.account.AboutActivityTest;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import stubserver.BackendTest;

/** The self-test: "Yes" in the hidden server dialog opens ApiTestActivity, which pings each endpoint and shows its status. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h4000dp") // every row on screen at once
public class ApiTestActivityTest extends BackendTest {

    @Before
    public void noTapsCounted() {
        ApiPresetHelper.Companion.setInstance(null); // no taps counted toward the hidden switch
    }

    @After
    public void forgetTaps() {
        ApiPresetHelper.Companion.setInstance(null);
    }

    /**
     * Returns row i's R.id.text_duration text. The view holder is used without a null check, so
     * this only works for rows that have already been laid out.
     */
    private static String status(RecyclerView rows, int i) {
        return ((TextView) rows.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.text_duration)).getText().toString();
    }

    @Test
    public void yesPingsEveryEndpointOfTheTypedServerAndShowsEachStatus() throws Exception {
        // Speed 10 means each 50 ms step of app time sleeps 50 / 10 = 5 ms of real time.
        AppHost host = new AppHost(10);
        Dialog dialog = AboutActivityTest.openServerDialog(host);
        dialog.findViewById(R.id.btn_yes).performClick();
        assertTrue(host.runUntil(() -> host.front() instanceof ApiTestActivity, 2000));
        ApiTestActivity test = (ApiTestActivity) host.front();
        assertEquals(server.baseUrl(), test.getIntent().getStringExtra("TEST_URL"));
        RecyclerView rows = test.findViewById(R.id.recycler_apitest);
        assertEquals(25, rows.getAdapter().getItemCount());
        // Allows up to 20000 ms of app time, which is 400 steps of 50 ms, for every row to have a
        // holder and a status other than "--".
        assertTrue(host.runUntil(() -> {
            for (int i = 0; i < 25; i++) {
                if (rows.findViewHolderForAdapterPosition(i) == null || status(rows, i).equals("--")) {
                    return false;
                }
            }
            return true;
        }, 20000));
        for (int i = 0; i < 25; i++) {
            ImageView icon = rows.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.img_apitest);
            // The message "i: status" names the row that failed and the text it showed.
            assertEquals(i + ": " + status(rows, i), R.drawable.ic_api_ok, shadowOf(icon.getDrawable()).getCreatedFromResId());
            assertTrue(status(rows, i).endsWith(" secs"));
        }
    }

    @Test
    public void aServerThatDoesNotAnswerShowsEveryRowFailed() throws Exception {
        AppHost host = new AppHost(10);
        Dialog dialog = AboutActivityTest.openServerDialog(host);
        ((EditText) dialog.findViewById(R.id.et_baseUrl)).setText("http://127.0.0.1:1/");
        dialog.findViewById(R.id.btn_yes).performClick();
        assertTrue(host.runUntil(() -> host.front() instanceof ApiTestActivity, 2000));
        RecyclerView rows = host.front().findViewById(R.id.recycler_apitest);
        // Passes only once all 25 icons were created from ic_api_fail.
        assertTrue(host.runUntil(() -> {
            for (int i = 0; i < 25; i++) {
                ImageView icon = rows.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.img_apitest);
                if (shadowOf(icon.getDrawable()).getCreatedFromResId() != R.drawable.ic_api_fail) {
                    return false;
                }
            }
            return true;
        }, 20000));
        // A failed row keeps the "--" placeholder instead of a time in seconds.
        assertEquals("--", status(rows, 0));
    }
}
