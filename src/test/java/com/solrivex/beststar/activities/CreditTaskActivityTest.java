/*
 * Drives the credit-task screen's tabs (daily tasks, newbie tasks, referral and check-in) against
 * the stub backend. Each reward is checked twice: in the server Store's balance and in
 * SessionManager's cached current user. open logs in from a bare FragmentActivity, starts the
 * screen on a chosen tab through IntentHelper.openCreditTask, and lets the host bring it to the
 * front once the daily task list has rows. row forces a RecyclerView to lay out so a holder exists
 * at a position. task finds a TaskResult by name, and receive finds that task's claim button.
 * Claims are then confirmed by polling the task's use flag or the day's sign-in flag with
 * StubBackend.waitFor.
 */
package com.solrivex.beststar.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.test.core.app.ApplicationProvider;
import app.deal.ui.ShopTestSupport;
import app.util.AppConstants;
import app.util.IntentHelper;
import app.util.SessionManager;
import com.bocatsports.beta.R;
import com.solrivex.beststar.AppHost;
import com.solrivex.beststar.modelnew.tasks.TaskResult;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import stubserver.BackendTest;
import stubserver.StubBackend;

/** Credit tasks, referrals and the daily check-in. */
@RunWith(RobolectricTestRunner.class)
public class CreditTaskActivityTest extends BackendTest {

    /**
     * Reads the server's record for the phone, not the app's copy.
     */
    private static int balance(String phone) {
        return server.store.userByPhone(phone).balance;
    }

    /** Opens the credit tasks the way the shop header and the account page do, logged in as phone. */
    static CreditTaskActivity open(AppHost host, String phone, int tab) throws InterruptedException {
        // This helper activity is built outside the host's stack. The credit screen it starts
        // reaches the front only after host.run lets the host pick up the started intent.
        FragmentActivity from = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        assertTrue(ShopTestSupport.loginWithCoins(server, from, phone));
        IntentHelper.openCreditTask(from, tab);
        // openCreditTask asks whether check-in is on while the screen opens.
        StubBackend.waitFor(() -> AppConstants.dailyAttendanceDone);
        // One host step moves the started CreditTaskActivity into the host's stack, which lets
        // front() return it.
        host.run(100);
        CreditTaskActivity credit = (CreditTaskActivity) host.front();
        // Waits for the daily tab's list whatever tab was requested, so every caller starts with
        // the screen's first data loaded.
        StubBackend.waitFor(() -> credit.fgDailyTask.taskAdapter != null && credit.fgDailyTask.taskAdapter.getItemCount() > 0);
        return credit;
    }

