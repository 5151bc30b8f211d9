/*
 * Runs one live room screen: an ExoPlayer stream, or a WebView page for cartoon rooms, with a
 * tabbed pager of chat, game status and host info below it, plus gift, treasure and pause-setting
 * panels that slide over the layout. onCreate wires views, listeners, the player and the three
 * panels, then calls loadRoomData. When a RoomInfo arrives, applyRoomInfo fills the stream URL
 * map, the header and the host page, and in non-debug builds opens the danmaku websocket held in
 * DanmakuClient's static socket. Taps, back presses and rotations share the panels' visibility
 * flags and the landscapeEnabled, portraitEnabled and restoreLandscape flags. Lifecycle methods
 * pause, resume and release the player, timers and socket.
 */
package com.solrivex.beststar.activities;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.database.ContentObserver;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.MotionEvent;
import android.view.OrientationEventListener;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bocatsports.beta.R;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.tabs.TabLayout;
import com.solrivex.beststar.MyApp;
import com.solrivex.beststar.barrage.BarrageView;
import com.solrivex.beststar.model.RetrofitHttpAPI;
import com.solrivex.beststar.model.my_info.InfoResult;
import com.solrivex.beststar.modelnew.game_status.GameStatusData;
import com.solrivex.beststar.modelnew.live_room.OtherScheduleRoomsResult;
import com.solrivex.beststar.modelnew.live_room.RoomInfo;
import com.solrivex.beststar.modelnew.social_info.SocialInfoData;
import com.solrivex.beststar.view.SolarViewPager;
import com.solrivex.beststar.view.liveroom.LiveRoomOffline;
import com.solrivex.beststar.view.liveroom.LiveRoomWatermark;
import com.solrivex.beststar.view.liveroom.PlayerLoading;
import com.solrivex.beststar.view.tabhost.LiveRoomGift;

import app.history.adapter.TextWidthAdapter;
import app.match.adapter2.ViewArrayPagerAdapter;
import live.room.gift.HostAdapter;
import live.room.gift.RewardAdapter;
import app.barrage.BarrageCallback;
import app.barrage.DanmakuClient;
import app.callback.InfoView;
import app.callback.Selectable;
import app.data.FocusUpdater;
import app.data.LiveRoomPresenter;
import app.data.PauseSettingToggle;
import app.data.ScheduleRoomsObserver;
import live.gift.GiftListSubscriber;
import live.gift.GiftPanel;
import live.gift.ReceiveTimer;
import live.gift.TreasurePanel;
import app.dialog.BaseNoticeDialog;
import app.dialog.FeedbackDialog;
import app.dialog.ReportDialog;
import app.ui.dialog.EnvelopeDialog;
import app.service.FlagService;
import app.listeners.BarrageSwitchListener;
import app.listeners.LiveRoomBackRunnable;
import app.listeners.LiveRoomEditorActionListener;
import app.listeners.LiveRoomFocusChangeListener;
import app.listeners.LiveRoomFollowClickListener;
import app.listeners.LiveRoomFollowStyleUpdater;
import app.listeners.LiveRoomListenerAdapter;
import app.listeners.LiveRoomOrientationListener;
import app.listeners.LiveRoomRetryClickListener;
import app.listeners.LiveRoomSendClickListener;
import app.listeners.LiveRoomSurfaceListener;
import app.listeners.LiveRoomTouchListener;
import app.core.main.listeners.LoginPromptTouchListener;
import app.listeners.PlayerEventListener;
import app.listeners.PlayerInitTask;
import app.listeners.PlayerTouchListener;
import app.listeners.WatermarkLayoutListener;
import app.net.RequestHelper;
import app.net.RetrofitClient;
import app.live.chat.ChatRoomView;
import app.live.chat.EnterRoomClickListener;
import app.live.chat.GameStatusView;
import app.live.chat.LiveChatView;
import app.live.chat.LiveInfoView;
import app.live.chat.RoomPanelBase;
import app.live.chat.SubTypeObserver;
import app.live.widget.OwnerInfoView;
import app.notice.NoticeToggleAdapter;
import app.util.ApiUrls;
import app.util.AppConstants;
import app.util.AppUtils;
import app.util.AppState;
import app.util.ParamUtils;
import app.util.ImageHelper;
import app.util.Prefs;
import app.util.SessionManager;
import app.util.ThemeConfig;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Timer;
import java.util.TimerTask;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.WebSocket;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements InfoView, so showInfo and showError receive user-info results, and Selectable, whose
 * select sets the pause-setting view's visibility.
 */
@TargetApi(26)
public class LiveRoomActivity extends Activity implements InfoView, Selectable {

    public static final String TAG = LiveRoomActivity.class.getSimpleName();

    /**
     * Read once when the class loads, through MyApp.instance, so the application object must exist
     * first. Entry 0 names the high stream and entry 1 the low stream, because putStreamUrls
     * stores the 720 URL under names[0] and the 480 URL under names[1]; resolutionIndex indexes
     * this array.
     */
    public static final String[] resolutionNames = MyApp.instance.getResources().getStringArray(R.array.live_resolution);
    /**
     * Set up in onCreate as a TreasurePanel over contentView and bound to the liveRoomGift view;
     * dismissOverlays, dismissTopPanel and handleTabTouch close it before the pause panel.
     */
    public TreasurePanel chatInputController;
    /**
     * Its paused flag means the pause-setting panel is open; togglePause opens or closes it, and
     * most tap handlers test paused first to decide whether a tap closes panels or shows the
     * player controls.
     */
    public PauseSettingToggle panelController;
    public String roomNickName;
    /**
     * Height for the landscape report and feedback dialogs: the pager height plus the tab-host
     * height. Computed lazily wherever it is still 0, so a measured height of zero is measured
     * again next time.
     */
    public int pauseDialogHeight;

    public PlayerView playerView;
    public PlayerLoading playerLoading;
    public ConstraintLayout playerContainer;
    public ImageView fullscreenButton;
    public FrameLayout watermarkLayout;
    public RotationObserver rotationObserver;
    public LiveRoomOffline offlineView;
    public LiveRoomWatermark watermarkView;
    public EnvelopeDialog overlayDialog;
    public FeedbackDialog feedbackDialog;
    public ReportDialog reportDialog;
    public Handler uiHandler;
    public Activity hostActivity;
    public Runnable hidePlayerTask;
    public ExoPlayer player;
    public LiveRoomPresenter presenter;
    public Timer refreshTimer;
    public DanmakuClient danmakuClient;
    public TimerTask refreshTask;
    public BarrageView barrageView;
    public SolarViewPager viewPager;
    public String roomNumber;
    public String roomId;
    /**
     * Portrait counterpart of pauseDialogHeight, computed once in onWindowFocusChanged; it also
     * sizes the pause-setting panel, the gift view and the gift board.
     */
    public int dialogHeight;
    public RoomPanelBase contentView;
    public WebView webView;
    public LiveInfoView infoHeader;
    public GameStatusView gameStatusView;
    public ConstraintLayout rootLayout;
    public FrameLayout videoLayout;
    public ConstraintSet constraintSet;
    public LinearLayout webContainer;
    public EditText chatInput;
    public ImageView sendButton;
    /**
     * Index into resolutionNames for the chosen stream, loaded from PREF_LIVE_RESOLUTION (default
     * 1) and written back when a resolution item is clicked.
     */
    public int resolutionIndex;
    public RecyclerView resolutionList;
    public RecyclerView resolutionListLand;
    public GiftPanel chatController;
    /**
     * Host member id. Filled from intent extras or the deep-link path in onCreate, then replaced
     * by the RoomInfo mid, or by "0" when that mid is null.
     */
    public String memberId = "";
    public String cartoonUrl = "";
    /**
     * Maps a resolution name to a play URL. applyRoomInfo clears it and putStreamUrls fills it; an
     * empty map makes a resolution click show the no-stream toast.
     */
    public Map<String, String> streamUrls = new HashMap<>();
    public boolean barrageEnabled = true;
    /**
     * Both flags must be true for scheduleOrientation to act. The size button and the landscape
     * back action clear one of them, so the sensor does not undo an orientation the user picked by
     * hand.
     */
    public boolean landscapeEnabled = true;
    public boolean portraitEnabled = true;
    /**
     * Set when the user forces landscape with system auto-rotate off; scheduleOrientation then
     * re-requests the sensor's orientation only while this is true.
     */
    public boolean restoreLandscape = false;
    public boolean cartoonMode = false;
    public int retryCount = 0;
    /** Enabled in onCreate and disabled in onDestroy, so the sensor is let go with the room. */
    public OrientationEventListener orientationListener;
    public int connectRetries = 0;
    public int behindLiveRetries = 0;
    public boolean isFollowing = false;
    public boolean isBroadcasting = false;
    /**
     * Becomes true after the first non-cartoon RoomInfo, whatever its live status, so only that
     * first call can post PlayerInitTask.
     */
    public boolean hasStreamReady = false;
    /**
     * Login state seen at the last onCreate or onResume; onResume compares it with the current
     * state to decide whether to reload room and gift data.
     */
    public boolean lastLoginState = false;
    /**
     * Pages for the pager in the order they are added by setupTabs: chat first, then game status
     * when present, then host info.
     */
    public ArrayList<View> tabViews = new ArrayList<>();
    /**
     * Watermark heights for each orientation, derived in onCreate from the shorter screen side and
     * applied again in onConfigurationChanged.
     */
    public int landWatermarkHeight = 0;
    public int portWatermarkHeight = 0;
    public BarrageCallback danmakuListener = new SocketListener();
    public int savedState = 0;
    public int savedMode = 0;

