/*
 * Drives a live-room screen. loadLiveRoom fetches the room and stores it in roomInfo and mid, then
 * starts social, promotion and game-status requests. Their callbacks, the helper classes in this
 * package and the two GameStatusCallback fields, write back into this presenter and into the
 * LiveRoomActivity held in view2. Every callback casts view2 to LiveRoomActivity, so the InfoView
 * passed in must be that activity. roomInfo is shared mutable state that the follow, notice and
 * social-code helpers read, so a room must be loaded before they run.
 */
package app.data;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.bocatsports.beta.R;
import com.solrivex.beststar.MyApp;
import com.solrivex.beststar.activities.LiveRoomActivity;
import com.solrivex.beststar.model.RetrofitHttpAPI;
import com.solrivex.beststar.model.hot_home.Room;
import com.solrivex.beststar.model.hot_top.TopResult;
import com.solrivex.beststar.modelnew.game_status.GameStatusData;
import com.solrivex.beststar.modelnew.live_room.LiveRoom;
import com.solrivex.beststar.modelnew.live_room.RoomInfo;
import com.solrivex.beststar.modelnew.social_info.SocialInfoData;
import com.solrivex.beststar.view.liveroom.LiveRoomOffline;

import io.realm.RealmQuery;

import app.callback.InfoView;
import app.callback.rx.SubscriberCallback;
import app.live.chat.GameStatusView;
import app.live.chat.LiveChatView;
import app.live.chat.RoomPanelBase;
import app.net.RequestHelper;
import app.net.RetrofitClient;
import app.util.AppConstants;
import app.util.AppUtils;
import app.util.AppState;
import app.util.ParamUtils;
import app.util.ImageHelper;
import app.util.Prefs;
import app.util.SessionManager;
import app.util.UserInfo;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import app.model.proxy.Realm;

