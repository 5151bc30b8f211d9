/*
 * Stores report and feedback items through the callbacks the launch screen uses, then checks that
 * the dialogs listing them read the same rows back. It also runs FocusUpdateTask on a background
 * thread and checks that it rewrites one stored VideoInfo and the count kept by VideoActivityV2.
 * freshStore gives each test its own Realm file name before any store access. shownList shows a
 * dialog and returns the adapter of its list_report ListView, which both dialogs are expected to
 * use.
 */
package app.listeners;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.widget.ListAdapter;
import android.widget.ListView;
import app.dialog.FeedbackDialog;
import app.dialog.ReportDialog;
import app.model.proxy.v_2;
import app.net.RetrofitClient;
import com.bocatsports.beta.R;
import com.solrivex.beststar.MyApp;
import com.solrivex.beststar.activities.LaunchActivity;
import com.solrivex.beststar.activities.VideoActivityV2;
import com.solrivex.beststar.model.feedback_item.FeedbackItem;
import com.solrivex.beststar.model.feedback_item.FeedbackItemData;
import com.solrivex.beststar.model.report_item.ReportItem;
import com.solrivex.beststar.model.report_item.ReportItemData;
import com.solrivex.beststar.model.video.VideoInfo;
import io.realm.RealmList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Executors;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import retrofit2.Response;

/**
 * The report and feedback items stored from the launch answers, read back by the dialogs that list
 * them, and a VideoInfo updated by FocusUpdateTask off the main thread.
 */
@RunWith(RobolectricTestRunner.class)
public class StoredItemsTest {

    /** The in-memory store lasts as long as the JVM and the app's Realm path is the same in every test. */
    @Before
    public void freshStore() {
        v.b.z_2.a builder = new v.b.z_2.a(MyApp.instance);
        // A random UUID name ending in .realm is set before builder.a() is called, so the config
        // built at the next line differs in every test. A fixed name would let rows stored by an
        // earlier test in the same JVM show up here.
        builder.b = UUID.randomUUID() + ".realm";
        MyApp.instance.realmConfig = builder.a();
    }

    /**
     * Builds an unmanaged row with only id and name set; the callback under test is what stores
     * it.
     */
    private static ReportItemData reportItem(int id, String name) {
        ReportItemData data = new ReportItemData();
        data.setId(id);
        data.setName(name);
        return data;
    }

    /**
     * The live value is a string flag; the tests use "Y" for an item the feedback dialog should
     * list and "N" for one it should leave out.
     */
    private static FeedbackItemData feedbackItem(int id, String name, String live) {
        FeedbackItemData data = new FeedbackItemData();
        data.setId(id);
        data.setName(name);
        data.setLive(live);
        return data;
    }

    private static VideoInfo videoInfo(int id, int focusCount) {
        VideoInfo video = new VideoInfo();
        video.setId(id);
        video.setAccountRoomFocusCount(focusCount);
        return video;
    }

    /**
     * The dialog is shown before its views are looked up. The isShowing check fails at once if
     * show did nothing, rather than later as a null ListView.
     */
    private static ListAdapter shownList(Dialog dialog) {
        dialog.show();
        assertTrue(dialog.isShowing());
        return ((ListView) dialog.findViewById(R.id.list_report)).getAdapter();
    }

    @Test
    public void reportItemsAreListedByTheReportDialog() {
        ReportItem body = new ReportItem();
        body.setCode("0");
        body.setData(new RealmList<>());
        body.getData().add(reportItem(1, "spam"));
        body.getData().add(reportItem(2, "abuse"));
        // The LaunchActivity is built but never set up; it is only handed to the callback as its
        // owner.
        LaunchActivity launch = Robolectric.buildActivity(LaunchActivity.class).get();

        // The Call from the app's API interface only fills onResponse's first parameter.
        // Response.success wraps the body as a successful reply without any network.
        new ReportItemCallback(launch).onResponse(RetrofitClient.getApi(false).getReportItem(), Response.success(body));

        // A separate, fully set-up Activity hosts the dialog, because the launch activity above
        // was never set up.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ListAdapter list = shownList(new ReportDialog(activity, "room", "live", tab -> { }, 600));
        // Both stored items come back, in the order they were added.
        assertEquals(2, list.getCount());
        assertEquals("spam", ((ReportItemData) list.getItem(0)).getName());
        assertEquals("abuse", ((ReportItemData) list.getItem(1)).getName());
    }

    @Test
    public void liveFeedbackItemsAreListedByTheFeedbackDialog() {
        FeedbackItem body = new FeedbackItem();
        body.setCode("0");
        body.setData(new RealmList<>());
        body.getData().add(feedbackItem(1, "lag", "Y"));
        body.getData().add(feedbackItem(2, "no sound", "N"));
        LaunchActivity launch = Robolectric.buildActivity(LaunchActivity.class).get();

        new FeedbackSaveCallback(launch).onResponse(RetrofitClient.getApi(false).getFeedbackItem(), Response.success(body));

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ListAdapter list = shownList(new FeedbackDialog(activity, "live", tab -> { }, 600, true));
        // Only the "Y" item is listed, so the count is 1 rather than 2.
        assertEquals(1, list.getCount());
        assertEquals("lag", ((FeedbackItemData) list.getItem(0)).getName());
    }

    @Test
    public void focusUpdateTaskUpdatesTheStoredVideoInfo() throws Exception {
        // Stores two rows, id 7 with count 2 and id 8 with count 5, so the test can show that only
        // the row whose id is given to the task changes.
        v_2 realm = MyApp.instance.getRealm();
        realm.a();
        realm.U(videoInfo(7, 2));
        realm.U(videoInfo(8, 5));
        realm.l();
        // The activity is set up fully because the task is given it, and the test later reads its
        // focused field.
        VideoActivityV2 activity = Robolectric.buildActivity(VideoActivityV2.class).setup().get();
        // the count on screen, which the task replaces with the stored count plus one
        VideoActivityV2.focusCount = 10;

        Executors.newSingleThreadExecutor().execute(new FocusUpdateTask(activity, 7, true));
        // Polls up to 200 times at 25 ms, about 5 seconds, and idles the main looper each turn so
        // work the task posts there can run. It stops as soon as focusCount leaves 10.
        for (int i = 0; i < 200 && VideoActivityV2.focusCount == 10; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }

        // Stored count 2 plus one gives 3.
        assertEquals(3, VideoActivityV2.focusCount);
        assertTrue(activity.focused);
        // The rows are read by index, which relies on id 7 coming back before id 8, in the order
        // they were stored.
        List<VideoInfo> stored = realm.where(VideoInfo.class).findAll();
        assertEquals(Integer.valueOf(3), stored.get(0).getAccountRoomFocusCount());
        assertTrue(stored.get(0).isFocus());
        // Row 8 keeps its count of 5.
        assertEquals(Integer.valueOf(5), stored.get(1).getAccountRoomFocusCount());
    }
}
