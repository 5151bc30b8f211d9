/*
 * Hosts a live-room chat panel: an embedded WebView that loads the chat page, a notice strip above
 * it that lists social or promotion links, and floating buttons that include a treasure-chest
 * countdown. The constructor inflates the layout and calls showEmpty, which wires the views,
 * configures the WebView and registers JsBridge under the name JSBridgeChat. loadUrl then fetches
 * the page, and ChatWebViewClient passes the room JSON from getWVInfo to the page once a page from
 * the chat origin finishes loading. showSocialInfo, showPromotion and showToast build a
 * NoticeToggleAdapter through buildAdapter or createAdapter and install it. dealCollapse and
 * expandGroup then open and close its first group, partly in response to the keyboard detection in
 * globalLayoutListener. Non-timeout load errors trigger up to six reloads, and after that the
 * retry layout is shown.
 */
package app.live.chat;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bocatsports.beta.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.solrivex.beststar.MyApp;
import com.solrivex.beststar.activities.LiveRoomActivity;
import com.solrivex.beststar.activities.LoginActivity;
import com.solrivex.beststar.modelnew.live_room.QQGroup;
import com.solrivex.beststar.modelnew.live_room.SocialData;
import com.solrivex.beststar.modelnew.live_room.WeChat;
import com.solrivex.beststar.modelnew.live_room.Weibo;
import com.solrivex.beststar.modelnew.promotion.PromotionInfo;
import com.solrivex.beststar.modelnew.promotion.PromotionOption;
import com.solrivex.beststar.modelnew.promotion.PromotionResult;
import com.solrivex.beststar.view.fab.CServiceFab;
import com.solrivex.beststar.view.fab.LdEventFab;
import com.solrivex.beststar.view.liveroom.RetryLayout;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import app.data.LiveRoomPresenter;
import live.gift.ReceiveTimer;
import app.listeners.BarrageTextPoster;
import app.listeners.LiveRoomListenerAdapter;
import app.listeners.ViewerCountUpdater;
import app.notice.NoticeLink;
import app.notice.NoticeLinkGroup;
import app.notice.NoticeToggleAdapter;
import app.ui.dialog.EnvelopeDialog;
import app.util.AppConstants;
import app.util.AppUtils;
import app.util.AppState;
import app.util.ParamUtils;
import app.util.FullscreenVideoClient;
import app.util.ImageHelper;
import app.util.IntentHelper;
import app.util.Prefs;
import app.util.SessionManager;
import app.util.ThemeConfig;

public class LiveChatView extends RoomPanelBase {
    /**
     * Host callback object; JsBridge casts it to LiveRoomListenerAdapter to reach the activity, so
     * whatever is passed in must be of that type.
     */
    public LiveRoomActivity.RoomMarker activityHost;

    public LiveRoomPresenter roomInfo;

    public ViewGroup mainLayout;
    public LinearLayout noticeSector;
    public ImageView noticeProfile;
    public RecyclerView noticeList;
    public NoticeToggleAdapter adapter;
    public View.OnClickListener adapterClickListener;
    /**
     * Gate checked by dealCollapse; while false, no collapse or refresh happens. No shown code
     * sets it to false.
     */
    public boolean collapsible = true;
    public boolean focusStopped = false;
    /**
     * Set true by globalLayoutListener when the layout shrinks and by JsBridge.onKeyboardOpen; set
     * false only when the layout returns to its base height.
     */
    public boolean keyboardOpen = false;
    public LinearLayout fabLayout;
    public CServiceFab cServiceFab;
    public LdEventFab ldEventFab;
    public FloatingActionButton treasureFab;
    public TextView countdownText;
    public ImageView redPoint;
    public ReceiveTimer receiveTimer;
    public final View rootView;
    /**
     * Sent to the page as openGiftButton in getWVInfo, so it has to be set before a chat page
     * finishes loading to take effect for that load.
     */
    public boolean openGiftButton = AppConstants.isEnabledDefault;
    /**
     * Decides whether onPageFinished leaves the retry container showing. onPageStarted clears it
     * and the retry-exhausted error path sets it.
     */
    public boolean showRetry = false;
    /**
     * Counts automatic reloads after load errors. It goes up by one per reload and goes back to
     * zero only when retries give up.
     */
    public int retryCount = 0;

    public Context context;