    /**
     * Touch handler for the cartoon WebView. On a down event it shows the player controls for four
     * seconds when no panel is open, otherwise closes panels and hides the controls. Returning
     * true consumes every event, so the WebView itself does not get the touches.
     */
    public View.OnTouchListener webTouchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View view, MotionEvent event) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    if (AppUtils.isLandscape(hostActivity)) {
                        hideSystemUi();
                    }

                    // A tap either reveals controls or closes whichever of the pause, gift or
                    // treasure panels is open, never both.
                    if (!panelController.paused && !chatController.visible && !chatInputController.visible) {
                        playerContainer.setVisibility(View.VISIBLE);
                        // The delayed task only hides the container; hideControls removes it so an
                        // earlier delayed hide cannot fire after the controls were hidden by hand.
                        uiHandler.postDelayed(hidePlayerTask, 4000L);
                    } else {
                        dismissOverlays();
                        playerContainer.setVisibility(View.GONE);
                        hideControls(LiveRoomActivity.this);
                    }
                    playerView.performClick();
                    playerContainer.bringToFront();
                    break;
                case MotionEvent.ACTION_UP:
                    playerView.hideController();
                    break;
                default:
                    break;
            }

            return true;
        }
    };

    /**
     * Pixel heights for the web view, set by loadCartoonWebView to 0.49 of the screen width, with
     * the navigation bar added in landscape when one is present.
     */
    public double landWebHeight = 0.0;
    public double portWebHeight = 0.0;
    public boolean offlineTracking = false;

    /**
     * With the pause panel open the tap closes overlays; otherwise it is forwarded as a click on
     * playerContainer, which playerClickListener handles under constraint_player.
     */
    public View.OnClickListener maskClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (panelController.paused) {
                dismissOverlays();
            } else {
                playerContainer.performClick();
            }
        }
    };

    /**
     * Dispatches player-area clicks by view id after binding the room ids to the presenter. Cases
     * that return handle themselves; cases that break (constraint_player, and web or player taps
     * while a panel is open) end at the shared dismissOverlays and hideControls below.
     */
    public View.OnClickListener playerClickListener = new View.OnClickListener() {
        @Override
        @SuppressLint("SourceLockedOrientationActivity")
        public void onClick(View view) {
            Log.e(LiveRoomActivity.TAG, "ART onClick: " + view);
            LiveRoomActivity.this.presenter.bindRoomId(LiveRoomActivity.this.roomNumber, LiveRoomActivity.this.roomId);
            switch (view.getId()) {
                case R.id.constraint_player:
                    LiveRoomActivity.this.contentView.isVisible(0);
                    if (AppUtils.isLandscape(LiveRoomActivity.this.hostActivity)) {
                        LiveRoomActivity.this.hideSystemUi();
                    }
                    LiveRoomActivity.this.playerContainer.bringToFront();
                    break;
                case R.id.iv_barrage_switch:
                    // The new value is saved under PREF_LIVE_BARRAGE, which onCreate reads. Hiding
                    // through alpha 0 keeps the barrage view laid out and receiving items while
                    // invisible.
                    LiveRoomActivity.this.barrageEnabled = !LiveRoomActivity.this.barrageEnabled;
                    Prefs.putBooleanPref("PREF_LIVE_BARRAGE", LiveRoomActivity.this.barrageEnabled);
                    ((ImageView) LiveRoomActivity.this.findViewById(R.id.iv_barrage_switch))
                            .setImageResource(LiveRoomActivity.this.barrageEnabled ?
                                    R.drawable.ic_text_popup_on : R.drawable.ic_textpopup_off);
                    RelativeLayout relativeLayout = LiveRoomActivity.this.barrageView;
                    float alpha = LiveRoomActivity.this.barrageEnabled ? 1.0f : 0.0f;
                    relativeLayout.setAlpha(alpha);
                    return;
                case R.id.iv_mask_setting:
                case R.id.iv_player_resolution:
                    // Called for its side effect: it hides the gift or treasure panel when one is
                    // visible, so the pause panel does not open on top of it. The share, report
                    // and feedback listeners are then bound in the portrait or landscape
                    // container, whichever matches the current orientation.
                    LiveRoomActivity.this.isOverlayShowing();
                    LiveRoomActivity.this.playerView.hideController();
                    LiveRoomActivity.this.panelController.togglePause();
                    LiveRoomActivity.this.refreshPauseSettingViews();
                    LinearLayout home;
                    if (!AppUtils.isLandscape(LiveRoomActivity.this)) {
                        home = (LinearLayout)
                                LiveRoomActivity.this.findViewById(R.id.ll_living_pause_setting);
                        home.findViewById(R.id.tv_living_room_pause_setting_share)
                                .setOnClickListener(LiveRoomActivity.this.pauseSettingClickListener);
                        home.findViewById(R.id.tv_living_room_pause_setting_report)
                                .setOnClickListener(LiveRoomActivity.this.pauseSettingClickListener);
                        home.findViewById(R.id.tv_living_room_pause_setting_feedback)
                                .setOnClickListener(LiveRoomActivity.this.pauseSettingClickListener);
                        return;
                    }
                    home = (LinearLayout)
                            LiveRoomActivity.this.findViewById(R.id.ll_living_pause_setting_lands);
                    home.findViewById(R.id.ll_living_room_pause_setting_share_land)
                            .setOnClickListener(LiveRoomActivity.this.pauseSettingClickListener);
                    home.findViewById(R.id.ll_living_room_pause_setting_report_land)
                            .setOnClickListener(LiveRoomActivity.this.pauseSettingClickListener);
                    home.findViewById(R.id.ll_living_room_pause_setting_feedback_land)
                            .setOnClickListener(LiveRoomActivity.this.pauseSettingClickListener);
                    return;
                case R.id.iv_player_pause:
                    LiveRoomActivity.this.contentView.isVisible(0);
                    ExoPlayer currentPlayer = LiveRoomActivity.this.player;
                    // Flips play/pause; updatePauseIcon then shows the icon for the new state.
                    currentPlayer.setPlayWhenReady(!currentPlayer.getPlayWhenReady());
                    LiveRoomActivity.this.updatePauseIcon();
                    return;
                case R.id.iv_player_size:
                    // Reads the system auto-rotate switch, with 0 (off) as the default when the
                    // setting is missing.
                    int autoRotate = Settings.System.getInt(
                            LiveRoomActivity.this.getContentResolver(),
                            Settings.System.ACCELEROMETER_ROTATION,
                            0);
                    // Portrait goes to landscape and landscape goes back to portrait. Clearing
                    // landscapeEnabled or portraitEnabled stops scheduleOrientation from rotating
                    // back; with auto-rotate off, restoreLandscape records whether the forced
                    // state is landscape.
                    if (!AppUtils.isLandscape(LiveRoomActivity.this.hostActivity)) {
                        LiveRoomActivity.this.contentView.isVisible(0);
                        LiveRoomActivity.this.landscapeEnabled = false;
                        if (autoRotate == 0) {
                            LiveRoomActivity.this.restoreLandscape = true;
                        }
                        LiveRoomActivity.this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                        return;
                    } else {
                        LiveRoomActivity.this.portraitEnabled = false;
                        if (autoRotate == 0) {
                            LiveRoomActivity.this.restoreLandscape = false;
                        }
                        LiveRoomActivity.this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                        return;
                    }
                case R.id.ll_lcWebview:
                case R.id.player_view:
                    if (AppUtils.isLandscape(LiveRoomActivity.this.hostActivity)) {
                        LiveRoomActivity.this.hideSystemUi();
                    }
                    // A true result from contentView ends the click here, before the control and
                    // panel logic below.
                    if (LiveRoomActivity.this.contentView.isVisible(0)) {
                        return;
                    }
                    // No panel open: show the controls and hide them again after four seconds.
                    // Otherwise the switch breaks to the shared close-all code.
                    if (!LiveRoomActivity.this.panelController.paused && !LiveRoomActivity.this.chatController.visible
                            && !LiveRoomActivity.this.chatInputController.visible) {
                        LiveRoomActivity.this.playerContainer.setVisibility(View.VISIBLE);
                        LiveRoomActivity.this.uiHandler.postDelayed(LiveRoomActivity.this.hidePlayerTask, 4000L);
                        return;
                    }
                    break;
                default:
                    return;
            }
            LiveRoomActivity.this.dismissOverlays();
            LiveRoomActivity.hideControls(LiveRoomActivity.this);
        }
    };

    /**
     * Handles share, report and feedback items in the pause panel, ignoring double clicks.
     * Landscape items go through checkLoginAndBlock, which also closes the pause panel when logged
     * in; portrait items go through checkLoginWithMessage, which closes nothing. A blocked
     * landscape item breaks out to hideSystemUi.
     */
    public View.OnClickListener pauseSettingClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Always TRUE here, so checkLoginAndBlock always applies its login check for these
            // items.
            Boolean loginRequired = Boolean.TRUE;
            if (AppUtils.isDoubleClick()) {
                return;
            }
            LiveRoomActivity.this.presenter.bindRoomId(LiveRoomActivity.this.roomNumber, LiveRoomActivity.this.roomId);
            switch (view.getId()) {
                case R.id.ll_living_room_pause_setting_feedback_land:
                    if (LiveRoomActivity.checkLoginAndBlock(LiveRoomActivity.this, loginRequired)) {
                        break;
                    }
                    if (LiveRoomActivity.this.pauseDialogHeight == 0) {
                        int height = LiveRoomActivity.this.findViewById(R.id.frame_pager_livingroom).getHeight();
                        LiveRoomActivity.this.pauseDialogHeight =
                                LiveRoomActivity.this.findViewById(R.id.ll_living_tabhost).getHeight() + height;
                    }
                    LiveRoomActivity.this.feedbackDialog = new FeedbackDialog(LiveRoomActivity.this,
                            "video", LiveRoomActivity.this, LiveRoomActivity.this.pauseDialogHeight, true,
                            LiveRoomActivity.this.memberId);
                    // The dialog's decor gets the same system UI visibility value that
                    // hideSystemUi uses, set before show and followed by clearing one window flag
                    // after show.
                    LiveRoomActivity.this.feedbackDialog.getWindow().getDecorView().setSystemUiVisibility(5894);
                    LiveRoomActivity.this.feedbackDialog.show();
                    LiveRoomActivity.this.feedbackDialog.getWindow().clearFlags(8);
                    return;
                case R.id.ll_living_room_pause_setting_report_land:
                    if (LiveRoomActivity.checkLoginAndBlock(LiveRoomActivity.this, loginRequired)) {
                        break;
                    }
                    if (LiveRoomActivity.this.pauseDialogHeight == 0) {
                        int height = LiveRoomActivity.this.findViewById(R.id.frame_pager_livingroom).getHeight();
                        LiveRoomActivity.this.pauseDialogHeight =
                                LiveRoomActivity.this.findViewById(R.id.ll_living_tabhost).getHeight() + height;
                    }
                    LiveRoomActivity.this.reportDialog = new ReportDialog(LiveRoomActivity.this,
                            LiveRoomActivity.this.roomNickName, "video", LiveRoomActivity.this,
                            LiveRoomActivity.this.pauseDialogHeight, LiveRoomActivity.this.memberId);
                    LiveRoomActivity.this.reportDialog.getWindow().getDecorView().setSystemUiVisibility(5894);
                    LiveRoomActivity.this.reportDialog.show();
                    LiveRoomActivity.this.reportDialog.getWindow().clearFlags(8);
                    return;
                // After a successful login check this case falls through into the portrait share
                // case, so both share items send the same room web link; the portrait item has no
                // login check.
                case R.id.ll_living_room_pause_setting_share_land:
                    if (LiveRoomActivity.checkLoginAndBlock(LiveRoomActivity.this, loginRequired)) {
                        break;
                    }
                case R.id.tv_living_room_pause_setting_share:
                    AppUtils.shareText(LiveRoomActivity.this.hostActivity,
                            AppUtils.buildWebUrl("live", LiveRoomActivity.this.roomNumber));
                    return;
                case R.id.tv_living_room_pause_setting_feedback:
                    if (LiveRoomActivity.checkLoginWithMessage(LiveRoomActivity.this,
                            R.string.dialog_report_notlogin)) {
                        return;
                    }
                    LiveRoomActivity.this.feedbackDialog = new FeedbackDialog(LiveRoomActivity.this.hostActivity,
                            "live", LiveRoomActivity.this, LiveRoomActivity.this.dialogHeight, true,
                            LiveRoomActivity.this.memberId);
                    LiveRoomActivity.this.feedbackDialog.show();
                    return;
                case R.id.tv_living_room_pause_setting_report:
                    if (LiveRoomActivity.checkLoginWithMessage(LiveRoomActivity.this,
                            R.string.dialog_report_notlogin)) {
                        return;
                    }
                    LiveRoomActivity.this.reportDialog = new ReportDialog(LiveRoomActivity.this.hostActivity,
                            LiveRoomActivity.this.roomNickName, "live", LiveRoomActivity.this,
                            LiveRoomActivity.this.dialogHeight, LiveRoomActivity.this.memberId);
                    LiveRoomActivity.this.reportDialog.show();
                    return;
                default:
                    return;
            }
            LiveRoomActivity.this.hideSystemUi();
        }
    };

    /**
     * Restyles the follow button: text color and background resolved through
     * ImageHelper.getThemeColor for the activity, a left compound drawable, and the label text.
     */
    public static void updateFocusStyle(
            LiveRoomActivity activity,
            int textColorResId,
            int backgroundResId,
            int drawableResId,
            int textId) {
        ((TextView) activity.findViewById(R.id.tv_live_focus))
                .setTextColor(ImageHelper.getThemeColor(activity, textColorResId));
        activity.findViewById(R.id.ll_user_focus)
                .setBackgroundColor(ImageHelper.getThemeColor(activity, backgroundResId));
        ((TextView) activity.findViewById(R.id.tv_live_focus))
                .setCompoundDrawablesWithIntrinsicBounds(drawableResId, 0, 0, 0);
        ((TextView) activity.findViewById(R.id.tv_live_focus)).setText(textId);
    }

    /**
     * Posts PlayerInitTask to the UI thread, so it can be called from a background callback.
     */
    public static void refreshOnUiThread(LiveRoomActivity activity) {
        activity.runOnUiThread(new PlayerInitTask(activity));
    }

    /**
     * Hides the player controls and cancels any pending delayed hide so it does not fire later.
     */
    public static void hideControls(LiveRoomActivity activity) {
        activity.playerContainer.setVisibility(View.GONE);
        activity.uiHandler.removeCallbacks(activity.hidePlayerTask);
    }

    /**
     * Returns true, after showing the not-logged-in dialog, only when login is required and the
     * user is logged out. In every other case it toggles the pause panel and returns false. For
     * example, logged out with TRUE gives the dialog and true; logged in with TRUE closes an open
     * pause panel and gives false.
     */
    public static boolean checkLoginAndBlock(LiveRoomActivity activity, Boolean isLoginRequired) {
        boolean shouldBlock = true;
        if (isLoginRequired) {
            boolean notLoggedIn = false;
            if (!SessionManager.isLoggedIn()) {
                ImageHelper.showConfirmDialog(activity, R.string.dialog_title_notlogin, R.string.dialog_report_notlogin);
                notLoggedIn = true;
            }
            if (notLoggedIn) {
                return shouldBlock;
            }
        }
        activity.panelController.togglePause();
        return false;
    }

    /**
     * Returns true, after showing the not-logged-in dialog with the given message, when the user
     * is logged out; false when logged in, with nothing else changed.
     */
    public static boolean checkLoginWithMessage(LiveRoomActivity activity, int msgResId) {
        boolean notLoggedIn = false;
        if (!SessionManager.isLoggedIn()) {
            ImageHelper.showConfirmDialog(activity, R.string.dialog_title_notlogin, msgResId);
            notLoggedIn = true;
        }
        return notLoggedIn;
    }

    /**
     * Rebuilds both resolution lists with fresh adapters, puts roomNickName into the share and
     * report labels of both orientations, and binds only the barrage switch of the current
     * orientation to the barrageEnabled value.
     */
    public void refreshPauseSettingViews() {
        this.setupResolutionList(this.resolutionList);
        setupResolutionList(this.resolutionListLand);
        ((TextView) this.findViewById(R.id.tv_living_room_pause_setting_share))
                .setText(String.format(this.getString(R.string.living_room_pause_setting_share), this.roomNickName));
        ((TextView) this.findViewById(R.id.tv_living_room_pause_setting_report))
                .setText(String.format(this.getString(R.string.living_room_pause_setting_report), this.roomNickName));
        ((TextView) this.findViewById(R.id.tv_living_room_pause_setting_share_land))
                .setText(String.format(this.getString(R.string.living_room_pause_setting_share), this.roomNickName));
        ((TextView) this.findViewById(R.id.tv_living_room_pause_setting_report_land))
                .setText(String.format(this.getString(R.string.living_room_pause_setting_report), this.roomNickName));
        Switch barrageSwitch =
                (Switch) this.findViewById(AppUtils.isLandscape(this.hostActivity) ?
                    R.id.switch_barrage_land : R.id.switch_barrage);
        barrageSwitch.setChecked(this.barrageEnabled);
        barrageSwitch.setOnClickListener(new BarrageSwitchListener(this, barrageSwitch));
    }

    /**
     * Closes at most one layer per call and reports whether it did anything: first the gift panel,
     * the content view's state and the treasure panel through isOverlayShowing, then the pause
     * panel. onBackPressed finishes or rotates only when this returns false.
     */
    public boolean dismissOverlays() {
        if (isOverlayShowing()) {
            return true;
        }
        if (panelController.paused) {
            panelController.togglePause();
            return true;
        }
        return false;
    }

    /**
     * Like dismissOverlays but toggles the gift and treasure panels directly and never consults
     * contentView; at most one panel is closed per call.
     */
    public boolean dismissTopPanel() {
        if (chatController.visible) {
            chatController.toggle();
            return true;
        }
        if (chatInputController.visible) {
            chatInputController.toggle();
            return true;
        }
        if (panelController.paused) {
            panelController.togglePause();
            return true;
        }
        return false;
    }

    /**
     * Backs the tab-strip touch listeners: true consumes the touch, so a tap that closes a panel
     * does not also switch tabs. With nothing to close it calls contentView.isVisible(0) and
     * returns false so the tab switch proceeds.
     */
    public boolean handleTabTouch() {
        if (this.chatController.hideIfVisible()) {
            return true;
        }
        if (this.chatInputController.hideIfVisible()) {
            return true;
        }
        PauseSettingToggle pauseToggle = this.panelController;
        if (pauseToggle.paused) {
            pauseToggle.togglePause();
            return true;
        }
        this.contentView.isVisible(0);
        return false;
    }

    /**
     * Records the follow state and restyles the button on the UI thread. When the host was just
     * followed and a greeting is requested, a type 102 JSON message goes out on the shared danmaku
     * socket; with no socket open nothing is sent.
     */
    public void updateFollowState(Boolean isFocused, boolean sendGreeting) {
        this.isFollowing = isFocused;
        this.hostActivity.runOnUiThread(new LiveRoomFollowStyleUpdater(this));
        String flavor = AppState.APP_FLAVOR;
        if (isFocused && sendGreeting) {
            String nickname = this.presenter.queryCachedInfo().getNickname();
            String tag = DanmakuClient.logTag;
            // JSONObject.quote escapes and wraps nickname plus greeting, so quotes in a nickname
            // keep the JSON valid; for nickname Ann the content becomes a quoted string starting
            // with Ann.
            String message = "{\"type\":\"102\", \"content\":" + org.json.JSONObject.quote(nickname
                    + MyApp.instance.getString(R.string.chat_room_greeting_102)) + "}";
            WebSocket socket = DanmakuClient.socket;
            if (socket != null) {
                socket.send(message);
            }
        }
    }

    /**
     * Applies a room payload: ids, follow state, stream URLs or the cartoon page, the info header,
     * the host page, sub-type data, the player overlay texts and, in non-debug builds, a fresh
     * danmaku connection. A null payload shows a notice dialog whose action runs
     * LiveRoomBackRunnable, unless the activity is already finishing.
     */
    public void applyRoomInfo(RoomInfo info) {
        if (info == null) {
            if (!isFinishing()) {
                new BaseNoticeDialog(this, new LiveRoomBackRunnable(this),
                        "\u56de\u524d\u9875", R.string.toast_no_stream_data, false).show();
            }
            return;
        }
        // The follow button is shown only when isRobot is present and not "Y"; a null isRobot
        // leaves it as the layout set it.
        if (info.isRobot() != null && !"Y".equals(info.isRobot())) {
            findViewById(R.id.ll_user_focus).setVisibility(View.VISIBLE);
        }
        String mid = info.getMid();
        DecimalFormat decimalFormat = ParamUtils.groupFormat;
        this.memberId = mid == null ? "0" : mid;
        String currentRoomId = this.roomId = String.valueOf(info.getId());
        // Other rooms of the same schedule are requested unless isLdsports is set, using the
        // presenter's mid with "0" in place of null; the observer passes results on to the
        // presenter.
        if (!AppState.isLdsports) {
            LiveRoomPresenter ldPresenter = this.presenter;
            ScheduleRoomsObserver scheduleObserver = new ScheduleRoomsObserver(ldPresenter);
            String presenterMid = ldPresenter.mid;
            String scheduleMid = presenterMid == null ? "0" : presenterMid;
            RequestHelper.execute(RetrofitClient.getApi(true).getOtherSchedule(
                    currentRoomId,
                    scheduleMid
            ), scheduleObserver);
        }
        this.presenter.bindRoomId(this.roomNumber, this.roomId);
        Boolean isFocusing = info.isFocus();
        this.isFollowing = isFocusing == null ? Boolean.FALSE : isFocusing;
        this.hostActivity.runOnUiThread(new LiveRoomFollowStyleUpdater(this));
        String flavor = AppState.APP_FLAVOR;
        // Cleared so URLs from a previous room cannot be played for this one.
        this.streamUrls.clear();

        // Rooms tagged LSCartoon play a web page instead of a stream: barrage is turned off, the
        // resolution, barrage and pause controls are hidden, and taps on the web container go to
        // playerClickListener.
        if (info.getTags() != null && info.getTags().equals("LSCartoon")) {
            String otherUrl = info.getOtherUrl();
            this.webContainer = (LinearLayout) this.findViewById(R.id.ll_lcWebview);
            this.cartoonMode = true;
            this.barrageEnabled = false;
            this.cartoonUrl = otherUrl;
            this.webContainer.bringToFront();
            this.resolutionList.setVisibility(View.GONE);
            this.resolutionListLand.setVisibility(View.GONE);
            this.findViewById(R.id.iv_barrage_switch).setVisibility(View.GONE);
            this.findViewById(R.id.iv_player_resolution).setVisibility(View.GONE);
            this.findViewById(R.id.tv_resolution).setVisibility(View.GONE);
            this.findViewById(R.id.tv_resolution_land).setVisibility(View.GONE);
            this.findViewById(R.id.tv_barrage).setVisibility(View.GONE);
            this.findViewById(R.id.tv_barrage_land).setVisibility(View.GONE);
            this.findViewById(R.id.switch_barrage).setVisibility(View.GONE);
            this.findViewById(R.id.switch_barrage_land).setVisibility(View.GONE);
            if (!AppConstants.isDebugBuild) {
                this.contentView.findViewById(R.id.img_gift_chat).setVisibility(View.GONE);
            }
            this.findViewById(R.id.iv_player_pause).setVisibility(View.GONE);
            this.webContainer.setOnClickListener(this.playerClickListener);
            this.loadCartoonWebView();
        } else {
            // Picks the first usable source in the order HLS, RTMP, FLV. A source counts when its
            // object is non-null and its 480 entry is not the empty string; a null 480 entry still
            // counts. For example, HLS with 480 "" and RTMP with a 480 URL stores the RTMP pair.
            // When none counts, streamUrls stays empty.
            if (info.getStreamUrlHls() == null || Objects.equals(info.getStreamUrlHls().get_480(), "")) {
                if (info.getStreamUrlRtmp() == null || Objects.equals(info.getStreamUrlRtmp().get_480(), "")) {
                    if (info.getStreamUrlFlv() != null &&
                            !Objects.equals(info.getStreamUrlFlv().get_480(), "")) {
                        Log.d("STREAMTYPE", "FLV");
                        putStreamUrls(info.getStreamUrlFlv().get_720(),
                                info.getStreamUrlFlv().get_480());
                    }
                } else {
                    Log.d("STREAMTYPE", "RTMP");
                    putStreamUrls(info.getStreamUrlRtmp().get_720(),
                            info.getStreamUrlRtmp().get_480());
                }
            } else {
                Log.d("STREAMTYPE", "HLS");
                putStreamUrls(info.getStreamUrlHls().get_720(),
                        info.getStreamUrlHls().get_480());
            }

            // Starts the player only while hasStreamReady is still false and the live status
            // parses to 1.
            if (!this.hasStreamReady && ParamUtils.toDigitsInt(info.getLiveStatus()) == 1) {
                this.runOnUiThread(new PlayerInitTask(this));
            }
            this.hasStreamReady = true;
        }
        // Only the LiveChatView content (debug builds) has a gift switch; it opens when isRobot is
        // "N", with a null isRobot passed through nonEmptyOrNA first.
        if (this.contentView instanceof LiveChatView) {
            ((LiveChatView) this.contentView).setGiftOpen(ParamUtils.nonEmptyOrNA(info.isRobot()).equals("N"));
        }

        LiveInfoView liveInfoView = this.infoHeader;
        ((TextView) liveInfoView.contentView.findViewById(R.id.tv_description))
                .setText(info.getTitle());
        ((TextView) liveInfoView.contentView.findViewById(R.id.tv_host_nickname))
                .setText(info.getNickname());

        // The host tag row is shown only for a non-empty account title and hidden otherwise, so a
        // tag from an earlier payload does not linger.
        String tag = ParamUtils.orEmpty(info.getAccountTitle());
        if (!tag.isEmpty()) {
            ((TextView) liveInfoView.contentView.findViewById(R.id.tv_host_tag))
                    .setText(tag);
            ((TextView) liveInfoView.contentView.findViewById(R.id.tv_host_tag))
                    .setVisibility(View.VISIBLE);
        } else {
            ((TextView) liveInfoView.contentView.findViewById(R.id.tv_host_tag))
                    .setVisibility(View.GONE);
        }

        // An IllegalArgumentException from loading the avatar is logged and skipped, so the rest
        // of the payload is still applied.
        try {
            ImageHelper.loadAvatarRounded(liveInfoView.context, info.getIcon(),
                    (ImageView) liveInfoView.contentView.findViewById(R.id.img_owner));
            liveInfoView.contentView.findViewById(R.id.img_owner)
                    .setOnClickListener(new EnterRoomClickListener(liveInfoView, info));
        } catch (IllegalArgumentException e) {
            Log.d(LiveInfoView.TAG, e.getMessage());
        }

        if (AppState.isLdsports) {
            liveInfoView.findViewById(R.id.rv_other_host_title).setVisibility(View.GONE);
            liveInfoView.findViewById(R.id.rv_other_host).setVisibility(View.GONE);
        }
        String iconUrl = info.getAnchorIcon();
        String introText = info.getAnchorIntro();
        // The owner page is built when either the icon or the intro is present; with both null any
        // earlier dynamicPage is kept.
        if (iconUrl != null || introText != null) {
            liveInfoView.dynamicPage = new OwnerInfoView(liveInfoView.getContext(),
                    introText, iconUrl);
        }
        String anchorRoomId = ParamUtils.intToZeroString(info.getId());
        String deviceId = MyApp.instance.deviceId;
        SubTypeObserver subTypeObserver = new SubTypeObserver(liveInfoView);
        // Without an anchor id the generic sub-type request is used. Once showOtherRooms has set
        // anchorId, the request goes to getListByTypeMid through an API instance created on first
        // use and kept in RetrofitClient.cachedApi.
        if (liveInfoView.anchorId.isEmpty()) {
            RequestHelper.fetchSubTypes(subTypeObserver, deviceId, "", anchorRoomId);
        } else {
            String anchorId = liveInfoView.anchorId;
            if (RetrofitClient.cachedApi == null) {
                RetrofitClient.cachedApi = RetrofitClient.createApi(ApiUrls.baseUrl, true, 600000, false);
            }
            RequestHelper.execute(RetrofitClient.cachedApi.getListByTypeMid(deviceId, "", "1", anchorRoomId, anchorId),
                    subTypeObserver);
        }
        // An IllegalArgumentException here returns early, so no danmaku connection is opened for
        // this payload.
        try {
            this.applyRoomDetails(info);
        } catch (IllegalArgumentException ignored) {
            return;
        }
        // Non-debug builds use ChatRoomView and connect to danmaku. The shared client's dedup sets
        // and retry count are reset and any previous socket is cancelled before the new one opens,
        // so messages from the old room stop arriving.
        if (!AppConstants.isDebugBuild) {
            this.contentView.showLoading();
            (this.danmakuClient = DanmakuClient.getInstance()).callback = this.danmakuListener;
            String unionid = this.presenter.getRoomInfo().getUnionid();
            DanmakuClient client = this.danmakuClient;
            String clientRoomId = this.roomId;
            client.dedupIds102.clear();
            client.dedupIds101.clear();
            client.dedupIds100.clear();
            client.retryCount = 0;
            client.roomId = clientRoomId;
            WebSocket socket = DanmakuClient.socket;
            if (socket != null) {
                socket.cancel();
            }
            String token = Prefs.getCsrfToken();
            String userName = SessionManager.getCurrentUser().account;
            // An empty serial becomes "0" and an empty account name becomes "guest", so the query
            // never has empty s or u values.
            if (TextUtils.isEmpty(client.serial)) {
                client.serial = "0";
            }
            if (TextUtils.isEmpty(userName)) {
                userName = "guest";
            }
            if (AppState.isHqzb || AppState.isPinqiu) {
                unionid = MyApp.instance.getString(R.string.app_scheme) + "-" + unionid;
            }
            // The first builder only feeds the log line and starts with ": "; the second builds
            // the real URL, pendingUrl?a=scheme&r=room&s=serial&u=user&uuid=id. With room 12,
            // serial 0 and a guest user the middle reads r=12&s=0&u=guest.
            StringBuilder builder = new StringBuilder(": ");
            builder.append(ApiUrls.pendingUrl);
            builder.append("?a=");
            builder.append(MyApp.instance.getString(R.string.app_scheme));
            builder.append("&r=");
            builder.append(client.roomId);
            builder.append("&s=");
            builder.append(client.serial).append("&u=").append(userName).append("&uuid=");
            Log.d("PINQIUCHECK", builder.append(unionid).toString());
            StringBuilder urlBuilder = new StringBuilder();
            urlBuilder.append(ApiUrls.pendingUrl);
            urlBuilder.append("?a=");
            urlBuilder.append(MyApp.instance.getString(R.string.app_scheme));
            urlBuilder.append("&r=");
            urlBuilder.append(client.roomId);
            urlBuilder.append("&s=");
            urlBuilder.append(client.serial).append("&u=").append(userName).append("&uuid=");
            String socketUrl = urlBuilder.append(unionid).toString();
            String logTag = DanmakuClient.logTag;
            Log.e(logTag, "dm url: " + socketUrl);
            // A URL that contains no "ws" anywhere is only logged and no socket is opened.
            if (!socketUrl.contains("ws")) {
                Log.e(logTag, "start_Readman: not vaild=" + socketUrl);
            } else {
                Request.Builder requestBuilder = new Request.Builder();
                requestBuilder.url(socketUrl);
                client.request = requestBuilder.build();
                OkHttpClient httpClient;
                // these flavors connect through a client of their own
                if (AppState.isLdsports || AppState.isSmtv || AppState.isSmzb
                        || AppState.isPinqiu) {
                    Log.e(logTag, "dm url: true");
                    OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
                    clientBuilder.retryOnConnectionFailure(true);
                    httpClient = clientBuilder.build();
                } else {
                    Log.e(logTag, "dm url: false");
                    httpClient = MyApp.instance.getHttpClient();
                }
                // The socket goes into DanmakuClient's static field, which updateFollowState sends
                // on and the next applyRoomInfo or onDestroy cancels; events reach
                // client.socketListener.
                DanmakuClient.socket = httpClient.newWebSocket(client.request, client.socketListener);
            }
        }
    }

    /**
     * Stores memberId as the info view's anchor id, which switches later sub-type requests to the
     * anchor path. The title shows the room count; a horizontal list is filled when there are
     * rooms, and title and list are hidden when the list is empty.
     */
    public void showOtherRooms(List<OtherScheduleRoomsResult> otherRooms) {
        LiveInfoView liveInfoView = this.infoHeader;
        String hostMid = liveInfoView.anchorId = memberId;
        RecyclerView view = (RecyclerView) liveInfoView.findViewById(R.id.rv_other_host);
        TextView titleId = (TextView) liveInfoView.findViewById(R.id.rv_other_host_title);
        titleId.setText(String.format(liveInfoView.context
                .getString(R.string.show_other_rooms), String.valueOf(otherRooms.size())));
        if (otherRooms.size() > 0) {
            HostAdapter adapter = new HostAdapter(liveInfoView.context, otherRooms, hostMid);
            view.setLayoutManager(new LinearLayoutManager(this, 0, false));
            view.setAdapter(adapter);
        } else {
            titleId.setVisibility(View.GONE);
            view.setVisibility(View.GONE);
        }
    }

    /**
     * Shows or hides the pause-setting view with a View visibility value.
     */
    @Override
    public void select(int visibility) {
        panelController.pauseSettingView.setVisibility(visibility);
    }

    /**
     * A full load runs when the presenter has no last room id yet or its recorded login state
     * differs from the current one; otherwise only getLiveRoom is called, with FocusUpdater
     * handling the reply. With no intent a toast is shown and nothing is loaded.
     */
    public void loadRoomData() {
        if (getIntent() != null) {
            LiveRoomPresenter presenter = this.presenter;
            String roomNum = this.roomNumber;
            String currentMid = this.memberId;
            if ("".equals(presenter.lastRoomId) || presenter.isLoggedIn != SessionManager.isLoggedIn()) {
                presenter.loadLiveRoom(roomNum, currentMid);
            } else {
                FocusUpdater callback = new FocusUpdater(presenter);
                String presenterMid = presenter.mid;
                RequestHelper.execute(RetrofitClient.getApi(true).getLiveRoom(
                        Prefs.getSessionId(),
                        roomNum,
                        presenterMid
                ), callback);
            }
            return;
        }
        AppUtils.showToastUnlessNetworkError(this, "No Room Number!! do nothing");
    }

    /**
     * The first call after giftSent is set only clears the flag, so a user-info refresh caused by
     * sending a gift does not reload the room. Other calls reload room data, reset the content
     * view, reload the gift view for memberId and reinitialise the gift panel.
     */
    @Override
    public void showInfo(InfoResult info) {
        if (this.chatController.giftSent) {
            this.chatController.giftSent = false;
            return;
        }
        loadRoomData();
        if (this.contentView != null) {
            this.contentView.showEmpty();
        }
        ((LiveRoomGift) findViewById(R.id.liveRoomGift)).setMidAndReload(this.memberId);
        this.chatController.initViews();
    }

    /**
     * Re-anchors the live badge, viewer count and pause button between the landscape and portrait
     * control bars. In ConstraintLayout params -1 clears a constraint and 0 targets the parent, so
     * in portrait the pause button is centred in its parent, while in landscape it sits in the
     * bottom row between the back button and the chat input.
     */
    public final void setPlayerLayout(boolean isLand) {
        View v_player_live = findViewById(R.id.v_player_live);
        ConstraintLayout.LayoutParams header = (ConstraintLayout.LayoutParams) findViewById(R.id.v_player_live).getLayoutParams();
        int barId;
        if (isLand) {
            header.topToTop = R.id.tv_viewers_count;
            header.bottomToBottom = R.id.tv_viewers_count;
            barId = R.id.tv_player_title;
        } else {
            header.topToTop = R.id.iv_player_size;
            header.bottomToBottom = R.id.iv_player_size;
            barId = R.id.iv_mask_back;
        }
        header.startToStart = barId;
        v_player_live.setLayoutParams(header);
        View tv_viewers_count = findViewById(R.id.tv_viewers_count);
        ConstraintLayout.LayoutParams viewCount = (ConstraintLayout.LayoutParams) findViewById(R.id.tv_viewers_count).getLayoutParams();
        if (isLand) {
            viewCount.topToTop = -1;
            viewCount.bottomToBottom = -1;
            viewCount.endToStart = -1;
            viewCount.topToBottom = R.id.tv_player_title;
        } else {
            viewCount.topToBottom = -1;
            viewCount.topToTop = R.id.iv_player_size;
            viewCount.bottomToBottom = R.id.iv_player_size;
            viewCount.endToStart = R.id.exo_position;
            viewCount.startToEnd = R.id.v_player_live;
        }
        tv_viewers_count.setLayoutParams(viewCount);
        View iv_player_pause = findViewById(R.id.iv_player_pause);
        ConstraintLayout.LayoutParams pause = (ConstraintLayout.LayoutParams) findViewById(R.id.iv_player_pause).getLayoutParams();
        if (isLand) {
            pause.endToEnd = -1;
            pause.topToTop = R.id.iv_player_size;
            pause.bottomToBottom = R.id.iv_player_size;
            pause.startToStart = R.id.iv_mask_back;
            pause.endToStart = R.id.et_chat_input;
        } else {
            pause.endToStart = -1;
            pause.topToTop = 0;
            pause.bottomToBottom = 0;
            pause.startToStart = 0;
            pause.endToEnd = 0;
        }
        iv_player_pause.setLayoutParams(pause);
    }

    /**
     * Back first closes an overlay or lets contentView take it; only then does landscape rotate to
     * portrait and portrait finish the activity.
     */
    @Override
    public void onBackPressed() {
        if (!dismissOverlays() && !this.contentView.isVisible(0)) {
            if (AppUtils.isLandscape(this)) {
                this.portraitEnabled = false;
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                refreshPauseSettingViews();
                return;
            }
            finish();
        }
    }

    /**
     * Rotation is handled here. Open report and feedback dialogs get full height in landscape and
     * their stored height in portrait; then the watermark size, system UI, fullscreen state, web
     * page, controls and player layout are switched to the new orientation.
     */
    @Override
    @SuppressLint({"SetJavaScriptEnabled", "ClickableViewAccessibility"})
    public void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        dismissOverlays();
        ReportDialog currentReportDialog = this.reportDialog;
        if (currentReportDialog != null) {
            Window window = currentReportDialog.getWindow();
            WindowManager.LayoutParams params = window.getAttributes();
            params.height = AppUtils.isLandscape((Activity) currentReportDialog.mContext)
                    ? -1
                    : currentReportDialog.height;
            window.setAttributes(params);
        }

        FeedbackDialog currentFeedbackDialog = this.feedbackDialog;
        if (currentFeedbackDialog != null) {
            Window window = currentFeedbackDialog.getWindow();
            WindowManager.LayoutParams params = window.getAttributes();
            params.height = !AppUtils.isLandscape((Activity) currentFeedbackDialog.context)
                    ? currentFeedbackDialog.height
                    : -1;
            window.setAttributes(params);
        }
        // In landscape the envelope dialog is dismissed and dropped, the watermark uses the
        // landscape height with text size 8, and the web page is reloaded with landscape
        // dimensions; loadCartoonWebView does nothing outside cartoon mode.
        if (AppUtils.isLandscape(hostActivity)) {
            Dialog dialog = overlayDialog;
            if (dialog != null) {
                dialog.dismiss();
                overlayDialog = null;
            }
            watermarkView.setNewHeight(landWatermarkHeight);
            watermarkView.setNewTextSize(8);
            hideSystemUi();
            enterFullscreen();
            loadCartoonWebView();
            setControlsVisibility(View.VISIBLE);
            setPlayerLayout(true);
        } else {
            // In portrait the page is reloaded only in cartoon mode when not broadcasting, the
            // same condition loadCartoonWebView checks itself.
            if (cartoonMode && !isBroadcasting) {
                loadCartoonWebView();
            }
            watermarkView.setNewHeight(portWatermarkHeight);
            watermarkView.setNewTextSize(5);
            getWindow().getDecorView().setSystemUiVisibility(0);
            exitFullscreen();
            setControlsVisibility(View.GONE);
            setPlayerLayout(false);
        }

        // Called again after the layout switch, so a panel closed before rotating stays closed and
        // at most one more layer is closed.
        dismissOverlays();

        // The watermark icon is cleared and loaded again for the new size, only when a non-empty
        // mobile icon URL exists.
        LiveRoomWatermark watermark = watermarkView;
        SocialInfoData socialInfo = watermark.socialInfo;
        if (socialInfo != null &&
                socialInfo.getIconMobile() != null &&
                !TextUtils.isEmpty(watermark.socialInfo.getIconMobile())) {
            watermark.binding.iconView.setImageResource(0);
            ImageHelper.loadWatermark(watermark.context, watermark.socialInfo.getIconMobile(), watermark.binding.iconView);
        }

        if (pauseDialogHeight == 0) {
            int height = findViewById(R.id.frame_pager_livingroom).getHeight();
            pauseDialogHeight = findViewById(R.id.ll_living_tabhost).getHeight() + height;
        }
        // The pause panel recomputes its layout after pauseDialogHeight is known.
        panelController.updateLayout();
    }

    /**
     * Builds the whole screen. The theme is set before super.onCreate and setContentView. EventBus
     * registration is paired with onDestroy. memberId must be final (from extras or the deep link)
     * before LiveInfoView and the gift view get it. contentView must exist before the panels,
     * which look up et_chat_room inside it. loadRoomData runs last, when every field it and its
     * callbacks use is set.
     */
    @Override
    @SuppressLint("ClickableViewAccessibility")
    public void onCreate(Bundle bundle) {
        setTheme(ThemeConfig.getThemeIdOrLoad());
        super.onCreate(bundle);
        this.setContentView(R.layout.activity_live_room);
        EventBus.getDefault().register(this);
        lastLoginState = SessionManager.isLoggedIn();
        this.videoLayout = (FrameLayout) this.findViewById(R.id.videolayout);
        this.uiHandler = new Handler();
        this.hidePlayerTask = new Runnable() {
            @Override
            public void run() {
                LiveRoomActivity.this.findViewById(R.id.constraint_player).setVisibility(View.GONE);
            }
        };
        this.hostActivity = this;
        MyApp app = MyApp.instance;
        // Records the first active time when none is set yet.
        if (app.lastActiveTime == 0L) {
            app.updateLastActiveTime();
        }
        if (AppUtils.isLandscape(this)) {
            hideSystemUi();
        } else {
            getWindow().getDecorView().setSystemUiVisibility(0);
        }
        // Created here, but registered only in onResume and unregistered in onPause.
        rotationObserver = new RotationObserver(new Handler());

        AppUtils.setupTouchToHideKeyboard(this.hostActivity, this.findViewById(R.id.main_live_room));
        this.presenter = new LiveRoomPresenter(this, this);

        if (getIntent() != null) {
            Bundle extras = getIntent().getExtras();
            if (extras != null) {
                this.isBroadcasting = extras.getBoolean(AppConstants.broadcastingKey, false);
                Log.d("BROADCASTCHECK", "NOT BROADCASTING: " + this.isBroadcasting);
                if (!TextUtils.isEmpty(extras.getString(AppConstants.roomNumKey))) {
                    this.roomNumber = extras.getString(AppConstants.roomNumKey);
                }
                if (!TextUtils.isEmpty(extras.getString(AppConstants.midKey))) {
                    this.memberId = extras.getString(AppConstants.midKey);
                }
            }
        }
        String flavor = AppState.APP_FLAVOR;
        Intent intent = getIntent();
        Uri data;
        // True only when the intent carries a hierarchical data URI.
        boolean hasDeepLink = intent != null && (data = intent.getData()) != null && data.isHierarchical();
        // deep link: the host's mid and the room number are taken from the link path
        if (hasDeepLink && this.roomId == null) {
            // For a link made of baseUrl followed by live/888/42, the path splits into live, 888
            // and 42: roomNumber becomes 888 (text before any ?) and memberId 42. For live/888?x=1
            // roomNumber is 888 and memberId is empty. Missing pieces leave empty strings.
            String dataString = getIntent().getDataString();
            String[] urlParts;
            if (dataString != null) {
                urlParts = dataString.split(ApiUrls.baseUrl);
            } else {
                urlParts = new String[2];
            }
            String[] pathParts;
            if (urlParts.length > 1 && urlParts[1] != null) {
                pathParts = urlParts[1].split("[/]");
            } else {
                pathParts = new String[2];
            }
            String[] queryParts;
            if (pathParts.length > 1 && pathParts[1] != null) {
                queryParts = pathParts[1].split("[?]");
            } else {
                queryParts = new String[0];
            }
            this.memberId = pathParts.length > 2 && pathParts[2] != null ? pathParts[2] : "";
            this.roomNumber = queryParts.length > 0 && queryParts[0] != null ? queryParts[0] : "";
            // The danmaku base gets a wss: prefix plus AppConstants.liveRoomDmUrlKey, or the
            // stored value when that key is empty.
            ApiUrls.pendingUrl = "wss:" + (AppConstants.liveRoomDmUrlKey.isEmpty()
                    ? Prefs.getStoredValue() : AppConstants.liveRoomDmUrlKey);
        }
        this.infoHeader = new LiveInfoView(this, this.memberId);
        // Debug builds get LiveChatView, others ChatRoomView; applyRoomInfo, onDestroy and onEvent
        // branch or cast on this choice.
        this.contentView = !AppConstants.isDebugBuild.booleanValue()
                ? new ChatRoomView(this, this.presenter)
                : new LiveChatView(this, this.presenter, new LiveRoomListenerAdapter(this));

        DisplayMetrics metrics = new DisplayMetrics();
        this.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        // Uses the shorter screen side. Landscape height is short/7 and portrait height
        // short/16*9/7 in integer steps; for 1080 that gives 154 and 1080/16=67, 67*9=603,
        // 603/7=86.
        int watermarkWidth = metrics.heightPixels;
        if (watermarkWidth > metrics.widthPixels) {
            watermarkWidth = metrics.widthPixels;
        }

        this.landWatermarkHeight = watermarkWidth / 7;
        this.portWatermarkHeight = watermarkWidth / 16 * 9 / 7;

        this.watermarkView = (LiveRoomWatermark) this.findViewById(R.id.ll_live_room_watermark);
        if (AppUtils.isLandscape(this.hostActivity)) {
            this.watermarkView.setNewHeight(this.landWatermarkHeight);
            this.watermarkView.setNewTextSize(8);
        } else {
            this.watermarkView.setNewHeight(this.portWatermarkHeight);
            this.watermarkView.setNewTextSize(5);
        }

        this.constraintSet = new ConstraintSet();
        this.rootLayout = (ConstraintLayout) this.findViewById(R.id.const_root);
        this.constraintSet.clone(this.rootLayout);

        ((LiveRoomGift) this.findViewById(R.id.liveRoomGift)).setMid(this.memberId);

        // Default index 1 picks the second name, which holds the low (480) stream.
        this.resolutionIndex = Prefs.getPrefs().getInt("PREF_LIVE_RESOLUTION", 1);
        // Barrage starts off for isSmtv and isSmzb regardless of the saved preference.
        this.barrageEnabled = (AppState.isSmtv || AppState.isSmzb) ?
                false : Prefs.getPrefs().getBoolean("PREF_LIVE_BARRAGE", true);
        this.barrageView = (BarrageView) this.findViewById(R.id.barrageView);
        this.barrageView.setAlpha(this.barrageEnabled ? 1.0f : 0.0f);
        this.offlineView = (LiveRoomOffline) this.findViewById(R.id.ll_live_room_offline);

        this.resolutionList = (RecyclerView) this.findViewById(R.id.recycler_living_setting_resolution);
        this.resolutionListLand = (RecyclerView) this.findViewById(R.id.recycler_living_setting_resolution_land);

        this.chatInput = (EditText) this.findViewById(R.id.et_chat_input);
        this.sendButton = (ImageView) this.findViewById(R.id.iv_chat_send);
        this.chatInput.setOnEditorActionListener(new LiveRoomEditorActionListener(this));
        this.sendButton.setOnClickListener(new LiveRoomSendClickListener(this));
        this.fullscreenButton = (ImageView) this.findViewById(R.id.iv_player_size);

        this.findViewById(R.id.ll_user_focus).setOnClickListener(new LiveRoomFollowClickListener(this));

        this.playerView = (PlayerView) this.findViewById(R.id.player_view);
        this.playerLoading = (PlayerLoading) this.findViewById(R.id.player_loading);

        ExoPlayer newPlayer = this.player = new ExoPlayer.Builder(this).build();
        if (this.playerView != null) {
            this.playerView.setPlayer(newPlayer);
        }

        this.player.addListener(new PlayerEventListener(this));
        this.watermarkLayout = (FrameLayout) this.findViewById(R.id.fl_live_room_watermark);
        this.watermarkLayout.addOnLayoutChangeListener(new WatermarkLayoutListener(this));

        player.addListener(new LiveRoomSurfaceListener(this));
        playerView.setPlayer(player);
        // ExoPlayer's built-in controller is disabled; the overlay in constraint_player serves as
        // the controls.
        playerView.setUseController(false);
        playerView.setShowBuffering(1);
        playerContainer = (ConstraintLayout) findViewById(R.id.constraint_player);
        playerContainer.setOnClickListener(this.playerClickListener);
        // Fullscreen matches the starting orientation, since onConfigurationChanged only runs on
        // later changes.
        if (AppUtils.isLandscape(this.hostActivity)) {
            this.enterFullscreen();
        } else {
            this.exitFullscreen();
        }
        playerView.setOnTouchListener(new LiveRoomTouchListener(this));
        this.findViewById(R.id.iv_error_load).setOnClickListener(new LiveRoomRetryClickListener(this));
        this.findViewById(R.id.iv_mask_back).setOnClickListener(this.maskClickListener);
        this.findViewById(R.id.tv_player_title).setOnClickListener(this.maskClickListener);
        this.findViewById(R.id.iv_player_resolution).setOnClickListener(this.playerClickListener);
        this.findViewById(R.id.iv_barrage_switch).setOnClickListener(this.playerClickListener);
        this.findViewById(R.id.iv_player_size).setOnClickListener(this.playerClickListener);
        this.findViewById(R.id.tab_living_room).setOnTouchListener(new PlayerTouchListener(this));
        // The pause panel and the two panels below share rootLayout and the ConstraintSet cloned
        // from it earlier, so it must be cloned before this point.
        this.panelController = new PauseSettingToggle(this, this.rootLayout, this.constraintSet);

        RoomPanelBase panel;
        TreasurePanel tp = new TreasurePanel(panel = this.contentView);
        this.chatInputController = tp;
        EditText et = (EditText) panel.findViewById(R.id.et_chat_room);
        tp.activity = this;
        tp.inputField = et;
        this.chatInputController.setup(R.id.liveRoomGift, this.rootLayout, this.constraintSet);

        GiftPanel cp = new GiftPanel();
        this.chatController = cp;
        EditText et2 = (EditText) this.contentView.findViewById(R.id.et_chat_room);
        cp.activity2 = this;
        cp.context = this;
        cp.activity = this;
        cp.inputField = et2;

        // The highlight block is shown unless the flavor hides it; onWindowFocusChanged sizes the
        // gift board under the same check.
        if (!AppState.hidesGiftHighlight()) {
            cp.activity2.findViewById(R.id.ll_gift_highlight_info)
                    .setVisibility(View.VISIBLE);
        }
        cp.initViews();
        cp.refreshBalance();

        // The gift list is requested on the io scheduler and delivered on the main thread to
        // GiftListSubscriber for this panel.
        MyApp.instance.getRetrofit().create(RetrofitHttpAPI.class).getGiftList()
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new GiftListSubscriber(cp));

        this.chatController.setup(R.id.frame_gift_board, this.rootLayout, this.constraintSet);
        this.chatController.userManager = this.presenter;

        this.hideKeyboard();

        // The listener is enabled only when the device can detect orientation.
        OrientationEventListener listener = this.orientationListener = new LiveRoomOrientationListener(this, this);
        if (listener.canDetectOrientation()) {
            listener.enable();
        } else {
            listener.disable();
        }

        this.loadRoomData();
    }

    /**
     * Releases what onCreate and later calls acquired: the orientation sensor, ChatRoomView's
     * receiver, the player, the Realm instance, the gift panel's disposables, the danmaku socket
     * and, in debug builds, LiveChatView's WebView. The WebView is detached from its parent before
     * being cleared and destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (this.orientationListener != null) {
            this.orientationListener.disable();
        }
        RoomPanelBase panel = this.contentView;
        if (panel != null && panel instanceof ChatRoomView) {
            ChatRoomView.ChatReceiver receiver = ((ChatRoomView) panel).receiver;
            if (receiver != null) {
                this.unregisterReceiver(receiver);
            }
        }
        if (this.player != null) {
            this.player.release();
            this.player = null;
        }
        if (this.presenter != null) {
            MyApp.instance.getRealm().close();
        }
        if (this.chatController != null) {
            this.chatController.disposables.clear();
        }
        // The socket is cancelled only when this activity set danmakuClient, which applyRoomInfo
        // does in non-debug builds.
        if (this.danmakuClient != null) {
            WebSocket socket = DanmakuClient.socket;
            if (socket != null) {
                socket.cancel();
            }
        }
        if (AppConstants.isDebugBuild) {
            LiveChatView liveChatView = (LiveChatView) this.contentView;
            if (liveChatView.webView != null) {
                Log.d("ONRECEIVECHECK", "DESTROY");
                ViewParent viewParent = liveChatView.webView.getParent();
                if (viewParent != null) {
                    ((ViewGroup) viewParent).removeView(liveChatView.webView);
                }
                liveChatView.webView.clearHistory();
                liveChatView.webView.removeAllViews();
                liveChatView.webView.destroy();
            }
        }
        EventBus.getDefault().unregister(this);
    }

    /**
     * Unregisters the rotation observer registered in onResume, pauses playback and cancels the
     * refresh timer. An IllegalStateException from the player is printed and does not stop the
     * rest.
     */
    @Override
    public void onPause() {
        super.onPause();
        rotationObserver.mResolver.unregisterContentObserver(rotationObserver);
        try {
            if (player != null) {
                player.setPlayWhenReady(false);
            }
            updatePauseIcon();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
        if (refreshTimer != null) {
            refreshTimer.cancel();
        }
    }

    /**
     * roomNickName is restored only in portrait; the pager index is parsed from the string
     * onSaveInstanceState wrote.
     */
    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        if (!AppUtils.isLandscape(this.hostActivity)) {
            this.roomNickName = savedInstanceState.getString("roomNickName");
        }
        this.presenter.pageIndex = Integer.parseInt(savedInstanceState.getString("FLOW_INDEX_POSITION"));
    }

    /**
     * Re-registers the rotation observer and resumes playback. A cancelled java.util.Timer cannot
     * schedule again, so a timer cancelled in onPause is replaced by a new one. A login change
     * since the last check reloads room and gift data.
     */
    @Override
    @SuppressLint("ClickableViewAccessibility")
    public void onResume() {
        super.onResume();
        rotationObserver.mResolver.registerContentObserver
                (Settings.System.getUriFor(Settings.System.ACCELEROMETER_ROTATION), false, rotationObserver);
        if (this.refreshTimer != null) {
            this.refreshTimer = null;
            this.startRefreshTimer();
        }
        if (this.player != null && !this.player.getPlayWhenReady()) {
            this.player.setPlayWhenReady(true);
            this.updatePauseIcon();
        }
        if (lastLoginState != SessionManager.isLoggedIn()) {
            this.loadRoomData();
            if (this.contentView != null) {
                this.contentView.hideLoading();
            }
            ((LiveRoomGift) this.findViewById(R.id.liveRoomGift)).setMidAndReload(this.memberId);
            this.chatController.initViews();
        } else {
            Log.d("ONRECEIVECHECK", "onResume CallController");
        }
        lastLoginState = SessionManager.isLoggedIn();
        // The loading flag set in onStop makes the gift view reload here.
        if (((LiveRoomGift) findViewById(R.id.liveRoomGift)).loading) {
            ((LiveRoomGift) findViewById(R.id.liveRoomGift)).setMidAndReload(this.memberId);
        }
        // Logged-in users get a focus listener on the chat input; logged-out users get a touch
        // listener that prompts for login and the input is made unclickable.
        if (SessionManager.isLoggedIn()) {
            this.chatInput.setClickable(true);
            this.chatInput.setOnFocusChangeListener(new LiveRoomFocusChangeListener(this));
            this.chatInput.setOnTouchListener(null);
        } else {
            this.chatInput.setClickable(false);
            this.chatInput.setOnTouchListener(new LoginPromptTouchListener(this));
        }
    }

    /**
     * Saves the nickname and the presenter's page index as strings for onRestoreInstanceState.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("roomNickName", this.roomNickName);
        outState.putString("FLOW_INDEX_POSITION", Integer.toString(this.presenter.pageIndex));
    }

    /**
     * Pauses playback like onPause, then cancels the gift countdowns and marks the gift view as
     * loading so onResume reloads it.
     */
    @Override
    public void onStop() {
        super.onStop();
        try {
            if (player != null) {
                player.setPlayWhenReady(false);
            }
            updatePauseIcon();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
        if (refreshTimer != null) {
            refreshTimer.cancel();
        }
        LiveRoomGift gift = (LiveRoomGift) findViewById(R.id.liveRoomGift);
        RewardAdapter adapter = gift.adapter;
        if (adapter != null) {
            gift.loading = Boolean.TRUE;
            CountDownTimer receiveTimer = ReceiveTimer.timer;
            if (receiveTimer != null) {
                receiveTimer.cancel();
            }
            CountDownTimer countDownTimer = adapter.countDownTimer;
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
        }
    }

    /**
     * The first window focus happens after layout, so view heights are real. dialogHeight is the
     * pager plus the tab host, and sizes the pause panel, the gift view and the gift board.
     * Orientation is then handed to the sensor; all of this runs again on later focus changes
     * while the measured sum stays 0.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (dialogHeight == 0) {
            int height = hostActivity.findViewById(R.id.frame_pager_livingroom).getHeight();
            dialogHeight = hostActivity.findViewById(R.id.ll_living_tabhost).getHeight() + height;
            Log.d("setDialogHeight", "dialogHeight: " + dialogHeight);
            AppUtils.setViewHeight(findViewById(R.id.ll_living_pause_setting), dialogHeight);
            ((LiveRoomGift) findViewById(R.id.liveRoomGift)).setHeight(dialogHeight);

            if (!AppState.hidesGiftHighlight()) {
                AppUtils.setViewHeight(findViewById(R.id.frame_gift_board), dialogHeight);
            }
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
        }
    }

    /**
     * Loads the cartoon page at cartoonUrl/fullWidth/halfWidth, widths in dp; a 360 dp wide screen
     * gives /360/180. A fresh WebView replaces the container's children on every call, sized to
     * 0.49 of the screen width in pixels, so 1080 px wide portrait gives a 529 px tall view. Does
     * nothing unless in cartoon mode and not broadcasting.
     */
    @SuppressLint({"ClickableViewAccessibility", "SetJavaScriptEnabled"})
    public final void loadCartoonWebView() {
        if (cartoonMode && !isBroadcasting) {
            String sTempUrl = this.cartoonUrl;
            DisplayMetrics metrics = new DisplayMetrics();
            this.getWindowManager().getDefaultDisplay().getMetrics(metrics);
            String halfWidth = String.valueOf(AppUtils.pxToDp(metrics.widthPixels) / 2);
            String fullWidth = String.valueOf(AppUtils.pxToDp(metrics.widthPixels));
            if (AppUtils.isLandscape(hostActivity)) {
                this.landWebHeight = metrics.widthPixels * 0.49;
                Resources resources = this.getResources();
                // The framework's config_showNavigationBar resource gives the default for whether
                // a navigation bar exists.
                int id = resources.getIdentifier("config_showNavigationBar", "bool", "android");
                boolean hasNavBar = false;
                if (id > 0) {
                    hasNavBar = resources.getBoolean(id);
                }
                // The qemu.hw.mainkeys system property, read by reflection, overrides that
                // default: "1" means no navigation bar and "0" means one; any failure keeps the
                // default.
                try {
                    Class systemPropertiesClass = Class.forName("android.os.SystemProperties");
                    String navBarOverride = (String) systemPropertiesClass.getMethod("get", String.class)
                            .invoke(systemPropertiesClass, "qemu.hw.mainkeys");
                    if ("1".equals(navBarOverride)) {
                        hasNavBar = false;
                    } else if ("0".equals(navBarOverride)) {
                        hasNavBar = true;
                    }
                } catch (Exception ignored) {
                }
                // With a navigation bar the dp widths in the URL include getNavigationBarHeight,
                // and the landscape height adds the navigation_bar_height dimension in pixels
                // before taking 0.49.
                if (hasNavBar) {
                    int widthDp = AppUtils.pxToDp(metrics.widthPixels);
                    fullWidth = String.valueOf(AppUtils.getNavigationBarHeight(hostActivity) + widthDp);
                    int widthDp2 = AppUtils.pxToDp(metrics.widthPixels);
                    halfWidth = String.valueOf((AppUtils.getNavigationBarHeight(hostActivity) + widthDp2) / 2);
                    int widthPixels = metrics.widthPixels;
                    Resources hostResources = hostActivity.getResources();
                    int navBarHeight = hostResources.getDimensionPixelSize(
                            hostResources.getIdentifier("navigation_bar_height", "dimen", "android"));
                    Log.e(AppUtils.TAG, "Tool.getStatusBarHeight: " + navBarHeight);
                    this.landWebHeight = (widthPixels + navBarHeight) * 0.49;
                }
            } else {
                this.portWebHeight = metrics.widthPixels * 0.49;
            }
            String url = sTempUrl + ("/" + fullWidth + "/" + halfWidth);
            int portHeight = (int) this.portWebHeight;
            int height = AppUtils.isLandscape(hostActivity) ? (int) this.landWebHeight : portHeight;
            this.webView = new WebView(this);
            this.webContainer.bringToFront();
            this.webContainer.removeAllViews();
            this.webContainer.addView(this.webView);
            // Width wraps its content; height is the value computed for the current orientation.
            this.webView.setLayoutParams(new LinearLayout.LayoutParams(-2, height));
            this.webView.setOnTouchListener(this.webTouchListener);
            WebSettings webSettings = this.webView.getSettings();
            webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
            webSettings.setJavaScriptEnabled(true);
            webSettings.setUseWideViewPort(true);
            webSettings.setLoadWithOverviewMode(true);
            webSettings.setAllowFileAccess(true);
            webSettings.setDomStorageEnabled(true);
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
            // onPageFinished switches the root to a hardware layer, and shouldOverrideUrlLoading
            // loads every link inside this same WebView.
            this.webView.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageFinished(WebView view, String url) {
                    LiveRoomActivity.this.findViewById(R.id.main_live_room)
                            .setLayerType(View.LAYER_TYPE_HARDWARE, null);
                    super.onPageFinished(view, url);
                }

                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    view.loadUrl(url);
                    return true;
                }
            });
            this.webView.loadUrl(url);
        }
    }

    /**
     * Fills a horizontal list with resolutionNames and marks resolutionIndex. A click saves the
     * adapter's selected index and label, then plays the stream stored under that name. Offline
     * shows the error view, a missing URL shows a toast, and the pause icon is refreshed in every
     * branch.
     */
    public final void setupResolutionList(RecyclerView list) {
        final TextWidthAdapter adapter = new TextWidthAdapter(this, resolutionNames);
        adapter.selectedIndex = resolutionIndex;

        list.setLayoutManager(new LinearLayoutManager(this, 0, false));
        list.setAdapter(adapter);

        adapter.itemClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String[] items = adapter.items;
                int selectedIndex = adapter.selectedIndex;
                String selectedName = items[selectedIndex];
                resolutionIndex = selectedIndex;
                Prefs.putIntPref("PREF_LIVE_RESOLUTION", selectedIndex);
                ((TextView) LiveRoomActivity.this.findViewById(R.id.iv_player_resolution))
                        .setText(selectedName);
                String playUrl = streamUrls.get(selectedName);
                if (!ImageHelper.isNetworkAvailable(LiveRoomActivity.this)) {
                    AppUtils.showToast(LiveRoomActivity.this, R.string.no_network);
                    showErrorView();
                } else {
                    Log.e(TAG, "playURL: " + playUrl);
                    if (TextUtils.isEmpty(playUrl)) {
                        AppUtils.showToast(hostActivity, R.string.toast_no_stream_url);
                    } else {
                        // Playback is stopped before the new media source is set and prepared,
                        // then resumed.
                        player.setPlayWhenReady(false);
                        player.setMediaSource(AppUtils.createMediaSource(playUrl, LiveRoomActivity.this));
                        player.prepare();
                        player.setPlayWhenReady(true);
                    }
                }
                updatePauseIcon();
            }
        };
    }

    /**
     * Builds the pager from tabViews: chat, game status and info when there is a game, which also
     * starts the refresh timer, otherwise chat and info. Page 0 (chat) takes focus and resets its
     * count; other pages stop it. Each tab gets a touch listener that returns handleTabTouch, so
     * closing a panel swallows the tap.
     */
    public void setupTabs(boolean hasGame, GameStatusData gameStatusData) {
        this.viewPager = (SolarViewPager) this.findViewById(R.id.pager_livingroom);
        if (hasGame) {
            this.gameStatusView = new GameStatusView(this, gameStatusData);
            tabViews.add(this.contentView);
            tabViews.add(this.gameStatusView);
            tabViews.add(this.infoHeader);
            this.viewPager.setAdapter(new ViewArrayPagerAdapter(this.tabViews,
                    this.getResources().getStringArray(R.array.tabhost_livingroom)));
            this.startRefreshTimer();
        } else {
            this.tabViews.add(this.contentView);
            this.tabViews.add(this.infoHeader);
            this.viewPager.setAdapter(new ViewArrayPagerAdapter(this.tabViews,
                    this.getResources().getStringArray(R.array.tabhost_livingroom_two)));
        }
        viewPager.setCurrentItem(0);
        this.viewPager.setPagingEnabled(true);
        this.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int index) {
                Log.d("TOGGLECHECK", "onPageSelected " + index);
                hideKeyboard();
                if (index == 0) {
                    contentView.setStopFocus(false);
                    contentView.showCount(0);
                } else {
                    contentView.setStopFocus(true);
                }
            }

            @Override
            public void onPageScrolled(int position, float offset, int offsetPixels) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        TabLayout tabLayout = (TabLayout) this.findViewById(R.id.tab_living_room);
        tabLayout.setupWithViewPager(this.viewPager);
        LinearLayout tabStrip = (LinearLayout) tabLayout.getChildAt(0);
        int i = 0;
        while (i < tabStrip.getChildCount()) {
            tabStrip.getChildAt(i).setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent event) {
                    return handleTabTouch();
                }
            });
            ++i;
        }
    }

    /**
     * Shows the pause icon while playWhenReady is true and the play icon otherwise; does nothing
     * once the player is released.
     */
    public void updatePauseIcon() {
        if (this.player == null) {
            return;
        }
        int icon = this.player.getPlayWhenReady() ? R.drawable.ic_pause_horizon : R.drawable.ic_play_horizon;
        ((ImageView) this.findViewById(R.id.iv_player_pause)).setImageResource(icon);
    }

    /**
     * Runs 500 ms later and acts only while landscapeEnabled and portraitEnabled are both true.
     * With auto-rotate on it requests sensor orientation; with auto-rotate off it applies the
     * given orientation only for sensor calls in landscape with restoreLandscape set.
     */
    public void scheduleOrientation(final int orientation, final boolean fromSensor) {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                int autoRotate = Settings.System.getInt(LiveRoomActivity.this.getContentResolver(),
                        Settings.System.ACCELEROMETER_ROTATION, 0);
                if (landscapeEnabled && portraitEnabled) {
                    if (autoRotate == 1) {
                        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
                    }
                    if (autoRotate == 0 && fromSensor && AppUtils.isLandscape(hostActivity)) {
                        if (restoreLandscape) {
                            setRequestedOrientation(orientation);
                        }
                    }
                }
            }
        }, 500L);
    }

    /**
     * Closes at most one layer: the gift panel, then the content view's state, then the treasure
     * panel. True means one was visible.
     */
    public boolean isOverlayShowing() {
        if (this.chatController.hideIfVisible()) {
            return true;
        }
        if (this.contentView.isVisible(0)) {
            return true;
        }
        return this.chatInputController.hideIfVisible();
    }

    /**
     * Shows or hides the mask, chat input and send button. In cartoon mode the pause button stays
     * hidden and the root uses a software layer in landscape and a hardware layer in portrait.
     */
    public final void setControlsVisibility(int visibility) {
        findViewById(R.id.cv_mask_player).setVisibility(visibility);
        sendButton.setVisibility(visibility);
        chatInput.setVisibility(visibility);

        if (cartoonMode) {
            findViewById(R.id.iv_player_pause).setVisibility(View.GONE);
            View view;
            int layerType;
            if (AppUtils.isLandscape(hostActivity)) {
                view = findViewById(R.id.main_live_room);
                layerType = View.LAYER_TYPE_SOFTWARE;
            } else {
                view = findViewById(R.id.main_live_room);
                layerType = View.LAYER_TYPE_HARDWARE;
            }
            view.setLayerType(layerType, null);
        }
    }

    @Override
    public void showError(String msg) {
        Log.e(TAG, "getMInfo: " + msg);
    }

    /**
     * Delivered on the main thread through EventBus. A false flag resets ChatRoomView's login
     * state; a true flag is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(FlagService event) {
        Log.d("LOGINCHECK", "onEvent");
        if (event.getFlag()) {
            return;
        }
        if (contentView != null && contentView instanceof ChatRoomView) {
            ((ChatRoomView) contentView).setLoginState(8, 0, false);
        }
    }

    /**
     * A display wider than 16:9 hides the watermark layout and returns 2; anything else returns 1.
     * For 2340x1080, 2340/1080 is about 2.17, so the result is 2.
     */
    public final int getResizeMode() {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        this.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        if ((float) displayMetrics.widthPixels / displayMetrics.heightPixels > 1.7777778f) {
            this.watermarkLayout.setVisibility(View.INVISIBLE);
            return 2;
        }
        return 1;
    }

    /**
     * Hides the soft keyboard for the focused view; with no focused view nothing happens.
     */
    public void hideKeyboard() {
        if (getCurrentFocus() != null) {
            InputMethodManager imm =
                    (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        }
    }

    /**
     * Stores the 720 URL under the first resolution name and the 480 URL under the second, so
     * resolutionNames needs at least two entries.
     */
    public final void putStreamUrls(String high, String low) {
        Map<String, String> urls = this.streamUrls;
        String[] names = LiveRoomActivity.resolutionNames;
        urls.put(names[0], high);
        this.streamUrls.put(names[1], low);
    }

    public final void showErrorView() {
        this.findViewById(R.id.iv_error_load).setVisibility(View.VISIBLE);
    }

    /**
     * Applies the parts of a RoomInfo shown on the player overlay: nickname, viewer count, title,
     * resolution label, avatar and barrage icon. It also replaces the back-button listener set in
     * onCreate: portrait closes overlays, clears pending notice messages in LiveChatView and runs
     * onBackPressed; landscape rotates to portrait.
     */
    public void applyRoomDetails(RoomInfo info) {
        this.roomNickName = info.getNickname();
        String viewCount = String.format(
                getString(R.string.living_room_pause_view_count),
                ParamUtils.orEmpty(info.getVisitCount())
        );
        ((TextView) this.findViewById(R.id.tv_viewers_count)).setText(viewCount);
        String flavor = AppState.APP_FLAVOR;
        ((TextView) this.findViewById(R.id.tv_player_title)).setText(info.getTitle());
        this.findViewById(R.id.tv_player_title).setVisibility(View.VISIBLE);
        ((TextView) this.findViewById(R.id.iv_player_resolution))
                .setText(resolutionNames[this.resolutionIndex]);
        ImageHelper.loadAvatarRounded(this, info.getIcon(),
                (ImageView) this.findViewById(R.id.iv_mask_player));

        this.findViewById(R.id.iv_mask_setting).setOnClickListener(this.playerClickListener);
        ((ImageView) this.findViewById(R.id.iv_barrage_switch))
                .setImageResource(this.barrageEnabled ?
                        R.drawable.ic_text_popup_on : R.drawable.ic_textpopup_off);
        findViewById(R.id.iv_mask_back).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (!AppUtils.isLandscape(LiveRoomActivity.this)) {
                            dismissOverlays();
                            if (!AppState.isSmtvSmzb()) {
                                RoomPanelBase panel = contentView;
                                if (panel != null && panel instanceof LiveChatView) {
                                    NoticeToggleAdapter adapter = ((LiveChatView) panel).adapter;
                                    if (adapter != null) {
                                        Handler handler = adapter.handler;
                                        if (handler != null) {
                                            handler.removeCallbacksAndMessages(null);
                                        }
                                    }
                                }
                            }
                            onBackPressed();
                        } else {
                            portraitEnabled = false;
                            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                            refreshPauseSettingViews();
                        }
                    }
                });
    }

    /**
     * A daemon timer reloads the game JSON every 60 seconds, first after 60 seconds, on the
     * timer's thread, and only while the presenter has a non-empty mid. onPause and onStop cancel
     * it.
     */
    public void startRefreshTimer() {
        this.refreshTimer = new Timer(true);
        TimerTask task = this.refreshTask = new TimerTask() {
            @Override
            public void run() {
                LiveRoomPresenter roomPresenter = LiveRoomActivity.this.presenter;
                String presenterMid = roomPresenter.mid;
                if (presenterMid != null && !presenterMid.isEmpty()) {
                    roomPresenter.loadGameJson(roomPresenter.jsonCallback);
                }
            }
        };
        this.refreshTimer.schedule(task, 60000L, 60000L);
    }

    /**
     * Sets the decor view's system UI visibility; onCreate, the tap handlers and
     * onConfigurationChanged call it in landscape.
     */
    public final void hideSystemUi() {
        this.getWindow().getDecorView().setSystemUiVisibility(5894);
    }

    /**
     * Sets the window fullscreen flag and a full-height video layout, keeping its width, with the
     * resize mode chosen by getResizeMode for the screen's aspect.
     */
    public final void enterFullscreen() {
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        ViewGroup.MarginLayoutParams layoutParams = (ConstraintLayout.LayoutParams) this.videoLayout
                .getLayoutParams();
        layoutParams.height = -1;
        this.videoLayout.setLayoutParams(layoutParams);
        this.playerView.setResizeMode(this.getResizeMode());
        this.fullscreenButton.setImageDrawable(this.getResources()
                .getDrawable(R.drawable.ic_small_screen));
    }

    /**
     * Clears the fullscreen flag, gives the video layout full width and wrapped height, and uses
     * resize mode 3.
     */
    public final void exitFullscreen() {
        this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        ViewGroup.MarginLayoutParams layoutParams = (ConstraintLayout.LayoutParams) this.videoLayout
                .getLayoutParams();
        layoutParams.width = -1;
        layoutParams.height = -2;
        this.videoLayout.setLayoutParams(layoutParams);
        this.playerView.setResizeMode(3);
        this.fullscreenButton.setImageDrawable(this.getResources().getDrawable(R.drawable.ic_full_screen));
    }

    public interface RoomMarker {
    }

    /**
     * The danmaku socket's callback; DanmakuClient hands it to BarrageAddTask and ViewerCountTask,
     * which reach this activity through it.
     */
    public class SocketListener implements BarrageCallback {
        public final LiveRoomActivity activity = LiveRoomActivity.this;
    }

    /**
     * Watches the system auto-rotate setting between onResume and onPause. Whenever it changes to
     * anything but 1 the activity is forced to portrait; a missing setting is printed and ignored.
     */
    public class RotationObserver extends ContentObserver {
        public ContentResolver mResolver;

        public RotationObserver(Handler handler) {
            super(handler);
            mResolver = LiveRoomActivity.this.getContentResolver();
        }

        @Override
        public void onChange(boolean selfChange) {
            super.onChange(selfChange);
            try {
                if (Settings.System.getInt(LiveRoomActivity.this.getContentResolver(),
                        Settings.System.ACCELEROMETER_ROTATION) != 1) {
                    LiveRoomActivity.this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                }
            } catch (Settings.SettingNotFoundException e) {
                e.printStackTrace();
            }
        }
    }

    public interface PanelMarker {
    }
}
