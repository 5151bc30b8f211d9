/*
 * Central channel presenter kept as a lazily created singleton: openChannel records the channel id
 * and starts ChannelActivity, and later requests all use that stored id. loadChannelInfo either
 * builds the activity's two-tab pager or pushes refreshed info to infoView, caching the channel's
 * nickname and icon on the way. parseMatchJson fills the shared matches list that
 * ChannelJsonObserver shows on programView, and it reads the cached nickname and icon from the
 * singleton. toggleHostFocus sends a follow change and then either reports the new state or
 * triggers a refresh.
 */
package app.presenter.channel;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.bocatsports.beta.R;
import com.google.android.material.tabs.TabLayout;
import com.solrivex.beststar.activities.channel.ChannelActivity;
import com.solrivex.beststar.modelnew.channel.ChannelData;
import com.solrivex.beststar.modelnew.channel.ChannelHot;
import com.solrivex.beststar.modelnew.channel.ChannelHotTop;
import com.solrivex.beststar.modelnew.channel.ChannelInfo;
import com.solrivex.beststar.modelnew.channel.ChannelModel;
import com.solrivex.beststar.modelnew.match.MatchDataNew;
import com.solrivex.beststar.view.SolarViewPager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.callback.channel.ChannelCallback;
import app.callback.channel.MatchListCallback;
import app.callback.rx.SubscriberCallback;
import app.channel.ui.ChannelFragment;
import app.channel.ui.MatchListFragment;
import app.match.adapter2.TabFragmentAdapter;
import app.net.RequestHelper;
import app.net.RetrofitClient;
import app.util.AppConstants;
import app.util.AppUtils;
import app.util.SessionManager;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class ChannelPresenter {


    /**
     * Creates the shared instance on the first call and returns that same object on every later
     * call.
     */
    public static ChannelPresenter getInstance() {
        if (instance == null) {
            instance = new ChannelPresenter();
        }
        return instance;
    }

    /**
     * parseMatchJson reads nickname and icon from this instance, not from the presenter passed to
     * it.
     */
    public static ChannelPresenter instance = null;

    /**
     * Filled only by loadChannelInfo when infoOrSchedule is true; they stay null until then.
     */
    public String nickname,icon;
    public ChannelCallback infoView;
    public MatchListCallback programView;
    /**
     * Set by openChannel; toggleHostFocus and loadChannelInfo send it as the channel id, so
     * openChannel must run first.
     */
    public String channelId;
    /**
     * Collects subscriptions from toggleHostFocus and loadChannelInfo.
     */
    public CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Cleared and refilled on each parseMatchJson call, then read by
     * ChannelJsonObserver.onComplete.
     */
    public ArrayList<MatchDataNew> matches = new ArrayList<>();

    public void openChannel(Activity activity, int id, String nickname) {
        // For example, id 42 is stored as "42".
        channelId = Integer.toString(id);
        Intent intent = new Intent(activity, ChannelActivity.class);
        intent.putExtra(AppConstants.channelNicknameKey, nickname);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);
    }

    /**
     * Logged-out users only get a toast. The focus value sent is the opposite of currentFocus:
     * true sends "0" and the callback later receives false; false sends "1" and the callback
     * receives true.
     */
    public final void toggleHostFocus(boolean currentFocus, Activity activity, ChannelFragment.ToggleCallback callback) {
        if (!SessionManager.isLoggedIn()) {
            AppUtils.showToast(activity, R.string.login_reminder);
            return;
        }
        String focus = currentFocus ? "0" : "1";

        SubscriberCallback<String> settings = new SubscriberCallback<String>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                disposables.add(disposable);
            }

            @Override
            public void onError(Throwable throwable) {
                AppUtils.showToastUnlessNetworkError(activity, throwable.getMessage());
            }

            @Override
            public void onComplete() {
                if (callback != null) {
                    callback.onResult(!currentFocus);
                } else {
                    // A null activity is acceptable here because the false branch of
                    // loadChannelInfo only uses infoView.
                    loadChannelInfo(null,false);
                }

            }

            @Override
            public void onNext(String msg) {

            }
        };

        AppConstants.flagP=true;
        RequestHelper.execute(RetrofitClient.getApi(true).setHostFocus(channelId, focus), settings);
    }

    /**
     * With infoOrSchedule true, channelActivity must be non-null, because it is used both to
     * finish on missing data and to build the pager. With false, only infoView is updated, and
     * nothing happens if data or infoView is null.
     */
    public void loadChannelInfo(ChannelActivity channelActivity, boolean infoOrSchedule) {
        SubscriberCallback<ChannelModel> settings = new SubscriberCallback<ChannelModel>() {

            @Override
            public void onSubscribe(Disposable disposable) {
                disposables.add(disposable);
            }

            @Override
            public void onError(Throwable throwable) {

            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onNext(ChannelModel model) {
                ChannelData data = model.getData();
                if (infoOrSchedule) {
                    if(data==null){
                        channelActivity.finish();
                    }else{
                        ChannelInfo channelInfo = data.getChannelInfo();
                        // Cached for parseMatchJson, which stamps them onto video entries.
                        icon=channelInfo.getIcon();
                        nickname=channelInfo.getNickname();
                        ArrayList<ChannelHotTop> topList = data.getHotTopList();
                        ArrayList<ChannelHot> hotList = data.getHotList();

                        // tabs: channel info first, then the channel's match list
                        ArrayList<Fragment> fragments = new ArrayList<>();
                        ChannelFragment channelFragment = new ChannelFragment();
                        channelFragment.channelInfo = channelInfo;
                        channelFragment.hotTopList.addAll(topList);
                        channelFragment.hotList.addAll(hotList);
                        fragments.add(channelFragment);
                        fragments.add(new MatchListFragment());

                        // The order of the titles array pairs with the order of the fragments
                        // list, so the info tab comes first and the match list second.
                        String[] tabTitles = channelActivity.getResources().getStringArray(R.array.tabhost_channel);
                        List titles = Arrays.asList(tabTitles);
                        TabFragmentAdapter adapter = new TabFragmentAdapter(channelActivity.getSupportFragmentManager(), titles, fragments);
                        ViewPager pager = (SolarViewPager) channelActivity.findViewById(R.id.vp_channel);
                        pager.setAdapter(adapter);
                        ((TabLayout) channelActivity.findViewById(R.id.tab_channel_main))
                                .setupWithViewPager((SolarViewPager) channelActivity.findViewById(R.id.vp_channel));
                    }
                } else {
                    if (infoView != null && data!=null) {
                        infoView.onChannelLoaded(data.getChannelInfo());
                    }
                }
            }
        };

        RequestHelper.execute(RetrofitClient.getApi(true).getChannelInfoNew(channelId), settings);
    }

    /**
     * Clears matches first, so any early return leaves the list empty. Each key under "data" maps
     * to an array, and all arrays are flattened into one list in key order. For example,
     * {"data":{"d1":[a,b],"d2":[c]}} yields up to three matches.
     */
    public static void parseMatchJson(ChannelPresenter presenter, String json) throws JSONException {
        presenter.matches.clear();

        JSONObject obj=null;
        try {
            // If the root is not an object or has no "data" object, the method returns with an
            // empty list instead of throwing.
            obj = new JSONObject(json).getJSONObject("data");

        } catch (JSONException ex) {
            return;
        }

        Log.d("ChProgramCheck","JsonS: "+obj.toString());
        Iterator<String> dates=obj.keys();
        while(dates.hasNext()){
            String date=dates.next();
            JSONArray array=obj.getJSONArray(date);
            int limit = array.length();

            Gson gson = new Gson();
            for (int i = 0; i < limit; i++) {
                // video entries show the channel's own nickname and icon
                if(array.getJSONObject(i).getJSONArray("account").getJSONObject(0).getString("type").equals("video")){
                    array.getJSONObject(i).getJSONArray("account").getJSONObject(0).put("nickname",instance.nickname);
                    array.getJSONObject(i).getJSONArray("account").getJSONObject(0).put("icon",instance.icon);
                }
                // An entry Gson cannot map is skipped, and the rest are still added.
                try {
                    presenter.matches.add(gson.fromJson(array.getJSONObject(i).toString(), MatchDataNew.class));
                } catch (JsonSyntaxException ex) {
                    continue;
                }
            }
        }
    }


}