    public LiveChatView(Context context, LiveRoomPresenter roomInfo, LiveRoomActivity.RoomMarker roomListener) {
        super(context);
        this.context = context;
        this.roomInfo = roomInfo;
        this.activityHost = roomListener;

        // ReceiveTimer.valueListener is a static field, so each new panel replaces any listener
        // set by an earlier one, and only the latest panel's views receive countdown updates.
        receiveTimer = ReceiveTimer.getInstance();
        ReceiveTimer.valueListener = new ValueListener() {
            @Override
            public void onValue(String value) {
                // When the treasure feature is off, ticks are ignored and the countdown views are
                // left untouched.
                if(!AppState.isTreasureEnabled())
                    return;
                // Every tick first resets to the default style (dark text, closed chest, no red
                // dot), then the two cases below override it. Any other value, such as a running
                // countdown, keeps the default style.
                countdownText.setTextColor(androidx.core.content.ContextCompat.getColor(context, R.color.solarDarkBlack));
                treasureFab.setImageResource(R.drawable.ic_fab_chest_light);
                redPoint.setVisibility(View.GONE);
                // Values are matched against localized strings, so the timer must emit exactly the
                // receive_finish or receive_able resource text for these branches to fire.
                if (context.getString(R.string.receive_finish).equals(value)) {
                    countdownText.setTextColor(androidx.core.content.ContextCompat.getColor(context, R.color.solarGreyBB));
                } else if(context.getString(R.string.receive_able).equals(value)){
                    treasureFab.setImageResource(R.drawable.ic_fab_chest_open);
                    redPoint.setVisibility(View.VISIBLE);
                }
                countdownText.setText(value);
            }
        };

        rootView = LayoutInflater.from(context).inflate(R.layout.layout_live_room_sc_chat, null);
        addView(rootView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Touching anywhere in ll_main hides the soft keyboard. This needs the context to be an
        // Activity, or the cast throws.
        AppUtils.setupTouchToHideKeyboard((Activity) this.context, rootView.findViewById(R.id.ll_main));
        // Runs last because it looks up views inside rootView, which must already be inflated and
        // attached to this panel.
        showEmpty();
    }

    public WebView webView;

    public RetryLayout retryLayout;
    public LinearLayout retryContainer;

    @Override
    public void showEmpty() {
        fabLayout = rootView.findViewById(R.id.ll_fab_layout);
        redPoint = rootView.findViewById(R.id.iv_red_point);
        countdownText = rootView.findViewById(R.id.tv_countdown_time);
        countdownText.setOnClickListener(new ClickForwarder(this));
        // A logged-out user sees the open-box prompt until the timer delivers its first value.
        if(!SessionManager.isLoggedIn())
            countdownText.setText(context.getString(R.string.open_box));
        treasureFab = rootView.findViewById(R.id.fab_treasure);

        if(AppState.isLdsports) {
            ldEventFab = rootView.findViewById(R.id.fab_ld_event);
            ldEventFab.setVisibility(View.VISIBLE);
            ldEventFab.loadLdEvent();
        }
        if(AppState.isAnyChannelEnabled()) {
            cServiceFab = rootView.findViewById(R.id.fab_chat_robot);
            cServiceFab.setVisibility(View.VISIBLE);
            cServiceFab.loadChatRobot();
        }
        if(AppState.isTreasureEnabled())
            countdownText.setVisibility(View.VISIBLE);

        noticeSector = rootView.findViewById(R.id.ll_notice_sector);
        // Only the non-ldsports layout gets the notice list; in the ldsports case the notice
        // sector is hidden and the WebView takes the full height.
        if (!AppState.isLdsports) {
            noticeProfile = rootView.findViewById(R.id.iv_notice_profile);
            noticeList = rootView.findViewById(R.id.rv_live_notice);
            RecyclerView.ItemAnimator animator = noticeList.getItemAnimator();
            if (animator instanceof androidx.recyclerview.widget.SimpleItemAnimator) {
                ((androidx.recyclerview.widget.SimpleItemAnimator) animator).setSupportsChangeAnimations(true);
            }
            noticeList.setLayoutManager(new LinearLayoutManager(context));
            adapterClickListener = new ToggleClickListener(this);
            noticeProfile.setOnClickListener((ToggleClickListener) adapterClickListener);
            // Posted, so ResetFlagTask runs after the list's first layout pass and not during
            // setup.
            noticeList.post(new ResetFlagTask(this));
            noticeList.setOnFocusChangeListener(new NoticeFocusListener(this));
            noticeProfile.setOnFocusChangeListener(new FocusRedirectListener(this));
        } else {
            webView = findViewById(R.id.wv_sc_chat);
            showNetworkError();
        }

        // Looked up again because the notice branch above does not assign webView; both branches
        // end up configuring the same view.
        webView = findViewById(R.id.wv_sc_chat);
        webView.setWebViewClient(new ChatWebViewClient());
        webView.setWebChromeClient(new FullscreenVideoClient((Activity) context));
        webView.setVerticalScrollBarEnabled(true);
        // Cache, form data, history and SSL choices are wiped. Together with LOAD_NO_CACHE below,
        // each load asks the network again.
        webView.clearCache(true);
        webView.clearFormData();
        webView.clearHistory();
        webView.clearSslPreferences();
        webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);

        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setAppCacheEnabled(false);
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setUseWideViewPort(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);

        webView.setOnTouchListener(new WebTouchListener(this));
        // A WebView holds a single chrome client, so this replaces the FullscreenVideoClient set a
        // few lines above.
        webView.setWebChromeClient(new ConsoleLogClient(this));
        JsBridge JsBridge = new JsBridge(context, roomInfo, activityHost, new WebPanelListenerAdapter(this));
        // Pages loaded into this WebView can call the JsBridge methods marked @JavascriptInterface
        // through the global JSBridgeChat object.
        webView.addJavascriptInterface(JsBridge, "JSBridgeChat");
        retryLayout = findViewById(R.id.chat_reload);
        // Tapping reload in the retry layout runs DelayedRefreshTask.
        retryLayout.setReload(new DelayedRefreshTask(this));
        retryContainer = findViewById(R.id.ll_retry);
    }

