/*
 * Reads the locally stored Playerinfo through Realm and returns a copy made from its first row, or
 * null when there is none. The constructor keeps the ProfileView in view3 and builds a
 * RetrofitHttpAPI from the app's Retrofit instance. PlayerInfoKey carries a token together with
 * its enclosing loader, and PlayerInfoSubscriber uses that loader to reach disposables2 and view3
 * and to call loadPlayerInfo.
 */
package app.data;

import com.solrivex.beststar.MyApp;
import com.solrivex.beststar.model.RetrofitHttpAPI;
import com.solrivex.beststar.model.player.Playerinfo;

import io.realm.internal.OsResults;
import io.realm.internal.OsSharedRealm;
import io.realm.internal.Table;
import io.realm.internal.TableQuery;
import io.realm.internal.core.DescriptorOrdering;

import java.util.HashMap;

import app.callback.ProfileView;
import io.reactivex.disposables.CompositeDisposable;
import app.model.proxy.OrderedRealmCollectionImpl;
import app.model.proxy.Realm;
import app.model.proxy.RealmModel;
import app.model.proxy.RealmResults;

public class PlayerInfoLoader extends MyInfoRepository {
    public RetrofitHttpAPI api2;

    public ProfileView view3;
    public CompositeDisposable disposables2 = new CompositeDisposable();

    /**
     * A non-static inner class, so a key can only be made from a loader instance, for example
     * loader.new PlayerInfoKey(id).
     */
    public class PlayerInfoKey {
        public String token;

        // enclosing loader, used by PlayerInfoSubscriber
        public final PlayerInfoLoader loader = PlayerInfoLoader.this;

        public PlayerInfoKey(String id) {
            this.token = id;
        }
    }

    public PlayerInfoLoader(ProfileView profileView) {
        super(profileView);
        view3 = profileView;
        api2 = MyApp.instance.getRetrofit().create(RetrofitHttpAPI.class);
    }

    public static Playerinfo loadPlayerInfo(PlayerInfoLoader loader) {
        Realm realm = MyApp.instance.getRealm();
        realm.f();

        // query all stored Playerinfo rows
        DescriptorOrdering ordering = new DescriptorOrdering();
        // The table query is built only when Playerinfo is assignable to RealmModel.
        boolean notModel = !RealmModel.class.isAssignableFrom(Playerinfo.class);
        Playerinfo playerinfoRealm = null;
        TableQuery query;
        if (notModel) {
            query = null;
        } else {
            Table table = realm.i.b(Playerinfo.class).c_3;
            long nativeWhere = table.nativeWhere(table.a_4);
            query = new TableQuery(table.b, table, nativeWhere);
        }
        realm.f();
        OsSharedRealm sharedRealm = realm.d;
        int i = OsResults.i;
        query.a();
        // The results are created with a DescriptorOrdering that has no descriptors added, so
        // index 0 is whichever row the table returns first.
        long nativeCreateResults = OsResults.nativeCreateResults(sharedRealm.getNativePtr(), query.b, ordering.a);
        OsResults osResults = new OsResults(sharedRealm, query.a, nativeCreateResults);
        OrderedRealmCollectionImpl results = new RealmResults<>(realm, osResults, Playerinfo.class);
        results.a.f();
        OsResults loadedResults = results.d;
        // Results that are not yet loaded are evaluated here and their listeners notified, so that
        // size() below reflects the stored rows.
        if (!loadedResults.e) {
            OsResults.nativeEvaluateQueryIfNeeded(loadedResults.a_4, false);
            loadedResults.notifyChangeListeners(0L);
        }

        // detached copy of the first row
        if (results.size() != 0 && results.get(0) != null) {
            RealmModel first = (RealmModel) results.get(0);
            realm.P(Integer.MAX_VALUE);
            realm.Q(first);
            HashMap<RealmModel, v.b.j3.n.a<RealmModel>> cache = new HashMap<>();
            realm.f();
            playerinfoRealm = (Playerinfo) realm.b_4.j.c(first, Integer.MAX_VALUE, cache);
        }
        // null when no rows are stored or when the first entry is null.
        return playerinfoRealm;
    }
}
