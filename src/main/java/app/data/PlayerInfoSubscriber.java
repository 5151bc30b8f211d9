/*
 * Receives a Player from the network and, when it is not null, updates the stored player data
 * inside a Realm block. The stored Playerinfo is then read back and shown. On error it logs the
 * failure and shows whatever Playerinfo is already stored, so the view gets local data in both
 * cases. The loader's view is cast to ChatRoomView, so the ProfileView given to the loader must be
 * one.
 */
package app.data;

import com.solrivex.beststar.MyApp;
import com.solrivex.beststar.model.player.Player;
import com.solrivex.beststar.model.player.Playerinfo;

import app.callback.ProfileView;
import app.live.chat.ChatRoomView;
import app.util.AppUtils;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import app.model.proxy.Realm;

public class PlayerInfoSubscriber implements Observer {

    public final PlayerInfoLoader.PlayerInfoKey params;

    public PlayerInfoSubscriber(PlayerInfoLoader.PlayerInfoKey params) {
        this.params = params;
    }

    @Override
    public void onSubscribe(Disposable d) {
        // The subscription goes into the enclosing loader's disposables2, which is reached through
        // the key.
        params.loader.disposables2.add(d);
    }

    @Override
    public void onNext(Object o) {
        Player playerinfoModelNew = (Player)o;
        // A null Player leaves the stored data unchanged, and onComplete then shows the Playerinfo
        // that was already stored.
        if (playerinfoModelNew != null) {
            // replace the stored player data with the new one
            Realm realm = MyApp.instance.getRealm();

            realm.a();
            realm.V(Playerinfo.class);
            realm.V(Player.class);
            realm.U(playerinfoModelNew);

            realm.l();
        }
    }

    @Override
    public void onError(Throwable e) {
        AppUtils.logError("getPlayerInfo", String.valueOf(e));
        PlayerInfoLoader outer = params.loader;
        ProfileView watcher = outer.view3;
        // Falls back to the local copy, which is null if nothing has been stored yet.
        Playerinfo playerinfo = PlayerInfoLoader.loadPlayerInfo(outer);
        ((ChatRoomView)watcher).showPlayerInfo(playerinfo);
    }

    @Override
    public void onComplete() {
        PlayerInfoLoader outer = params.loader;
        ProfileView watcher = outer.view3;
        Playerinfo playerinfo = PlayerInfoLoader.loadPlayerInfo(outer);
        ((ChatRoomView)watcher).showPlayerInfo(playerinfo);
    }
}