    /**
     * Returns null when there are no links and the title is empty; the callers treat null as "hide
     * the notice sector". str must not be null, which buildAdapter guarantees by turning null into
     * "".
     */
    public final NoticeToggleAdapter createAdapter(ArrayList<NoticeLink> linkItems, String str, String defText) {
        if (linkItems.size() == 0 && (str.equals("") || str.isEmpty())) {
            Log.d("CONTACTCHECK", "CONTACT: " + "NULL");
            return null;
        }
        ArrayList<NoticeLinkGroup> groups = new ArrayList<>();
        NoticeLinkGroup group = new NoticeLinkGroup(str, defText, linkItems);
        groups.add(group);
        // With no links, the avatar gets a touch listener; with links, any earlier touch listener
        // is removed.
        noticeProfile.setOnTouchListener(linkItems.size() == 0 ? new NoticeTouchListener(this) : null);
        // With links, taps go to the shared toggle listener. With only a title, a tap refreshes
        // the whole list and returns focus to it.
        return new NoticeToggleAdapter(groups, linkItems.size(), linkItems.size() > 0 ? adapterClickListener : new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                noticeList.getAdapter().notifyDataSetChanged();
                noticeList.requestFocus();
            }
        });
    }

    @Override
    public void hideLoading() {
        if (retryContainer != null && retryLayout != null) {
            retryLayout.setLoadingVisible(false);
            retryContainer.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showToast(String str, String str2) {
        String str3;
        if (str == null) {
            str3 = ((NoticeToggleAdapter) noticeList.getAdapter()).getGroups().get(0).getTitle();
        } else {
            str3 = str;
        }
        NoticeToggleAdapter adapterBuildAdapter = buildAdapter(str3, str2, roomInfo.getRoomInfo().getSocial_data());
        this.adapter = adapterBuildAdapter;
        if (this.adapter == null) {
            showNetworkError();
            return;
        }
        setCollapseListener(adapterBuildAdapter);
        this.noticeList.setAdapter(this.adapter);
        // Passes true, unlike applyAdapter, which opens the group with false.
        expandGroup(0, true);
        this.noticeList.requestFocus();
    }

    @Override
    public void showCount(int i) {
        expandGroup(i, true);
    }

    @Override
    public boolean isVisible(int i) {
        if (AppState.isLdsports)
            return false;
        return dealCollapse(i, true);
    }

    /**
     * Returns true only when it changed or refreshed something. In toggle mode (mode != 0) it acts
     * on an expanded group; in mode 0 it refreshes row i only when the adapter is expanded and
     * collapsing is not locked. It returns false with no adapter or when collapsible is false.
     */
    public final boolean dealCollapse(int i, boolean z) {
        NoticeToggleAdapter adapter = (NoticeToggleAdapter) noticeList.getAdapter();
        Log.d("TOGGLECHECK", "dealCollapse: " + (adapter == null) + " " + !this.collapsible);
        if (adapter != null && this.collapsible) {
            Log.d("TOGGLECHECK", "childSize: " + (adapter.mode != 0));
            if (adapter.mode != 0) {
                if (adapter.isGroupExpanded(i)) {
                    Log.d("TOGGLECHECK", "dealCollapse");
                    adapter.setToggleState(i, z);
                    return true;
                }
                // A closing request for a group that is already closed still cancels any pending
                // handler callbacks, so a scheduled auto-close cannot fire later.
                if (!z) {
                    Log.d("TOGGLECHECK", "dealCollapse cancelTimer");
                    Handler handler = adapter.handler;
                    if (handler != null) {
                        handler.removeCallbacksAndMessages(null);
                    }
                }
                return false;
            }
            if (AppState.isNoticeCollapseLocked())
                return false;
            if (!adapter.expanded)
                return false;
            adapter.notifyItemChanged(i);
            return true;
        }
        return false;
    }

    @Override
    public void showNetworkError() {
        noticeSector.setVisibility(View.GONE);
        ((FrameLayout.LayoutParams) webView.getLayoutParams()).topMargin = 0;
    }

    public final void expandGroup(int i, boolean z) {
        NoticeToggleAdapter adapter = (NoticeToggleAdapter) noticeList.getAdapter();
        if (adapter == null) {
            return;
        }
        // The conditions here are the opposite of dealCollapse: mode 0 refreshes only when not
        // expanded, and toggle mode sets state only when the group is not expanded.
        if (adapter.mode == 0) {
            if (!adapter.expanded)
                adapter.notifyItemChanged(i);

        } else if (!adapter.isGroupExpanded(i)) {
            Log.d("TOGGLECHECK", "expandAction");
            adapter.setToggleState(i, z);
        }
    }

    /**
     * Collects each WeChat, QQ group and Weibo entry whose status is "1", in that order. For
     * example, with WeChat "1", QQ "0" and Weibo "1" it yields two links. A title of null or the
     * literal "null" becomes "", so with no active links createAdapter returns null.
     */
    public final NoticeToggleAdapter buildAdapter(String str, final String defText, SocialData socialData) {
        ArrayList<NoticeLink> groupItems = new ArrayList<>();
        if (str == null || str.equals("null")) {
            str = "";
        }
        Log.d("CONTACTCHECK", "CONTACT: " + "ADAPTER");
        if (socialData != null) {
            final WeChat weChat = socialData.getWechat();
            if (weChat != null && "1".equals(weChat.getStatus())) {
                groupItems.add(new NoticeLink(weChat.getName(), weChat.getCode(), weChat.getUrl(), false));
            }
            QQGroup qqGroup = socialData.getQqGroup();
            if (qqGroup != null && "1".equals(qqGroup.getStatus())) {
                groupItems.add(new NoticeLink(qqGroup.getName(), qqGroup.getCode(), qqGroup.getUrl(), false));
            }
            Weibo weibo = socialData.getWeibo();
            if (weibo != null && "1".equals(weibo.getStatus())) {
                Log.d("CONTACTCHECK", "CONTACT: " + "WEIBO" + weibo.getStatus());
                groupItems.add(new NoticeLink(weibo.getName(), weibo.getCode(), weibo.getUrl(), false));
            }
        }
        return createAdapter(groupItems, str, defText);
    }

    public void setCollapseListener(final NoticeToggleAdapter adapter) {
        // Both expand and collapse redraw every row, because a group's change alters which child
        // rows exist.
        adapter.setOnGroupExpandCollapseListener(new com.thoughtbot.expandablerecyclerview.listeners.GroupExpandCollapseListener() {

            @Override
            public void onGroupExpanded(com.thoughtbot.expandablerecyclerview.models.ExpandableGroup group) {
                Log.d("KEYBOARDCHECK", "onGroupExpanded: ");
                NoticeToggleAdapter expandedAdapter = adapter;
                expandedAdapter.notifyDataSetChanged();
            }

            @Override
            public void onGroupCollapsed(com.thoughtbot.expandablerecyclerview.models.ExpandableGroup group) {
                Log.d("KEYBOARDCHECK", "onGroupCollapsed: ");
                NoticeToggleAdapter expandedAdapter = adapter;
                expandedAdapter.notifyDataSetChanged();
            }
        });
    }
    public void setGiftOpen(boolean isGiftOpen) {
        this.openGiftButton = isGiftOpen;
    }

    /**
     * Detects the soft keyboard by comparing ll_main's height with the first non-zero height it
     * records. A height below that base counts as keyboard open; the base height or more counts as
     * closed.
     */
    public ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            // If the first layout reports height 0, the base stays 0 and is captured again on a
            // later pass.
            if (layoutBaseHeight == 0) {
                layoutBaseHeight = mainLayout.getHeight();
            }
            if (mainLayout.getHeight() >= layoutBaseHeight) {
                keyboardOpen = false;
                fabLayout.setVisibility(View.VISIBLE);
                // keyboardHidden marks that the keyboard was open since the last check. On
                // closing, the notice is reopened once and its auto-close is scheduled after
                // AppConstants.noticeAutoCloseDelay.
                if(keyboardHidden) {
                    keyboardHidden = false;
                    if(adapter != null) {
                        adapter.toggled = true;
                        adapter.scheduleAutoClose(AppConstants.noticeAutoCloseDelay);
                    }
                }
            } else {
                Log.d("TOGGLECHECK", "onGlobalLayout");
                if(!AppState.isLdsports)
                    dealCollapse(0, false);
                keyboardHidden = true;
                keyboardOpen = true;
                fabLayout.setVisibility(View.GONE);
            }
        }
    };
    public boolean layoutListenerAdded = false;
    public int layoutBaseHeight = 0;
    public boolean keyboardHidden = false;

    @Override
    public void setKeyboardListener(Boolean isInput) {
        if (isInput) {
            setGiftOpen(AppConstants.isPending);
        }
        if(!layoutListenerAdded) {
            mainLayout = findViewById(R.id.ll_main);
            mainLayout.getViewTreeObserver().addOnGlobalLayoutListener(globalLayoutListener);
            layoutListenerAdded = true;
        }
    }

    @Override
    public void setStopFocus(boolean stopFocus) {
        Log.d("TOGGLECHECK", "setStopFocus " + stopFocus + " " + (adapter != null));
        // Stopping focus cancels every pending callback on the adapter's handler, including a
        // scheduled auto-close.
        if (stopFocus && this.adapter != null) {
            Handler handler = this.adapter.handler;
            if (handler != null) {
                handler.removeCallbacksAndMessages(null);
            }
        }
        this.focusStopped = stopFocus;
    }

    /**
     * A null adapter hides the notice sector. Otherwise the collapse listener is attached before
     * the adapter is set, so the first expand already triggers a redraw.
     */
    public final void applyAdapter(NoticeToggleAdapter noticeToggleAdapter) {
        if (noticeToggleAdapter == null) {
            showNetworkError();
            return;
        }
        setCollapseListener(noticeToggleAdapter);
        noticeList.setAdapter(noticeToggleAdapter);
        expandGroup(0, false);
        noticeList.requestFocus();
    }

    @Override
    public void showSocialInfo(String str, String str2, String str3, SocialData SocialData) {
        // Proceeds when either social data or a title is present. A failed avatar load with
        // IllegalArgumentException is ignored so the links still appear.
        if (SocialData != null || str2 != null) {
            try {
                ImageHelper.loadAvatarRounded(context, str, noticeProfile);
            } catch (IllegalArgumentException unused) {
            }
            this.adapter = buildAdapter(str2, str3, SocialData);
            applyAdapter(this.adapter);
            return;
        }
        showNetworkError();
    }

    @Override
    public void showPromotion(String str, String str2, String str3, PromotionResult PromotionResult) {
        if (PromotionResult != null || str2 != null) {
            try {
                ImageHelper.loadAvatarRounded(context, str, noticeProfile);
            } catch (IllegalArgumentException unused) {
            }
            // The literal text "null" is treated like a missing title.
            if (str2 == null || str2.equals("null")) {
                str2 = "";
            }
            ArrayList<NoticeLink> groupItems = new ArrayList<>();
            if (PromotionResult != null) {
                PromotionOption option = PromotionResult.getOption();
                for (PromotionInfo info : PromotionResult.getData()) {
                    // Only entries whose status converts to a non-zero flag are listed.
                    if (ParamUtils.toIntFlag(info.getStatus())!=0) {
                        String displayBtn = info.getDisplayBtn();
                        if (option != null) {
                            String displayAction = info.getDisplayAction();
                            // When options exist and the entry has a non-empty action, the button
                            // label comes from the options: "redirect" uses the redirect text and
                            // any other action uses the copy text. A null or empty action keeps
                            // the entry's own button label.
                            if (displayAction != null && !displayAction.isEmpty()) {
                                displayBtn = displayAction.equals("redirect")
                                        ? option.getRedirectText()
                                        : option.getCopyText();
                            }
                        }
                        groupItems.add(new NoticeLink(info.getDisplayText(), info.getDisplayUrl(), info.getDisplayAction(), displayBtn, true));
                    }
                }
            }
            // With no qualifying entries and an empty title, createAdapter returns null and
            // applyAdapter hides the sector.
            this.adapter = createAdapter(groupItems, str2, str3);
            applyAdapter(this.adapter);
            return;
        }
        showNetworkError();
    }

    public void loadUrl() {
        // Falls back to the URL from string resources when no embed URL is configured, and stores
        // it for later loads and for isChatOrigin.
        if(TextUtils.isEmpty(AppConstants.chatEmbedUrl)) {
            AppConstants.chatEmbedUrl = MyApp.instance.getResources().getString(R.string.SolarChat_APP_EMBED_URL);
        }

        HashMap<String, String> queryParams = new HashMap<String, String>();
        // The current time in milliseconds is added as a query value, so each load requests a
        // different URL.
        queryParams.put("horario", "" + Calendar.getInstance().getTimeInMillis());

        String url;
        String urlEncoded = "";
        try {
            urlEncoded = encodeParams(queryParams);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            urlEncoded = null;
        } finally {
            url = AppConstants.chatEmbedUrl + "?" + urlEncoded;
            if (urlEncoded == null) {
                url = AppConstants.chatEmbedUrl;
            }
            Log.d("Retrofit", "ONRECEIVECHECK:" + "urlEncoded:" + url);
            webView.loadUrl(url);
            // A transparent background lets the panel behind show through the page.
            webView.setBackgroundColor(Color.TRANSPARENT);
        }
    }

    /**
     * URL-encodes each key and value as UTF-8 and writes key=value. With the single horario entry,
     * a time of 12345 gives "horario=12345". Entries are appended with no separator between them.
     */
    public final String encodeParams (HashMap<String, String> queryParams ) throws UnsupportedEncodingException {
        StringBuilder sbParams = new StringBuilder();
        for (Map.Entry<String, String> entry : queryParams.entrySet()) {
            String encodedKey = URLEncoder.encode(entry.getKey(), "UTF-8");
            String encodedValue = URLEncoder.encode(entry.getValue(), "UTF-8");
            sbParams.append(encodedKey);
            sbParams.append("=");
            sbParams.append(encodedValue);
        }
        return sbParams.toString();
    }

    @Override
    public void showLoading() {
    }

    @Override
    public View getTreasureView() {
        return treasureFab;
    }

    @Override
    public void onAttachedToWindow() {
        // Runs after showEmpty, so it replaces the hardware layer set there with a software layer
        // every time the panel is attached.
        if(webView != null) {
            Log.d("ONRECEIVECHECK", "check Acceleration:" + webView.getLayerType());
            webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            Log.d("ONRECEIVECHECK", "check Acceleration:" + webView.getLayerType());
        }
        super.onAttachedToWindow();
    }

    public static class JsBridge {

        public Context context;
        public ChatCallbacks callbacks;
        public LiveRoomPresenter roomInfo;
        public LiveRoomActivity.RoomMarker activityHost;


        public JsBridge(Context context, LiveRoomPresenter info, LiveRoomActivity.RoomMarker roomListener,
                 ChatCallbacks ChatCallbacks) {
            this.context = context;
            this.roomInfo = info;
            this.activityHost = roomListener;
            this.callbacks = ChatCallbacks;
        }

        @JavascriptInterface
        public void onBarrageShow(String msg) {
            LiveRoomListenerAdapter listener = (LiveRoomListenerAdapter) activityHost;
            // The barrage text is posted to the UI thread and handed to BarrageTextPoster together
            // with the host listener.
            listener.activity.runOnUiThread(new BarrageTextPoster(listener, msg));
        }

        @JavascriptInterface
        public void onEventTriggered(String arguments) {
            Log.d("ONRECEIVECHECK", "onEventTriggered: " + arguments);
            try {
                // Expects integer fields room_id, re_id and reciprocal_time. If any is missing or
                // not a number, the JSONException is only logged and no dialog opens.
                JSONObject jsonObject = new JSONObject(arguments);
                final int roomId = jsonObject.getInt("room_id");
                final int reId = jsonObject.getInt("re_id");
                final int reciprocalTime = jsonObject.getInt("reciprocal_time");

                ((Activity) context).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        LiveRoomListenerAdapter listener = (LiveRoomListenerAdapter) activityHost;
                        // Skips the dialog when the host activity is already destroyed, because
                        // showing a dialog on it would fail. The new dialog is kept on the
                        // activity as overlayDialog.
                        if (!ImageHelper.isActivityDestroyed(listener.activity.hostActivity)) {
                            LiveRoomActivity activity = listener.activity;
                            activity.overlayDialog = new EnvelopeDialog(activity.hostActivity, activity.dialogHeight, roomId, reId, reciprocalTime);
                            listener.activity.overlayDialog.show();
                        }
                    }
                });
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        @JavascriptInterface
        public void onLinkClicked(String link) {
            Log.d("ONRECEIVECHECK", "onLinkClicked ");
            // Opens the link with IntentHelper; context must be an Activity for the cast.
            IntentHelper.openUrl((Activity) context, link);
        }

        @JavascriptInterface
        public void onGiftClicked() {
            Log.d("ONRECEIVECHECK", "onGiftClicked");

            ((Activity) context).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Runs on the UI thread and asks the presenter to refresh the room data.
                    roomInfo.refresh();
                }
            });
        }

        @JavascriptInterface
        public void onGuestUpdate(int blueCount) {
            LiveRoomListenerAdapter listener = (LiveRoomListenerAdapter) activityHost;
            LiveRoomActivity activity = listener.activity;
            // The page reports only its own guest count; the activity's retryCount is added before
            // the total is shown. For example, 40 guests and 3 gives 43.
            int totalCount = blueCount + activity.retryCount;
            activity.runOnUiThread(new ViewerCountUpdater(listener, totalCount));
        }

        @JavascriptInterface
        public void onLogin() {
            Log.d("ONRECEIVECHECK", "onLogin");
            Intent intent = new Intent(context, LoginActivity.class);
            // Starts the login screen from the bridge's context; nothing here waits for a result.
            context.startActivity(intent);
        }

        @JavascriptInterface
        public void onKeyboardOpen() {
            Log.d("ONRECEIVECHECK", "onKeyboardOpen");
            ((WebPanelListenerAdapter) callbacks).panel.keyboardOpen = true;
        }

    }

    /**
     * Declares no methods; JsBridge only stores it and casts it back to WebPanelListenerAdapter
     * when it needs the panel.
     */
    public interface ChatCallbacks {
    }

    public class ChatWebViewClient extends WebViewClient {

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            Log.d("ONRECEIVECHECK", " onPageStarted ");
            // Each new load starts with the retry prompt hidden unless an error arrives during
            // that load.
            showRetry = false;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            Log.d("ONRECEIVECHECK", " onPageFinished ");
            Log.d("ONRECEIVECHECK", "UUID" + Prefs.getUuid());
            // When the device reports no network at finish, the retry prompt is shown, retrying
            // after a delay, and a toast is raised instead of talking to the page.
            if (ImageHelper.isNetworkAvailable(context)) {
                retryContainer.setVisibility(showRetry ? View.VISIBLE : View.GONE);
                // Room data is sent only to pages whose scheme, host and port match the embed URL,
                // so pages that navigate elsewhere do not receive it, including the access token.
                if (isChatOrigin(url)) {
                    // Calls the page's global androidEntry function, passing the JSON from
                    // getWVInfo as an object literal. The result is only logged.
                    webView.evaluateJavascript("androidEntry(" + wvInfoOf(LiveChatView.this) + ")", new ValueCallback<String>() {
                        @Override
                        public void onReceiveValue(String value) {
                            Log.d("ONRECEIVECHECK", "CHECKAF! " + value);
                        }
                    });
                }
            } else {
                retryContainer.setVisibility(View.VISIBLE);
                retryLayout.showRetryAfterDelay();
                Toast.makeText(context, R.string.no_network, Toast.LENGTH_SHORT).show();
            }
            super.onPageFinished(view, url);
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            Log.d("ONRECEIVECHECK", " onReceivedError " + errorCode + " " + description);
            // retry at most a few times, and never for timeouts or connectivity failures
            if (retryCount <= 5 && !description.contains("TIMED_OUT") && !description.contains("timeout") && !description.contains("timed")
                    && !description.contains("TIMED") && !description.contains("ERR_NAME_NOT_RESOLVED") && !description.contains("INTERNET_DISCONNECTED")) {
                if (webView != null) {
                    Log.d("ONRECEIVECHECK ExError", "" + retryCount);
                    retryCount++;
                    loadUrl();
                }
                // The error report carries the URL, description and the room info from
                // getReportInfo.
                AppUtils.reportErrorWithCode("LiveRoomSChat", "Url: "+ failingUrl + ", description: " + description + ", " + getReportInfo());
            } else {
                Log.d("ONRECEIVECHECK ExError", "main Error");
                retryCount = 0;
                showRetry = true;
                retryContainer.setVisibility(View.VISIBLE);
                retryLayout.showRetryAfterDelay();
            }
            super.onReceivedError(view, errorCode, description, failingUrl);
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            // Only main-frame failures show the retry container. Calling super lets the platform's
            // default forward main-frame errors to the older overload above, where retries are
            // counted.
            if (request.isForMainFrame())
                retryContainer.setVisibility(View.VISIBLE);
            super.onReceivedError(view, request, error);
        }

        @Override
        public void onLoadResource(WebView view, String url) {
            Log.d("ONRECEIVECHECK", " onLoadResource " + view.getProgress());
            super.onLoadResource(view, url);
        }
    }

    /**
     * Static accessor that gives ChatWebViewClient the JSON room info of a given panel.
     */
    public static String wvInfoOf(LiveChatView panelView) {
        return panelView.getWVInfo();
    }

    /**
     * Compares only scheme, host and port, case-insensitively for scheme and host, and ignores
     * path and query. A missing port is -1 on both sides, so those still match. It returns false
     * when url is null or no embed URL is set.
     */
    private boolean isChatOrigin(String url) {
        if (url == null || TextUtils.isEmpty(AppConstants.chatEmbedUrl)) {
            return false;
        }
        Uri page = Uri.parse(url);
        Uri chat = Uri.parse(AppConstants.chatEmbedUrl);
        return page.getScheme() != null && page.getScheme().equalsIgnoreCase(chat.getScheme())
                && page.getHost() != null && page.getHost().equalsIgnoreCase(chat.getHost())
                && page.getPort() == chat.getPort();
    }

    /**
     * Takes the same JSON that is sent to the page and removes accessToken before it goes into an
     * error report. Unparseable JSON gives an empty string.
     */
    private String getReportInfo() {
        try {
            JSONObject info = new JSONObject(getWVInfo());
            info.remove("accessToken");
            return info.toString();
        } catch (JSONException e) {
            return "";
        }
    }

    private String getAppOrigin() {
        return "smzb".replace("beta", "");
    }

    /**
     * Builds the JSON object the chat page receives through androidEntry. appName and CDNUrl take
     * the configured constants when set and otherwise fall back to stored preferences, and the
     * gift flag and theme reflect the panel's state at the time of the call.
     */
    private String getWVInfo() {
        com.google.gson.JsonObject wvParams = new com.google.gson.JsonObject();
        wvParams.addProperty("origin", "setRoom");
        wvParams.addProperty("appName", AppConstants.mixDMPrefixKey.isEmpty() ? Prefs.getPrefs().getString(AppConstants.mixDMPrefixKey, "orbit") : AppConstants.mixDMPrefixKey);
        wvParams.addProperty("roomName", AppConstants.roomUnionId);
        wvParams.addProperty("platform","MM");
        wvParams.addProperty("accessToken", AppConstants.userChatToken);
        Boolean giftOpen = openGiftButton;
        wvParams.addProperty("openGiftButton", giftOpen);
        wvParams.addProperty("appOrigin", getAppOrigin());
        wvParams.addProperty("theme", getWVTheme());
        wvParams.addProperty("CDNUrl", AppConstants.pendingText.isEmpty() ? Prefs.getCdnUrl() : AppConstants.pendingText);
        wvParams.addProperty("inApp", "TRUE");

        String str = wvParams.toString();
        Log.d("ONRECEIVECHECK", "testCheck");
        return str;
    }

    private String getWVTheme() {
        // The dark custom theme maps to "black"; every other theme maps to "white".
        return ThemeConfig.themeId == R.style.DarkCustomTheme ? "black" : "white";
    }
}
