/*
 * Fetches the current user's info and recent accounts through Retrofit, subscribing on the IO
 * scheduler and observing on the main thread, and reads cached user info back from Realm.
 * fetchMyInfo subscribes a MyInfoObserver that reaches this repository through EmptyPlaceholder to
 * use its view, its disposables and a RecentAccountLoader. Both shown observers add their
 * subscription to the shared CompositeDisposable. queryCachedInfo builds a Realm query by hand
 * over the InfoResult table and returns its first row.
 */
package app.data;

import android.util.Log;

import com.solrivex.beststar.MyApp;
import com.solrivex.beststar.model.RetrofitHttpAPI;
import com.solrivex.beststar.model.im.RecentAccount;
import com.solrivex.beststar.model.im.RecentAccountinfo;
import com.solrivex.beststar.model.my_info.InfoResult;

import io.realm.internal.OsResults;
import io.realm.internal.OsSharedRealm;
import io.realm.internal.Table;
import io.realm.internal.TableQuery;
import io.realm.internal.core.DescriptorOrdering;

import app.callback.BaseView;
import app.util.Prefs;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class MyInfoRepository {
	public static final String logTag = MyInfoRepository.class.getSimpleName();
	public static MyInfoRepository instance = null;

	public BaseView view;
	public RetrofitHttpAPI api;
	/**
	 * Collects the subscriptions of both the info and the recent-account requests.
	 */
	public CompositeDisposable disposables = new CompositeDisposable();




	/**
	 * Gives MyInfoObserver access to the repository it belongs to through the repository field.
	 */
	public class EmptyPlaceholder {
		final MyInfoRepository repository;
			EmptyPlaceholder(MyInfoRepository owner) {
			this.repository = owner;
		}
	}

	public MyInfoRepository(BaseView v) {
		this.view = v;
		// The API is created from the app's shared Retrofit instance, so it uses that instance's
		// base URL and client.
		this.api = MyApp.instance.getRetrofit().create(RetrofitHttpAPI.class);
	}

	public void fetchMyInfo() {
		// uses the session id to fetch the user's info; on completion the cached info is shown and recent accounts are loaded
		api.getMyInfo(Prefs.getSessionId())
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new MyInfoObserver(new EmptyPlaceholder(this)));
	}

	// reads the first cached InfoResult, or an empty one if none is stored
	public InfoResult queryCachedInfo() {
		v.b.v_2 realm = MyApp.instance.getRealm();
		realm.f();
		DescriptorOrdering ordering = new DescriptorOrdering();
		TableQuery query;
		if (!v.b.c0.class.isAssignableFrom(InfoResult.class)) {
			query = null;
		} else {
			Table table = realm.i.b(InfoResult.class).c_3;
			long nativeWhere = table.nativeWhere(table.a_4);
			// No condition is added after the where, so the results cover every InfoResult row.
			query = new TableQuery(table.b, table, nativeWhere);
		}
		realm.f();
		OsSharedRealm sharedRealm = realm.d;
		query.a();
		// An empty DescriptorOrdering applies no sort, so the first row is whatever order Realm
		// returns.
		long nativeResults = OsResults.nativeCreateResults(sharedRealm.getNativePtr(), query.b, ordering.a);
		OsResults osResults = new OsResults(sharedRealm, query.a, nativeResults);
		v.b.t_2 results = new v.b.h0<>(realm, osResults, InfoResult.class);
		results.a.f();
		OsResults loaded = results.d;
		if (!loaded.e) {
			OsResults.nativeEvaluateQueryIfNeeded(loaded.a_4, false);
			loaded.notifyChangeListeners(0L);
		}
		// With no cached row, a new empty InfoResult is returned instead of null, so callers need
		// no null check.
		if (results.size() > 0) {
			return (InfoResult) results.get(0);
		}
		return new InfoResult();
	}

	/**
	 * Declared as an inner class so it shares the repository's api and disposables; MyInfoObserver
	 * creates one after it shows the cached info.
	 */
	public class RecentAccountLoader {

		public void load() {
			api.getRecentAccount(Prefs.getSessionId())
					.subscribeOn(Schedulers.io())
					.observeOn(AndroidSchedulers.mainThread())
					.subscribe(new Observer() {
						@Override
						public void onNext(Object o) {
							final RecentAccount data = (RecentAccount) o;
							// A null response is only logged, and the cached accounts stay as they
							// were.
							if (data == null) {
								Log.e(logTag, "writToDB: Video==null");
							} else {
								v.b.v_2 realm = MyApp.instance.getRealm();
								realm.a();
								realm.V(RecentAccount.class);
								realm.V(RecentAccountinfo.class);
								// The response is written together with its RecentAccountinfo
								// model.
								realm.U(data);
								realm.l();
							}
						}



						@Override
						public void onSubscribe(Disposable d) {
							disposables.add(d);
						}


						@Override
						public void onComplete() {

						}

						// Errors are ignored, so a failed load leaves the earlier cached accounts
						// in place.
						@Override
						public void onError(Throwable e) {

						}

					});
		}
	}
}