import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.Retrofit;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class LiveRoomPresenter extends MyInfoRepository {
	public static final String TAG = "i";

    /**
     * Used by the helper callbacks for toasts and for runOnUiThread, and by refresh for the
     * network check and keyboard.
     */
    public Activity activity;

    /**
     * Same object handed to the superclass; refresh also casts it to Context for its toast.
     */
    public InfoView view2;
    public int pageIndex;
    /**
     * loadGameJson treats a null baseUrl or jsonUrl as no data. jsonUrl starts empty rather than
     * null, so with the initial values only the null baseUrl sends a call down the empty path.
     */
    public String jsonUrl = "";
    public String baseUrl = null;
    /**
     * Id of the room whose game status was last requested; starting empty means a first load whose
     * id is not empty always requests it.
     */
    public String lastRoomId = "";
    /**
     * Replaced on every successful load and set to null when the response carries no room.
     */
    public RoomInfo roomInfo;
    /**
     * Sent with the room request when non-empty. After a load it holds the room's own mid, or "0"
     * when the room has none.
     */
    public String mid = "";
    /**
     * Login state captured at the end of each successful room load.
     */
    public boolean isLoggedIn = false;
    public boolean isCartoon = false;
    /**
     * 0 when the response has no room.
     */
    public int controlTotal = 0;
    /**
     * Written by SocialInfoLoader.onNext and read back in its onComplete.
     */
    public SocialInfoData socialInfo;

    /**
     * Lazily stores an empty RoomInfo, so callers never get null and later reads of the field see
     * the same instance.
     */
    public RoomInfo getRoomInfo() {
        if (roomInfo == null) roomInfo = new RoomInfo();
        return  roomInfo;
    }

    public LiveRoomPresenter(InfoView infoView, Activity activity){
        super(infoView);
        this.view2 = infoView;
        this.activity = activity;
        pageIndex = 0;
    }

    /**
     * Stores the room number and id on the signed-in user's session object; a guest returns at
     * once and nothing is stored. As the guard below stands, roomId is stored exactly as passed.
     */
    public void bindRoomId(String roomNum, String roomId) {
        if (!SessionManager.isLoggedIn()) return;

        UserInfo userInfo = SessionManager.getCurrentUser();
        // isDigitsOnly("") is always true, so this lookup never runs
        if (!TextUtils.isDigitsOnly("")) {
            MyApp.instance.getRealm().a();
            Realm realm = MyApp.instance.getRealm();
            realm.f();
            // The top-list entry matched on roomNum takes priority, and the hot-room lookup by
            // name is only the fallback.
            RealmQuery topQuery = new RealmQuery<>(realm, TopResult.class);
            topQuery.a("roomNum", roomNum);
            TopResult hotTopData = (TopResult) topQuery.c();
            if (hotTopData != null) {
                roomId = hotTopData.getId() + "";
            } else {
                realm = MyApp.instance.getRealm();
                realm.f();
                RealmQuery roomQuery = new RealmQuery<>(realm, Room.class);
                roomQuery.a("name", roomNum);
                Room hotRoomData = (Room) roomQuery.c();
                roomId = hotRoomData.getRoomId() + "";
            }
            MyApp.instance.getRealm().l();
            MyApp.instance.getRealm().close();
        }
        userInfo.roomId = roomId;
        SessionManager.getCurrentUser().roomNumber = roomNum;
    }

    /**
     * Without a network connection, only a toast is shown. Otherwise the keyboard is hidden first,
     * and the gift panel toggles 200 ms later on a Handler bound to the calling thread's Looper.
     */
    public void refresh(){
        if (ImageHelper.isNetworkAvailable(activity)==false){
            Toast.makeText((Context) view2, R.string.no_network, Toast.LENGTH_SHORT).show();
            return;
        }else{
            AppUtils.hideKeyboard(activity);
            // new Handler() binds to the current thread's Looper, so refresh must be called on a
            // thread that has one, normally the main thread.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    ((LiveRoomActivity)view2).chatController.toggle();
                }
            }, 200);
        }
    }

    /**
     * isPublic selects which watermark layout SocialInfoLoader builds when the response completes.
     * This request uses the API client built with false, unlike the room and promotion requests.
     */
    public static void loadSocialData(LiveRoomPresenter presenter, String roomNumber, boolean isPublic) {
        SocialInfoLoader subscriber = new SocialInfoLoader(presenter, isPublic);
        RequestHelper.execute(RetrofitClient.getApi(false).getLiveSocial(roomNumber), subscriber);
    }

    /**
     * The mid argument chooses the endpoint: when it is non-empty, getLiveRoom receives it; when
     * it is empty, getLiveRoomNoMid is used. Both send the stored session id. The response handler
     * below performs the rest of the room setup.
     */
    public final void loadLiveRoom(String roomNumber, String mid) {
       this.mid = mid;
        SubscriberCallback subscriber = new SubscriberCallback() {
            @Override
            public void onNext(Object object) {
                LiveRoom result = (LiveRoom) object;

                // A response without a result or room clears roomInfo, zeroes controlTotal and
                // hands null to the activity, skipping every later step.
                roomInfo = result.getResult() != null ? result.getResult().getRoom() : null;
                if (roomInfo != null) {
                    controlTotal = ParamUtils.toDigitsInt(roomInfo.getControlTotal()) ;
                } else {
                    controlTotal = 0;
                }
                if (roomInfo == null) {
	                ((LiveRoomActivity)view2).applyRoomInfo(null);
	                return;
                }

                // Replaces the mid passed in with the room's own, defaulting to "0", so the
                // game-status request below never sends null.
                LiveRoomPresenter.this.mid = roomInfo.getMid();

                LiveRoomPresenter.this.mid = (LiveRoomPresenter.this.mid == null) ? "0" : LiveRoomPresenter.this.mid;
                ((LiveRoomActivity)view2).applyRoomInfo(roomInfo);
                // True only for an exact tag match. It is passed to the content panel's keyboard
                // listener when the panel exists.
                isCartoon = roomInfo.getTags() != null && roomInfo.getTags().equals("LSCartoon");
                RoomPanelBase panel = ((LiveRoomActivity)view2).contentView;
                if (panel != null) {
                    panel.setKeyboardListener(isCartoon);
                }

                // The same control total also feeds the activity's retryCount, with a null total
                // becoming 0.
                int retryNum = roomInfo.getControlTotal() == null ? 0 : roomInfo.getControlTotal().intValue();
                ((LiveRoomActivity)view2).retryCount = retryNum;

                // In debug builds the chat token and union id go into static AppConstants fields,
                // with null made empty by ParamUtils.orEmpty. A LiveChatView panel then reloads
                // its URL.
                if (AppConstants.isDebugBuild) {
                    AppConstants.userChatToken = ParamUtils.orEmpty(roomInfo.getUserChatToken());
                    AppConstants.roomUnionId = ParamUtils.orEmpty(roomInfo.getUnionid());
                    RoomPanelBase contentView = ((LiveRoomActivity)view2).contentView;
                    if (contentView != null && contentView instanceof LiveChatView) {
	                    ((LiveChatView)contentView).loadUrl();
                    }
                }

                // Social loading runs only when social is not disabled. If call_social_api is N,
                // social data loads with isPublic false. Under isSmtv or isSmzb the room's own
                // social data is then shown directly; otherwise a promotion is also requested. Any
                // other value loads with isPublic true and requests a promotion.
                if (!AppState.isSocialDisabled) {
                    if (ParamUtils.nonEmptyOrNA(roomInfo.getCall_social_api()).equals("N")) {
                        if (AppState.isSmtv || AppState.isSmzb) {
                            loadSocialData(LiveRoomPresenter.this, roomNumber, false);
	                        ((LiveRoomActivity)view2).contentView.showSocialInfo(roomInfo.getIcon(), roomInfo.getNotice(), roomInfo.getNoticeUrl(), roomInfo.getSocial_data());
                        } else if (!AppState.isSocialDisabled) {
                            loadSocialData(LiveRoomPresenter.this, roomNumber, false);
                            PromotionLoader promotionLoader = new PromotionLoader(LiveRoomPresenter.this, roomInfo.getIcon(), roomInfo.getNotice(), roomInfo.getNoticeUrl());
                            RequestHelper.execute(RetrofitClient.getApi(true).getPromotion(roomNumber), promotionLoader );
                        }
                    } else {
                        loadSocialData(LiveRoomPresenter.this, roomNumber, true);
                        PromotionLoader promotionLoader = new PromotionLoader(LiveRoomPresenter.this, roomInfo.getIcon(), roomInfo.getNotice(), roomInfo.getNoticeUrl());
                        RequestHelper.execute(RetrofitClient.getApi(true).getPromotion(roomNumber), promotionLoader );
                    }
                }

                // A live status that parses to 0 shows the offline overlay on top with the room's
                // icon and nickname. When the activity tracks offline state, it also sets
                // AppConstants.offlineSeen. Any other status hides the overlay.
                if (ParamUtils.toDigitsInt(roomInfo.getLiveStatus()) == 0) {
                    String icon = roomInfo.getIcon();
                    String nickname = roomInfo.getNickname();
                    LiveRoomActivity liveRoomActivity = (LiveRoomActivity)view2;
                    if (liveRoomActivity.offlineTracking) {
                        AppConstants.offlineSeen = true;
                    }
                    liveRoomActivity.offlineView.bringToFront();
                    liveRoomActivity.offlineView.setVisibility(View.VISIBLE);
                    LiveRoomOffline offline = liveRoomActivity.offlineView;
                    ImageHelper.loadAvatar(offline.context, icon, offline.profileImage);
                    offline.nameView.setText(nickname);
                } else {
                	((LiveRoomActivity)view2).offlineView.setVisibility(View.GONE);
                }
                // Game status is fetched only when the room id differs from the previous load, so
                // reloading the same room does not repeat the request. The result reaches
                // statusCallback through GameStatusObserver.
                String roomId = String.valueOf(roomInfo.getId());
                if (!lastRoomId.equals(roomId)) {
                    lastRoomId = roomId;
                    RequestHelper.execute(RetrofitClient.getApi(false).getGameStatusMid(LiveRoomPresenter.this.mid), new GameStatusObserver(LiveRoomPresenter.this, statusCallback));
                }
                isLoggedIn = SessionManager.isLoggedIn();
            }

            // A failed load also hands null to the activity; the content panel's network error
            // appears only outside debug builds.
            @Override
            public void onError(Throwable e) {
                AppUtils.logError("getLiveRoomInfo", String.valueOf(e));
	            ((LiveRoomActivity)view2).applyRoomInfo(null);
                if (!AppConstants.isDebugBuild) ((LiveRoomActivity)view2).contentView.showNetworkError();
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onSubscribe(Disposable disposable) {

            }
        };

        if (!mid.isEmpty()) {
            RequestHelper.execute(RetrofitClient.getApi(true).getLiveRoom(Prefs.getSessionId(), roomNumber, mid), subscriber);
        } else {
            RequestHelper.execute(RetrofitClient.getApi(true).getLiveRoomNoMid(Prefs.getSessionId(), roomNumber), subscriber);
        }

    }

    /**
     * Non-null data is stored in the static GameStatusView.gameData before the view is reset and
     * refilled. Null data leaves the view as it was.
     */
    public GameStatusCallback jsonCallback = new GameStatusCallback() {
        @Override
        public void onGameStatus(GameStatusData liveGameStatusBase) {
            LiveRoomActivity liveRoomActivity = (LiveRoomActivity)view2;
            if (liveGameStatusBase != null) {
                GameStatusView gameStatusView = liveRoomActivity.gameStatusView;
                GameStatusView.gameData = liveGameStatusBase;
                gameStatusView.statusData = liveGameStatusBase;
                gameStatusView.updateScores();
                gameStatusView.setupExtraData(GameStatusView.gameData);
            }
        }

        @Override
        public void onGameStatusEmpty() {
            // Sends both URLs with the error report, so the one that was missing shows in it.
            AppUtils.reportErrorWithCode("Android uploads/GameScoreJson: ", "jsonUrl: " + jsonUrl  + " , baseUrl: " + baseUrl);
        }
    };

    /**
     * Builds a new Retrofit client on every call from baseUrl, the app's HTTP client, a scalars
     * converter and an RxJava 2 adapter. It requests jsonUrl through getGameJsonTest on the io
     * scheduler and delivers the result to GameJsonObserver on the main thread along with the
     * given callback.
     */
    public final void loadGameJson(GameStatusCallback gameStatusCallback) {
    	Log.d("JSONCHeck", "jsonUrl: " + jsonUrl);
	    Log.d("JSONCHeck", "baseUrl: " + baseUrl);
        // Either URL being null skips the network and calls onGameStatusEmpty at once, on the
        // caller's thread.
        if (baseUrl == null || jsonUrl == null) {
            gameStatusCallback.onGameStatusEmpty();
        } else {
            MyApp app = MyApp.instance;
            Retrofit.Builder builder = new Retrofit.Builder();
            builder.baseUrl(baseUrl);
            builder.addConverterFactory(ScalarsConverterFactory.create());
            builder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
            builder.client(app.getHttpClient());
            builder.build().create(RetrofitHttpAPI.class).getGameJsonTest(jsonUrl)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new GameJsonObserver(LiveRoomPresenter.this, gameStatusCallback));
        }
    }

    /**
     * A fetch ends either with data, which may be null, or with nothing to show.
     */
    public interface GameStatusCallback {
        void onGameStatusEmpty();
        void onGameStatus(GameStatusData liveGameStatusBase);
    }

    /**
     * Calls setupTabs(true, data) only when the sport is 1 or 2. Null data, a null sport or any
     * other sport goes through onGameStatusEmpty to setupTabs(false, null); for example, sport 3
     * ends there.
     */
    public GameStatusCallback statusCallback = new GameStatusCallback() {
        @Override
        public void onGameStatus(GameStatusData liveGameStatusBase) {
            if (liveGameStatusBase != null && liveGameStatusBase.getSport() != null) {
                boolean enableFocusTab =  liveGameStatusBase.getSport() != null ? liveGameStatusBase.getSport() == 1 || liveGameStatusBase.getSport() == 2 : false;
                if (enableFocusTab) {
                    ((LiveRoomActivity) view2).setupTabs(true, liveGameStatusBase);
                } else {
                    onGameStatusEmpty();
                }
            } else {
                onGameStatusEmpty();
            }
        }

        @Override
        public void onGameStatusEmpty() {
            ((LiveRoomActivity)view2).setupTabs(false, null);
        }
    };

}