    /**
     * A measure spec of 0 means UNSPECIFIED with size 0. Laying out at 1080 by 5000 px makes the
     * list bind holders for its rows; without that, findViewHolderForAdapterPosition returns null
     * for rows never laid out.
     */
    static View row(RecyclerView list, int position) {
        list.measure(0, 0);
        list.layout(0, 0, 1080, 5000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Returns the first task with that name from the adapter's list, or null if there is none.
     */
    static TaskResult task(app.credit.ui.DailyTaskFragment tasks, String name) {
        for (TaskResult t : tasks.taskAdapter.tasks) {
            if (t.getName().equals(name)) {
                return t;
            }
        }
        return null;
    }

    /**
     * If the name is not found, indexOf(null) gives -1 and the holder lookup inside row yields
     * null, so the call fails with an exception.
     */
    static View receive(app.credit.ui.DailyTaskFragment tasks, String name) {
        int position = tasks.taskAdapter.tasks.indexOf(task(tasks, name));
        return row(tasks.getView().findViewById(R.id.rv_task), position).findViewById(R.id.tv_receive_able);
    }

    @Test
    public void theTaskButtonOpensTheTasksAndAClaimAddsTheReward() throws Exception {
        AppHost host = new AppHost(10);
        host.launch();
        // launch goes through the manifest's launcher activity. The main screen may take up to
        // 30000 ms of app time to appear.
        assertTrue(host.runUntil(() -> host.front() instanceof MainBaseActivity, 30000));
        MainBaseActivity main = (MainBaseActivity) host.front();
        assertTrue(ShopTestSupport.loginWithCoins(server, main, "13900004101"));
        // The floating task button is the entry point under test, not IntentHelper.
        main.findViewById(R.id.fab_task_check).performClick();
        assertTrue(host.runUntil(() -> host.front() instanceof CreditTaskActivity, 5000));
        CreditTaskActivity credit = (CreditTaskActivity) host.front();
        // The daily tab must list exactly three tasks, with check-in not yet done.
        StubBackend.waitFor(() -> credit.fgDailyTask.taskAdapter != null && credit.fgDailyTask.taskAdapter.getItemCount() == 3);
        assertEquals(0, (int) task(credit.fgDailyTask, "Daily check-in").getCompleted());

        credit.findViewById(R.id.vp_task_pager);
        ((androidx.viewpager.widget.ViewPager) credit.findViewById(R.id.vp_task_pager)).setCurrentItem(1);
        // Page 1 is the newbie tab; its list is loaded separately once that page is selected.
        StubBackend.waitFor(() -> credit.fgNewbieTask.taskAdapter != null && credit.fgNewbieTask.taskAdapter.getItemCount() == 3);
        View claim = receive(credit.fgNewbieTask, "Welcome");
        assertEquals(credit.getString(R.string.receive_able), ((TextView) claim).getText().toString());
        claim.performClick();
        // The claim counts as done once the task's use value reaches 1.
        StubBackend.waitFor(() -> task(credit.fgNewbieTask, "Welcome").getUse() == 1);
        assertEquals(550, balance("13900004101"));
        // The app's cached user must show the same balance as the server.
        assertEquals(550, SessionManager.getCurrentUser().brokenStarAmount);
        // After the claim, the row's button reads task_finish instead of receive_able.
        assertEquals(credit.getString(R.string.task_finish),
                ((TextView) receive(credit.fgNewbieTask, "Welcome")).getText().toString());
    }

    @Test
    public void aRewardIsClaimedOnceAndAnUnfinishedTaskHasNoClaim() throws Exception {
        AppHost host = new AppHost(10);
        CreditTaskActivity credit = open(host, "13900004102", 1);
        StubBackend.waitFor(() -> credit.fgNewbieTask.taskAdapter.getItemCount() == 3);
        receive(credit.fgNewbieTask, "Welcome").performClick();
        StubBackend.waitFor(() -> task(credit.fgNewbieTask, "Welcome").getUse() == 1);
        assertEquals(550, balance("13900004102"));
        // The finished row's button asks again: the server refuses and nothing is added.
        receive(credit.fgNewbieTask, "Welcome").performClick();
        // Lets 500 ms of app time pass so any reply to the second claim would have arrived before
        // the balance is checked.
        host.run(500);
        assertEquals(550, balance("13900004102"));
        assertEquals(550, SessionManager.getCurrentUser().brokenStarAmount);
        // A task not done yet has no completion to claim: its button sends nothing.
        assertEquals(0, (int) task(credit.fgNewbieTask, "Bring a friend").getCompleted());
        // Tapping the unfinished task's button must leave the balance unchanged.
        receive(credit.fgNewbieTask, "Bring a friend").performClick();
        host.run(500);
        assertEquals(550, balance("13900004102"));
    }

    @Test
    public void turningTheScreenKeepsEveryTabWorking() throws Exception {
        AppHost host = new AppHost(10);
        open(host, "13900004106", 1);
        // recreate returns the new activity instance; its fragments must fetch and bind their
        // lists again.
        CreditTaskActivity turned = (CreditTaskActivity) host.recreate();
        // isAdded is checked first so the restored fragment's adapter is read only once the
        // fragment is attached.
        StubBackend.waitFor(() -> turned.fgNewbieTask.isAdded() && turned.fgNewbieTask.taskAdapter.getItemCount() == 3);
        receive(turned.fgNewbieTask, "Welcome").performClick();
        StubBackend.waitFor(() -> task(turned.fgNewbieTask, "Welcome").getUse() == 1);
        assertEquals(550, balance("13900004106"));
    }

    @Test
    public void theReferralTabShowsMyCodeAndTheFriendsWhoSignedUpWithIt() throws Exception {
        AppHost host = new AppHost(10);
        CreditTaskActivity credit = open(host, "13900004103", 2);
        String code = server.store.userByPhone("13900004103").referralCode;
        View referral = credit.fgReferral.requireView();
        // Waits until the code text is filled and ll_no_register is visible, since no friend has
        // used the code yet.
        StubBackend.waitFor(() -> ((TextView) referral.findViewById(R.id.tv_referral_code)).getText().length() > 0
                && referral.findViewById(R.id.ll_no_register).getVisibility() == View.VISIBLE);
        // The shareable link shown must end in the user's referral code.
        assertTrue(((TextView) referral.findViewById(R.id.tv_referral_link)).getText().toString().endsWith(code));
        assertEquals("0", ((TextView) referral.findViewById(R.id.tv_referral_count)).getText().toString());
        referral.findViewById(R.id.tv_copy_referral_code).performClick();
        ClipboardManager clipboard = (ClipboardManager) credit.getSystemService(Context.CLIPBOARD_SERVICE);
        // The copy button must put exactly the code on the clipboard as its first item.
        assertEquals(code, clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // A pull, then the screen is left before the spinner's one-second stop.
        java.lang.reflect.Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        // SwipeRefreshLayout keeps its listener in the private mListener field. Calling onRefresh
        // on it starts the refresh without a drag gesture.
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(referral.findViewById(R.id.swipe_refresh))).onRefresh();

        // A friend signs up with the code.
        String friend = "13911114103";
        // Creates the friend's account on the server with this user's code as the referral.
        StubBackend.register(server, friend, code);
        credit.finish();
        // 1100 ms is longer than the spinner's one-second stop, so that stop comes due after the
        // host has destroyed the finished screen.
        host.run(1100);
        // A fresh screen reloads the referral list from the server.
        CreditTaskActivity again = open(host, "13900004103", 2);
        StubBackend.waitFor(() -> again.fgReferral.adapter.getItemCount() == 1);
        // The friend's phone 13911114103 is shown as 139****4103: the first three and last four
        // digits are kept and the middle four are masked.
        assertEquals("139****4103", again.fgReferral.adapter.referrals.get(0).getFriend_phone());
        assertEquals("1", ((TextView) again.fgReferral.requireView().findViewById(R.id.tv_referral_count)).getText().toString());
        // ... which completes the referral task.
        StubBackend.waitFor(() -> again.fgNewbieTask.taskAdapter.getItemCount() == 3);
        // The referral also counts as one completion of the newbie "Bring a friend" task.
        assertEquals(1, (int) task(again.fgNewbieTask, "Bring a friend").getCompleted());
    }

    @Test
    public void theCheckInTabChecksInOncePerDay() throws Exception {
        AppHost host = new AppHost(10);
        CreditTaskActivity credit = open(host, "13900004104", 3);
        app.credit.ui.AttendanceFragment attendance = credit.fgDailyAttendance;
        // The check-in tab lists seven days; row 0 is the one the test treats as today.
        StubBackend.waitFor(() -> attendance.attendanceAdapter != null && attendance.attendanceAdapter.getItemCount() == 7);
        RecyclerView days = attendance.requireView().findViewById(R.id.rv_attendance);
        View today = row(days, 0);
        assertEquals(credit.getString(R.string.click_to_attend),
                ((TextView) today.findViewById(R.id.tv_attendance_status)).getText().toString());
        today.findViewById(R.id.ll_attendance_frame).performClick();
        // Check-in counts as done once day 0's sign-in flag is true.
        StubBackend.waitFor(() -> Boolean.TRUE.equals(attendance.attendanceAdapter.days.get(0).getSignin()));
        assertEquals(505, balance("13900004104"));
        assertEquals(505, SessionManager.getCurrentUser().brokenStarAmount);
        // Row 0 is fetched again because the list rebinds its rows after the update.
        View checkedIn = row(days, 0);
        assertEquals(credit.getString(R.string.click_to_attend_complete),
                ((TextView) checkedIn.findViewById(R.id.tv_attendance_status)).getText().toString());
        // Today's day is done: tapping it again checks nothing in.
        checkedIn.findViewById(R.id.ll_attendance_frame).performClick();
        host.run(500);
        assertEquals(505, balance("13900004104"));
    }

    @Test
    public void loggedOutTheTasksAskToLogIn() throws Exception {
        FragmentActivity from = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // Nobody is logged in here, and the login reminder dialog is read straight after the call,
        // with no host steps in between.
        IntentHelper.openCreditTask(from, 0);
        assertEquals(from.getString(R.string.login_reminder),
                ((TextView) AppHost.dialog().findViewById(android.R.id.message)).getText().toString());
        // No activity was started while the user is logged out.
        assertNull(org.robolectric.Shadows.shadowOf(from).getNextStartedActivity());
    }

    @Test
    public void aDailyTaskCountsTodaysProductViews() throws Exception {
        AppHost host = new AppHost(10);
        CreditTaskActivity credit = open(host, "13900004105", 0);
        assertEquals(0, (int) task(credit.fgDailyTask, "Window shopping").getCompleteTimes());
        // The screen is closed so that reopening it later loads fresh counts.
        credit.finish();
        host.run(100);
        // Each product id opens its own ProductActivity and waits for its result flag, so every
        // view reaches the server before the next one opens.
        for (int product : new int[] {501, 503, 506}) {
            Intent intent = new Intent(ApplicationProvider.getApplicationContext(),
                    com.solrivex.beststar.activities.shop.ProductActivity.class).putExtra("PRODUCT_ID", product);
            com.solrivex.beststar.activities.shop.ProductActivity page =
                    Robolectric.buildActivity(com.solrivex.beststar.activities.shop.ProductActivity.class, intent).setup().get();
            StubBackend.waitFor(() -> page.dealVM.getResultFlag().getValue() != null);
        }
        CreditTaskActivity again = open(host, "13900004105", 0);
        TaskResult shopping = task(again.fgDailyTask, "Window shopping");
        // Three products were opened, so the server counts three views, which makes the task
        // claimable.
        assertEquals(3, (int) shopping.getCompleteTimes());
        assertEquals(again.getString(R.string.receive_able),
                ((TextView) receive(again.fgDailyTask, "Window shopping")).getText().toString());
        receive(again.fgDailyTask, "Window shopping").performClick();
        StubBackend.waitFor(() -> task(again.fgDailyTask, "Window shopping").getUse() == 1);
        // The window-shopping claim is also confirmed in the server's balance.
        assertEquals(505, balance("13900004105"));
    }
}
