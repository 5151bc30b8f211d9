package app.data;

import com.solrivex.beststar.MyApp;
import com.solrivex.beststar.model.my_info.InfoResult;
import com.solrivex.beststar.model.my_info.MyInfo;

import app.util.ParamUtils;
import app.util.Prefs;
import app.util.SessionManager;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import retrofit2.HttpException;

/**
 * Handles the user-info response: it syncs session fields and prefs, refreshes the cache, and on
 * completion shows the cached info.
 */
public class MyInfoObserver implements Observer {
	public final MyInfoRepository.EmptyPlaceholder owner;

	@Override
	public void onSubscribe(Disposable d) {
		owner.repository.disposables.add(d);
	}

	@Override
	public void onNext(Object o) {
		final MyInfo myInfo = (MyInfo) o;

		// This exact server message forces a logout, and nothing is stored.
		if (ParamUtils.orEmpty(myInfo.getMessage()).equals("没登录")) {
			SessionManager.logout2(null);
		} else if (!SessionManager.isLoggedIn()) {
			// nothing is stored unless a user is logged in
		} else if (myInfo.getResult() != null) {
			final InfoResult result = myInfo.getResult();
			//store the csrf key
			Prefs.putStringPref("PREF_CSRF", result.getToken());
			// uuid falls back to unionid, then to "" when both are null.
			String uuid = (result.getUuid() != null) ? result.getUuid() : result.getUnionid();
			uuid = ParamUtils.orEmpty(uuid);

			// uid, uuid and brokenStarAmount are updated only while a current user exists, though
			// the Realm write below still happens.
			if (SessionManager.getCurrentUser() != null) {
				String uid = ParamUtils.intToEmptyString(result.getId());
				SessionManager.getCurrentUser().uid  = uid;
				Prefs.putStringPref("PREF_UID", uid);

				SessionManager.getCurrentUser().uuid = uuid;
				Prefs.putStringPref("PREF_UUID", uuid);

				SessionManager.getCurrentUser().brokenStarAmount= (ParamUtils.toDigitsInt(result.getBrokenStarAmount()));
			}

			/*upgrade tempCache info after login to make changes.*/
			v.b.v_2 realm =  MyApp.instance.getRealm();
			realm.a();
			realm.V(InfoResult.class);
			realm.V(MyInfo.class);
			realm.U(myInfo);
			realm.l();

			/*close realm*/
			realm.close();
		}
	}

	@Override
	public void onError(Throwable e) {
		// An HttpException shows its message for a logged-in user, and otherwise falls back to cached info. Any other error
		// type fails the cast and falls back to cached info and the recent-account load.
		try {
			HttpException ae = (HttpException) e;
			if (ae.code() > 0 && SessionManager.isLoggedIn()) {
				owner.repository.view.showError(e.getMessage());
			} else {
				owner.repository.view.showInfo(owner.repository.queryCachedInfo());
				owner.repository.new RecentAccountLoader().load();
			}
		} catch (Exception ex) {
			owner.repository.view.showInfo(owner.repository.queryCachedInfo());
			owner.repository.new RecentAccountLoader().load();
		}
	}

	@Override
	public void onComplete() {
		// Cached info is shown even when onNext stored nothing.
		owner.repository.view.showInfo(owner.repository.queryCachedInfo());
		owner.repository.new RecentAccountLoader().load();
	}

	public MyInfoObserver(MyInfoRepository.EmptyPlaceholder owner) {
		this.owner = owner;
	}
}
