/*
 * Checks the store rules that the app's data paths rest on, using the v_2 instance from
 * MyApp.instance.getRealm with a fresh file name per test. Saving a second object with an existing
 * id replaces its values, and an object read earlier shows the new values. Cancelling undoes both
 * a field change and an added row. Clearing one class leaves rows of another class in place. store
 * wraps a single save between realm.a() and realm.l().
 */
package app.model.proxy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.solrivex.beststar.MyApp;
import com.solrivex.beststar.model.my_info.InfoResult;
import com.solrivex.beststar.model.my_info.MyInfo;
import com.solrivex.beststar.model.video.VideoInfo;
import java.util.UUID;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The store's rules the app's data paths rest on (the paths themselves are tested with their callers,
 * in app.data and app.listeners).
 */
@RunWith(RobolectricTestRunner.class)
public class RealmTest {

    /** The in-memory store lasts as long as the JVM and the app's Realm path is the same in every test. */
    @Before
    public void freshStore() {
        v.b.z_2.a builder = new v.b.z_2.a(MyApp.instance);
        builder.b = UUID.randomUUID() + ".realm";
        MyApp.instance.realmConfig = builder.a();
    }

    private static v_2 realm() {
        return MyApp.instance.getRealm();
    }

    /**
     * The nested InfoResult is stored as its own row, which clearedClassIsEmpty relies on.
     */
    private static MyInfo myInfo(int code, String message, String nickname) {
        MyInfo info = new MyInfo();
        info.setCode(code);
        info.setMessage(message);
        info.setResult(new InfoResult());
        info.getResult().setNickname(nickname);
        return info;
    }

    /**
     * Integer rather than int, so the count could also be null.
     */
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

    @Test
    public void updateByPrimaryKeyReplacesValues() {
        store(myInfo(1, "first", "Ann"));
        // This object is read before the second save and checked after it, so the test expects
        // reads to return live objects rather than copies.
        MyInfo stored = realm().where(MyInfo.class).findAll().get(0);
        store(myInfo(1, "second", "Ann"));
        store(myInfo(2, "other", "Cy"));

        // Id 1 was replaced, not duplicated, and id 2 was added, giving 2 rows.
        assertEquals(2, realm().where(MyInfo.class).findAll().size());
        assertEquals("second", stored.getMessage());
    }

    @Test
    public void cancelRestoresStoredData() {
        store(videoInfo(7, 2));
        v_2 realm = realm();
        VideoInfo stored = realm.where(VideoInfo.class).findAll().get(0);
        // Between realm.a() and the cancel, one field of a stored row changes and a new row with
        // id 8 is added.
        realm.a();
        stored.setAccountRoomFocusCount(5);
        realm.U(videoInfo(8, 0));
        realm.d.cancelTransaction();

        assertFalse(realm.K());
        assertEquals(1, realm.where(VideoInfo.class).findAll().size());
        // After the cancel there is still one row, and its count is back to 2.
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
        // The MyInfo row itself is still there.
        assertEquals(1, realm.where(MyInfo.class).findAll().size());
    }
}
