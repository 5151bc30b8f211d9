package app.data;

import static org.junit.Assert.assertEquals;

import app.util.Prefs;
import app.util.SessionManager;
import com.solrivex.beststar.MyApp;
import com.solrivex.beststar.model.my_info.InfoResult;
import com.solrivex.beststar.model.my_info.MyInfo;
import com.solrivex.beststar.model.player.Player;
import com.solrivex.beststar.model.player.Playerinfo;
import java.util.UUID;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The account and player info the app stores from its answers, read back by the app's own readers. */
@RunWith(RobolectricTestRunner.class)
public class CachedInfoTest {

    /** The in-memory store lasts as long as the JVM and the app's Realm path is the same in every test. */
    @Before
    public void freshStore() {
        v.b.z_2.a builder = new v.b.z_2.a(MyApp.instance);
        builder.b = UUID.randomUUID() + ".realm";
        MyApp.instance.realmConfig = builder.a();
    }

    /** Prefs keeps the first test's preferences for the JVM; the session set here must not reach other tests. */
    @After
    public void endSession() {
        SessionManager.clearSession();
    }

    @Test
    public void accountInfoReadsBackThroughTheRepository() {
        Prefs.putStringPref("sessionid", "session-1");
        MyInfo info = new MyInfo();
        info.setCode(1);
        info.setResult(new InfoResult());
        info.getResult().setNickname("Ann");
        MyInfoRepository repository = new MyInfoRepository(null);

        new MyInfoObserver(repository.new EmptyPlaceholder(repository)).onNext(info);

        assertEquals("Ann", repository.queryCachedInfo().getNickname());
    }

    @Test
    public void playerInfoReadsBackThroughTheLoader() {
        Player player = new Player();
        player.setCode(0);
        player.setData(new Playerinfo());
        player.getData().setNickname("Bo");
        PlayerInfoLoader loader = new PlayerInfoLoader(null);

        new PlayerInfoSubscriber(loader.new PlayerInfoKey("42")).onNext(player);

        assertEquals("Bo", PlayerInfoLoader.loadPlayerInfo(loader).getNickname());
    }
}
