package app.model.proxy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import androidx.test.core.app.ApplicationProvider;
import com.solrivex.beststar.model.my_info.InfoResult;
import com.solrivex.beststar.model.my_info.MyInfo;
import com.solrivex.beststar.model.player.Player;
import com.solrivex.beststar.model.player.Playerinfo;
import com.solrivex.beststar.model.report_item.ReportItem;
import com.solrivex.beststar.model.report_item.ReportItemData;
import com.solrivex.beststar.model.video.VideoInfo;
import io.realm.RealmFieldType;
import io.realm.RealmList;
import io.realm.RealmQuery;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicReference;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The data paths the app writes and reads through Realm, in the calls their callers make, and the
 * rules they rest on. Each test has a store of its own.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RealmTest {
    private v.b.z_2 config;

    @Before
    public void setUp() {
        v.b.z_2.a builder = new v.b.z_2.a(ApplicationProvider.getApplicationContext());
        builder.b = UUID.randomUUID() + ".realm";
        config = builder.a();
    }

    private v_2 realm() {
        return x_2.b(config, v_2.class);
    }

    private static MyInfo myInfo(int code, String message, String nickname) {
        MyInfo info = new MyInfo();
        info.setCode(code);
        info.setMessage(message);
        info.setResult(new InfoResult());
        info.getResult().setNickname(nickname);
        return info;
    }

    private static ReportItemData reportItemData(int id, String live) {
        ReportItemData data = new ReportItemData();
        data.setId(id);
        data.setLive(live);
        return data;
    }

    private static VideoInfo videoInfo(int id, Integer focusCount) {
        VideoInfo video = new VideoInfo();
        video.setId(id);
        video.setAccountRoomFocusCount(focusCount);
        return video;
    }

    private void store(RealmModel object) {
        v_2 realm = realm();
        realm.a();
        realm.U(object);
        realm.l();
    }

    /** MyInfoObserver.onNext's write, then MyInfoRepository.queryCachedInfo's read. */
    @Test
    public void accountInfoReadsBack() {
        v.b.v_2 realm = realm();
        realm.a();
        realm.V(InfoResult.class);
        realm.V(MyInfo.class);
        realm.U(myInfo(1, "ok", "Ann"));
        realm.l();
        realm.close();

        RealmResults<InfoResult> results = realm().where(InfoResult.class).findAll();
        assertEquals(1, results.size());
        assertEquals("Ann", results.get(0).getNickname());
    }

    /** PlayerInfoSubscriber.onNext's write, then PlayerInfoLoader's detached copy of the first row. */
    @Test
    public void playerInfoReadsBackAsDetachedCopy() {
        Player player = new Player();
        player.setCode(0);
        player.setData(new Playerinfo());
        player.getData().setNickname("Bo");
        Realm realm = realm();
        realm.a();
        realm.V(Playerinfo.class);
        realm.V(Player.class);
        realm.U(player);
        realm.l();

        RealmModel first = realm.where(Playerinfo.class).findAll().get(0);
        realm.Q(first);
        Playerinfo copy = (Playerinfo) realm.b_4.j.c(first, Integer.MAX_VALUE, new HashMap<>());
        assertEquals("Bo", copy.getNickname());
        assertNotSame(first, copy);
        assertThrows(IllegalArgumentException.class, () -> realm.Q(copy));
    }

    /** ReportItemCallback's write, then what ReportDialog lists and FeedbackDialog's query on "live". */
    @Test
    public void reportItemsReadBack() {
        ReportItem item = new ReportItem();
        item.setCode("0");
        item.setData(new RealmList<>());
        item.getData().add(reportItemData(1, "Y"));
        item.getData().add(reportItemData(2, "N"));
        v.b.e0 body = item;
        v.b.v_2 realm = realm();
        realm.a();
        realm.V(ReportItem.class);
        realm.V(ReportItemData.class);
        realm.U(body);
        realm.l();

        assertEquals(2, realm.where(ReportItemData.class).findAll().size());
        List<ReportItemData> live = realm.R(realm.where(ReportItemData.class).a("live", "Y").findAll());
        assertEquals(1, live.size());
        assertEquals(Integer.valueOf(1), live.get(0).getId());
    }

    /** FocusUpdateTask's update on an executor thread, read back on the main thread. */
    @Test
    public void videoInfoUpdatedOnAnotherThread() throws Exception {
        store(videoInfo(7, 2));
        RealmResults<VideoInfo> results = realm().where(VideoInfo.class).findAll();
        AtomicReference<Throwable> failure = new AtomicReference<>();
        Thread thread = new Thread(() -> {
            try (v.b.v_2 realm = realm()) {
                realm.a();
                RealmQuery<VideoInfo> where = new RealmQuery<>(realm, VideoInfo.class);
                v.b.j3.t.c descriptor = where.d.a("id", RealmFieldType.INTEGER);
                where.c.nativeEqual(where.c.b, descriptor.d(), descriptor.e(), 7);
                VideoInfo video = where.c();
                video.setFocus(true);
                video.setAccountRoomFocusCount(video.getAccountRoomFocusCount() + 1);
                realm.U(video);
                realm.l();
            } catch (Throwable e) {
                failure.set(e);
            }
        });
        thread.start();
        thread.join();

        assertNull(failure.get());
        assertEquals(1, results.size());
        assertEquals(Integer.valueOf(3), results.get(0).getAccountRoomFocusCount());
        assertTrue(results.get(0).isFocus());
    }

    @Test
    public void updateByPrimaryKeyReplacesValues() {
        store(myInfo(1, "first", "Ann"));
        MyInfo stored = realm().where(MyInfo.class).findAll().get(0);
        store(myInfo(1, "second", "Ann"));
        store(myInfo(2, "other", "Cy"));

        assertEquals(2, realm().where(MyInfo.class).findAll().size());
        assertEquals("second", stored.getMessage());
    }

    @Test
    public void cancelRestoresStoredData() {
        store(videoInfo(7, 2));
        v_2 realm = realm();
        VideoInfo stored = realm.where(VideoInfo.class).findAll().get(0);
        realm.a();
        stored.setAccountRoomFocusCount(5);
        realm.U(videoInfo(8, 0));
        realm.d.cancelTransaction();

        assertFalse(realm.K());
        assertEquals(1, realm.where(VideoInfo.class).findAll().size());
        assertEquals(Integer.valueOf(2), stored.getAccountRoomFocusCount());
    }

    @Test
    public void clearedClassIsEmpty() {
        store(myInfo(1, "ok", "Ann"));
        v_2 realm = realm();
        realm.a();
        realm.V(InfoResult.class);
        realm.l();

        assertTrue(realm.where(InfoResult.class).findAll().isEmpty());
        assertEquals(1, realm.where(MyInfo.class).findAll().size());
    }

    @Test
    public void queryResultsHoldOnlyMatchingRows() {
        v_2 realm = realm();
        realm.a();
        for (int id = 1; id <= 4; id++) {
            realm.U(videoInfo(id, id % 2));
        }
        realm.l();
        RealmQuery<VideoInfo> query = realm.where(VideoInfo.class);
        v.b.j3.t.c descriptor = query.d.a("accountRoomFocusCount", RealmFieldType.INTEGER);
        query.c.nativeEqual(query.c.b, descriptor.d(), descriptor.e(), 1);

        RealmResults<VideoInfo> odd = query.findAll();
        assertEquals(2, odd.size());
        for (VideoInfo video : odd) {
            assertEquals(Integer.valueOf(1), video.getAccountRoomFocusCount());
        }
        assertNull(realm.where(ReportItemData.class).a("live", "Y").c());
    }

    @Test
    public void writesNeedATransaction() {
        v_2 realm = realm();
        assertThrows(IllegalStateException.class, () -> realm.U(myInfo(1, "ok", "Ann")));
        assertThrows(IllegalStateException.class, () -> realm.V(MyInfo.class));
    }

    @Test
    public void oneInstancePerThreadUntilClosed() throws Exception {
        v_2 realm = realm();
        assertSame(realm, realm());
        AtomicReference<v_2> other = new AtomicReference<>();
        Thread thread = new Thread(() -> other.set(realm()));
        thread.start();
        thread.join();
        assertNotSame(realm, other.get());

        realm.close();
        assertFalse(realm.isClosed());
        realm.close();
        assertTrue(realm.isClosed());
        assertThrows(IllegalStateException.class, realm::f);
        assertNotSame(realm, realm());
    }
}
