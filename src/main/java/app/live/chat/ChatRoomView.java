/*
 * Builds the chat panel of a live room: it inflates the chat layout, wires the input, send, login
 * and gift controls, shows the treasure-chest countdown, and renders the room notice as a
 * collapsible list. The ProfileView and ChannelCallback methods receive results. showPromotion,
 * showSocialInfo and showToast build a NoticeToggleAdapter from server data, then either install
 * it or hide the notice area through showNetworkError. A broadcast receiver opens a player or
 * channel dialog when the app sends its player-name action. showCount and isVisible are the shared
 * ways to expand and collapse the notice, and the touch, focus and click listeners call them.
 */
package app.live.chat;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.bocatsports.beta.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.solrivex.beststar.activities.LiveRoomActivity;
import com.solrivex.beststar.activities.LoginActivity;
import com.solrivex.beststar.model.my_info.InfoResult;
import com.solrivex.beststar.model.player.Playerinfo;
import com.solrivex.beststar.modelnew.channel.ChannelInfo;
import com.solrivex.beststar.modelnew.live_room.QQGroup;
import com.solrivex.beststar.modelnew.live_room.SocialData;
import com.solrivex.beststar.modelnew.live_room.WeChat;
import com.solrivex.beststar.modelnew.live_room.Weibo;
import com.solrivex.beststar.modelnew.promotion.PromotionInfo;
import com.solrivex.beststar.modelnew.promotion.PromotionOption;
import com.solrivex.beststar.modelnew.promotion.PromotionResult;
import com.solrivex.beststar.view.fab.CServiceFab;
import com.solrivex.beststar.view.fab.LdEventFab;

import app.barrage.BarrageMessage;
import app.barrage.DanmakuClient;
import app.callback.ProfileView;
import app.callback.channel.ChannelCallback;
import app.data.LiveRoomPresenter;
import app.data.NoticeSaver;
import app.data.PlayerInfoLoader;
import app.data.PlayerInfoSubscriber;
import app.data.SocialCodeSaver;
import live.gift.ReceiveTimer;
import app.notice.NoticeLink;
import app.notice.NoticeLinkGroup;
import app.notice.NoticeToggleAdapter;
import app.presenter.channel.ChannelPresenter;
import app.ui.dialog.ChannelDialog;
import app.util.ApiUrls;
import app.util.AppUtils;
import app.util.AppState;
import app.util.ParamUtils;
import app.util.ApiResponseHelper;
import app.util.ImageHelper;
import app.util.Prefs;
import app.util.SessionManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Extends RoomPanelBase, so addView and findViewById act on this panel itself. The context is kept
 * as a field because the listeners cast it to LiveRoomActivity.
 */
public class ChatRoomView extends RoomPanelBase implements ProfileView, ChannelCallback {
    public final View chatView;
    public LinearLayout fabLayout;
    public LinearLayout chatRoom;
    public NestedScrollView scrollView;
    public EditText chatInput;
    public View sendButton;
    public LiveRoomPresenter presenter;
    public BarrageMessage chatManager;
    public LinearLayout noticeSector;
    public RecyclerView noticeList;
    public ImageView noticeProfile;
    public NoticeToggleAdapter adapter;
    public View.OnClickListener noticeClickListener;
    public Context context;
    /**
     * isVisible acts on the adapter only while this is true. It starts false, and showEmpty sets
     * it false again.
     */
    public boolean loaded = false;
    public boolean stopFocus = false;
    /**
     * Guards setKeyboardListener so the global layout listener is added only once, however often
     * the method is called.
     */
    public boolean keyboardListenerAdded = false;
    /**
     * Height of chatLayout recorded on the first layout pass and treated as its full height; 0
     * means it has not been measured yet.
     */
    public int  layoutHeight = 0;
    public FloatingActionButton treasureButton;
    public LdEventFab ldEventFab;
    public CServiceFab chatRobotFab;
    public String userId;
    /**
     * Whether the player named in the last broadcast matches userId; it is passed on to
     * ChannelDialog.
     */
    public boolean isCurrentPlayer;
    public ReceiveTimer countdownManager;
    /**
     * The listener this view puts in ReceiveTimer.valueListener. It is kept so that attach and
     * detach can tell whether the static slot still holds it.
     */
    private ValueListener countdownListener;
    /**
     * Shared no-op listener parked in ReceiveTimer.valueListener while this view is detached, so
     * timer ticks don't touch this view's widgets. Its identity also marks the slot as free for
     * onAttachedToWindow.
     */
    private static final ValueListener DETACHED_LISTENER = new ValueListener() {
        @Override
        public void onValue(String result) {
        }
    };
    public TextView countdownText;
    public ImageView redPoint;
    public ChatReceiver receiver;
    public PlayerInfoLoader chatController;
    public ViewGroup chatLayout;
    /**
     * Shows the floating buttons only while chatLayout is at least its first measured height.
     * Example: the first pass stores 1200 px; a shrink to 700 px hides fabLayout, and a return to
     * 1200 px shows it again. If the first height read is 0, the next pass measures again.
     */
    public ViewTreeObserver.OnGlobalLayoutListener layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            if(layoutHeight == 0 )layoutHeight=chatLayout.getHeight();
            fabLayout.setVisibility(chatLayout.getHeight() >= layoutHeight ? View.VISIBLE : View.GONE);
        }
    };
    /**
     * Closes the activity's overlays and collapses the notice at position 0.
     */
    public View.OnClickListener dismissClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            ((LiveRoomActivity) context).dismissOverlays();
            isVisible(0);
        }
    };

    /**
     * Order matters here: the timer listener is installed, the layout is inflated, the countdown
     * views are found, the receiver is registered and the user's own info is requested, all before
     * showEmpty finds the remaining views.
     */
    public ChatRoomView(Context context, LiveRoomPresenter presenter) {
        super(context);
        this.context = context;
        this.presenter = presenter;
        countdownManager = ReceiveTimer.getInstance();
        // valueListener is a static slot, so the most recently built view gets the countdown
        // updates. Each update first resets to dark text, a closed chest and no red dot, then
        // changes them only for the finished and claimable texts.
        ReceiveTimer.valueListener = countdownListener = new ValueListener() {
            @Override
            public void onValue(String finalContent) {
                // While the treasure feature is off, ticks are ignored and the countdown views are
                // left as they are.
                if(!AppState.isTreasureEnabled())return;
                countdownText.setTextColor(ContextCompat.getColor(context, R.color.solarDarkBlack));
                treasureButton.setImageResource(R.drawable.ic_fab_chest_light);
                redPoint.setVisibility(View.GONE);

                // Example: the finished text turns grey with the chest closed; the claimable text
                // stays dark but opens the chest and shows the red dot; any other text, such as a
                // running countdown, stays dark with the chest closed.
                if (context.getString(R.string.receive_finish).equals(finalContent)) {
                    countdownText.setTextColor(ContextCompat.getColor(context, R.color.solarGreyBB));
                } else if (context.getString(R.string.receive_able).equals(finalContent)) {
                    treasureButton.setImageResource(R.drawable.ic_fab_chest_open);
                    redPoint.setVisibility(View.VISIBLE);
                }
                countdownText.setText(finalContent);
            }
        };
        // Inflated with a null parent, so its layout params come from the addView call below.
        chatView = LayoutInflater.from(context).inflate(R.layout.layout_live_room_chat, null);
        addView(chatView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // redPoint and countdownText are found here, before showEmpty, because showEmpty and the
        // timer callback both use them.
        redPoint=chatView.findViewById(R.id.iv_red_point);
        countdownText=chatView.findViewById(R.id.tv_countdown_time);
        countdownText.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the countdown text acts as a tap on the chest button. treasureButton is
                // assigned later in showEmpty, before any tap can happen.
                treasureButton.performClick();
            }
        });
        //初次进入房间默认是提示开宝箱的
        if (!SessionManager.isLoggedIn()) {
            countdownText.setText(this.context.getString(R.string.open_box));
        }

        //设置监听器
        AppUtils.setupTouchToHideKeyboard((Activity) context, chatView.findViewById(R.id.ll_main));
        IntentFilter intentFilter = new IntentFilter();
        // The action is the app package name followed by openplayerdialog. onReceive builds the
        // same string, so the two must change together.
        intentFilter.addAction(context.getApplicationContext().getPackageName() + "openplayerdialog");
        receiver = new ChatReceiver();
        // RECEIVER_NOT_EXPORTED limits delivery to broadcasts sent from inside this app.
        this.context.registerReceiver(receiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
        chatController = new PlayerInfoLoader(this);
        // Requests the user's own info through the loader, which holds this view as its callback.
        chatController.fetchMyInfo();

        showEmpty();
    }

    /**
     * On a matching broadcast it reads the player name, requests that player's info on an IO
     * thread, and hands the result to a PlayerInfoSubscriber on the main thread.
     */
    public class ChatReceiver extends BroadcastReceiver {
        public ChatReceiver() {
            super();
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            // The filter already admits only this action, but the action is checked again before
            // any extras are read.
            if (intent.getAction().equals(context.getApplicationContext().getPackageName() + "openplayerdialog")) {
                // If the broadcast closes an open overlay, it only closes it and no dialog is
                // opened.
                if (((LiveRoomActivity) ChatRoomView.this.context).dismissOverlays()) return;
                String content = intent.getExtras().getString("playername");
                // userId is null until showInfo runs, so before that no player counts as the
                // current user.
                isCurrentPlayer = (userId != null && userId.equals(content));
                PlayerInfoLoader loader = chatController;
                // PlayerInfoKey is an inner class of PlayerInfoLoader, so it is built through the
                // loader instance. Its token is what the API call receives.
                PlayerInfoLoader.PlayerInfoKey request = loader.new PlayerInfoKey(content);
                loader.api2.getPlayerInfo(Prefs.getSessionId(), request.token)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new PlayerInfoSubscriber(request));
            }
        }
    }

    /**
     * Opens the notice at a position. In group mode (mode not 0) it toggles only a collapsed
     * group, so an open group stays open. In mode 0 it refreshes the item only while the notice is
     * not expanded. It does nothing when no adapter is set.
     */
    @Override
    public void showCount(int position) {
        NoticeToggleAdapter adapter = (NoticeToggleAdapter) noticeList.getAdapter();
        if (adapter == null) return;

        if (adapter.mode != 0) {
            if (!adapter.isGroupExpanded(position))
                adapter.toggleItem(position);
        } else if (!adapter.expanded)
            adapter.notifyItemChanged(position);
    }

    /**
     * Finds the panel's views and wires their listeners, and the AppState flags decide whether the
     * event, chat robot and countdown controls appear. With isLdsports set, the notice list is
     * never set up and the notice area is hidden through showNetworkError, so noticeList and
     * noticeProfile stay null; isVisible checks that flag first.
     */
    @SuppressLint({"ClickableViewAccessibility", "RestrictedApi"})
    @Override
    public void showEmpty() {
        // The notice does not collapse until loaded is set again; isVisible checks this flag.
        loaded = false;
        fabLayout = chatView.findViewById(R.id.ll_fab_layout);
        chatRoom = chatView.findViewById(R.id.ll_chat_room);
        scrollView = chatView.findViewById(R.id.scroll_chat_room);
        chatInput = chatView.findViewById(R.id.et_chat_room);
        sendButton = chatView.findViewById(R.id.img_text_send);
        treasureButton = chatView.findViewById(R.id.fab_treasure);
        if(AppState.isLdsports){
            ldEventFab=chatView.findViewById(R.id.fab_ld_event);
            ldEventFab.setVisibility(VISIBLE);
            ldEventFab.loadLdEvent();
        }
        if(AppState.isChatRobotEnabled()){
            chatRobotFab=chatView.findViewById(R.id.fab_chat_robot);
            chatRobotFab.setVisibility(VISIBLE);
            chatRobotFab.loadChatRobot();
        }
        if (AppState.isTreasureEnabled()) {
            countdownText.setVisibility(VISIBLE);
        }

        noticeSector = chatView.findViewById(R.id.ll_notice_sector);

        if (!AppState.isLdsports) {
            noticeProfile = chatView.findViewById(R.id.iv_notice_profile);
            noticeList = chatView.findViewById(R.id.rv_live_notice);

            RecyclerView.ItemAnimator animator = noticeList.getItemAnimator();
            // Change animations are turned on, so notifyItemChanged in showCount and isVisible
            // animates the item.
            if (animator instanceof SimpleItemAnimator)
                ((SimpleItemAnimator) animator).setSupportsChangeAnimations(true);

            noticeList.setLayoutManager(new LinearLayoutManager(context));

            // The listener is also kept in the field, so buildAdapter can hand it to adapters that
            // have links.
            AdapterClickListener noticeClickListener = (AdapterClickListener) (this.noticeClickListener = new AdapterClickListener(this));

            noticeProfile.setOnClickListener(noticeClickListener);
            // EnableTask runs later on the UI thread, through the list's message queue.
            noticeList.post(new EnableTask(this));
            noticeList.setOnFocusChangeListener(new FollowLostFocusListener(this));
            noticeProfile.setOnFocusChangeListener(new FollowGainedFocusListener(this));
        } else showNetworkError();

        scrollView.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent ev) {
                // Only ACTION_DOWN acts. Returning false leaves the scroll view and its children
                // to handle the touch as usual.
                if (ev.getAction() == MotionEvent.ACTION_DOWN) {
                    ((LiveRoomActivity) context).dismissOverlays();
                    isVisible(0);
                }
                return false;
            }
        });

        scrollView.setPadding(0, AppUtils.dpToPx(0), 0, AppUtils.dpToPx(7));

        chatInput.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                // Losing focus hides the keyboard; gaining focus collapses the notice at position
                // 0.
                if (!hasFocus)
                    AppUtils.clearFocusAndHideKeyboard((Activity) context, chatInput);
                else isVisible(0);
            }
        });

        sendButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Any text containing /cmd is handled as a command and never sent to chat; all
                // other text goes to the danmaku client.
                String content = chatInput.getText().toString().trim();
                if (content.contains("/cmd")) {
                    // The text is split into at most three parts, so the third part keeps its
                    // spaces. Example: "/cmd notice Game at 8 pm" gives "/cmd", "notice" and "Game
                    // at 8 pm". Fewer than three parts, or a second word not listed below, does
                    // nothing.
                    String[] myStrings = content.split(" ", 3);
                    if (myStrings.length == 3) {
                        Log.d("CMDCHECK", "T: " + myStrings[2]);
                        switch (myStrings[1]) {
                            case "wechat":
                            case "qq_group":
                            case "weibo": {
                                HashMap<String, String> params = new HashMap<>();
                                params.put("room_num", SessionManager.getCurrentUser().roomNumber);
                                params.put("key", myStrings[1]);
                                params.put("code", myStrings[2]);
                                // Posts the room number, the social key and its new code as a
                                // form. SocialCodeSaver gets the key and code to apply the
                                // response.
                                ApiResponseHelper.postForm(params, ApiUrls.updateSocialUrl, new SocialCodeSaver(presenter, myStrings[1], myStrings[2]));
                                break;
                            }
                            case "notice": {
                                HashMap<String, String> params = new HashMap<>();
                                String roomNumber = SessionManager.getCurrentUser().roomNumber;
                                params.put("room_num", roomNumber);
                                params.put("notice", myStrings[2]);
                                // Posts the room number and the new notice text; NoticeSaver gets
                                // the same text and room number.
                                ApiResponseHelper.postForm(params, ApiUrls.updateNoticeUrl, new NoticeSaver(presenter, myStrings[2], roomNumber));
                                break;
                            }
                        }
                    }
                } else DanmakuClient.getInstance().send(content);
                // The input is cleared in every case, including commands that matched nothing.
                chatInput.setText("");
            }
        });

        chatView.findViewById(R.id.tv_text_send_login).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getContext(), LoginActivity.class);
                getContext().startActivity(intent);
            }
        });

        // Logged in: the gift and send icons show, the login prompt hides and the input is
        // enabled. Logged out: the reverse, with the input disabled.
        if (SessionManager.isLoggedIn()) setLoginState(VISIBLE, GONE, true);
        else setLoginState(GONE, VISIBLE, false);

        chatView.findViewById(R.id.img_gift_chat).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // While the input has focus, the first tap only hides the keyboard; a later tap
                // calls presenter.refresh.
                if (chatInput.isFocused())
                    AppUtils.clearFocusAndHideKeyboard((Activity) context, chatInput);
                else presenter.refresh();
            }
        });
    }

    @Override
    public void showLoading() {
        // Removes every message view from chatRoom.
        chatRoom.removeAllViews();
    }

    public void showPlayerInfo(Playerinfo result) {
        if (result == null) return;

        // Non-channel players open the dialog at once. For channels, the channel info is loaded
        // first and the dialog opens from onChannelLoaded.
        if (result.isChannel().equals("N")) {
            ChannelDialog channelDialog = new ChannelDialog(getContext(), result, this.isCurrentPlayer);
            channelDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            channelDialog.show();
        } else {
            ChannelPresenter channelPresenter = new ChannelPresenter();
            // The new presenter is also stored in the static ChannelPresenter.instance, replacing
            // any earlier one.
            ChannelPresenter.instance = channelPresenter;
            channelPresenter.infoView = this;
            // The channel number is converted to an int and back to a string for channelId.
            channelPresenter.channelId = Integer.toString(ParamUtils.toDigitsInt(result.getChannel_num()));
            channelPresenter.loadChannelInfo(null, false);
        }
    }

    @Override
    public void onChannelLoaded(ChannelInfo result) {
        ChannelDialog channelDialog = new ChannelDialog(getContext(), result, this.isCurrentPlayer);
        Window window = channelDialog.getWindow();
        // If the dialog has no window, it cannot be given a transparent background and is not
        // shown.
        if (window == null) {
            return;
        }
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        channelDialog.show();
    }

    /**
     * Builds the notice from promotion data. Only when both result and title are null is the
     * notice area hidden; otherwise the avatar is loaded and an adapter is built with or without
     * promotion links.
     */
    @Override
    public void showPromotion(String playerId, String noticeTitle, String noticeContent, PromotionResult result) {
        if (result == null && noticeTitle == null) showNetworkError();
        else {
            try {
                ImageHelper.loadAvatarRounded(context, playerId, noticeProfile);
            } catch (IllegalArgumentException e) {
                // a failed avatar load is ignored
            }

            NoticeToggleAdapter adapter;
            String text;

            // The literal text "null" is treated the same as a missing title.
            if (noticeTitle == null || noticeTitle.equals("null")) {
                text = "";
            } else text = noticeTitle;
            if (result == null) {
                adapter = buildAdapter(new ArrayList<>(), text, noticeContent);

            } else {
                ArrayList<NoticeLink> links = new ArrayList<>();
                PromotionOption option = result.getOption();

                for (PromotionInfo info : result.getData()) {
                    int status = ParamUtils.toIntFlag(info.getStatus());
                    // Promotions whose status flag is 0 are skipped.
                    if (status == 0) continue;

                    String action = info.getDisplayBtn();

                    // The button text defaults to displayBtn. When there is an option block and a
                    // non-empty display action, the text comes from the option instead: the
                    // redirect text for "redirect", and the copy text for any other action.
                    if (option != null) {
                        String tempAction = info.getDisplayAction();
                        if (tempAction != null && !tempAction.isEmpty())
                            action = tempAction.equals("redirect")
                                    ? option.getRedirectText()
                                    : option.getCopyText();
                    }

                    // The raw display action is stored alongside the chosen button text. The final
                    // argument is true here, while contact links pass false.
                    links.add(new NoticeLink(info.getDisplayText(), info.getDisplayUrl(), info.getDisplayAction(), action, true));
                }
                // With zero links and an empty title, buildAdapter returns null, and showAdapter
                // then hides the notice area.
                adapter = buildAdapter(links, text, noticeContent);

            }

            showAdapter(adapter);
        }
    }

    /**
     * Uses the same guard and avatar load as showPromotion, but builds the notice from contact
     * data.
     */
    @Override
    public void showSocialInfo(String playerId, String noticeTitle, String noticeContent, SocialData result) {
        if (result == null && noticeTitle == null) showNetworkError();
        else {
            try {
                ImageHelper.loadAvatarRounded(context, playerId, noticeProfile);
            } catch (IllegalArgumentException e) {
                // a failed avatar load is ignored
            }
            // The title is passed first and becomes the group's first text; the content is passed
            // second.
            NoticeToggleAdapter adapter = buildContactAdapter(noticeTitle, noticeContent, result);
            showAdapter(adapter);
        }
    }

    @Override
    public void showToast(String roomNumber, String socialKey) {
        // Without a room number, the title of the first group in the current adapter is used. That
        // adapter must exist.
        roomNumber = roomNumber == null
                ? ((NoticeToggleAdapter) noticeList.getAdapter()).getGroups().get(0).getTitle()
                : roomNumber;

        // Rebuilds the contact notice from the presenter's current room social data. roomNumber
        // fills the first text and socialKey the second.
        SocialData data = presenter.getRoomInfo().getSocial_data();
        NoticeToggleAdapter adapter = buildContactAdapter(roomNumber, socialKey, data);
        // Unlike showAdapter, this also stores the result in the adapter field, even when the
        // result is null.
        this.adapter = adapter;
        if (adapter == null) showNetworkError();
        else {
            setCollapseListener(adapter);
            noticeList.setAdapter(this.adapter);
            showCount(0);
            noticeList.requestFocus();
        }

    }

    /**
     * Adds a link for each of WeChat, QQ group and Weibo whose status is the string "1", in that
     * order, so the list holds zero to three links. Null data adds none. A null or "null" first
     * text becomes empty. Example: only Weibo at status "1" gives one link.
     */
    public final NoticeToggleAdapter buildContactAdapter(String noticeContent, String noticeTitle, SocialData data) {
        ArrayList<NoticeLink> links = new ArrayList<>();
        String text;
        if (noticeContent == null || noticeContent.equals("null")) {
            text = "";
        } else text = noticeContent;
        Log.d("CONTACTCHECK", "CONTACT: ADAPTER");
        if (data != null) {

            WeChat wechat = data.getWechat();
            if (wechat != null && "1".equals(wechat.getStatus())) {
                links.add(new NoticeLink(wechat.getName(), wechat.getCode(), wechat.getUrl(), false));
            }
            QQGroup qqGroup = data.getQqGroup();
            if (qqGroup != null && "1".equals(qqGroup.getStatus())) {
                links.add(new NoticeLink(qqGroup.getName(), qqGroup.getCode(), qqGroup.getUrl(), false));
            }
            Weibo weibo = data.getWeibo();
            if (weibo != null && "1".equals(weibo.getStatus())) {
                Log.d("CONTACTCHECK", "CONTACT: WEIBO" + weibo.getStatus());
                links.add(new NoticeLink(weibo.getName(), weibo.getCode(), weibo.getUrl(), false));
            }
        }
        return buildAdapter(links, text, noticeTitle);
    }

    /**
     * Returns null when there are no links and the first text is empty; otherwise it returns one
     * NoticeLinkGroup that holds both texts and all the links. Both callers pass a non-null first
     * text. With no links, the avatar gets a ChatTouchListener and the adapter gets a click
     * handler that closes overlays, refreshes the list and focuses it. With links, the avatar's
     * touch listener is removed and the shared AdapterClickListener is used.
     */
    public final NoticeToggleAdapter buildAdapter(ArrayList<NoticeLink> links, String noticeContent, String noticeTitle) {
        int contentCount = links.size();
        if (contentCount == 0 && (noticeContent.equals("") || noticeContent.isEmpty())) {
            Log.d("CONTACTCHECK", "CONTACT: NULL");
            return null;
        }

        ArrayList<NoticeLinkGroup> groups = new ArrayList<>();
        groups.add(new NoticeLinkGroup(noticeContent, noticeTitle, links));

        noticeProfile.setOnTouchListener(contentCount == 0 ? new ChatTouchListener(this) : null);

        return new NoticeToggleAdapter(groups, links.size(), contentCount > 0 ? noticeClickListener : new OnClickListener() {
            @Override
            public void onClick(View v) {
                ((LiveRoomActivity) context).dismissOverlays();
                noticeList.getAdapter().notifyDataSetChanged();
                noticeList.requestFocus();
            }
        });
    }

    /**
     * Each expand or collapse redraws the whole list. Expanding also takes focus from the chat
     * input and hides the keyboard.
     */
    public void setCollapseListener(NoticeToggleAdapter adapter) {
        adapter.setOnGroupExpandCollapseListener(new com.thoughtbot.expandablerecyclerview.listeners.GroupExpandCollapseListener() {
            @Override
            public void onGroupCollapsed(com.thoughtbot.expandablerecyclerview.models.ExpandableGroup item) {
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onGroupExpanded(com.thoughtbot.expandablerecyclerview.models.ExpandableGroup item) {
                if (chatInput.isFocused())
                    AppUtils.clearFocusAndHideKeyboard((Activity) context, chatInput);
                adapter.notifyDataSetChanged();
            }
        });
    }


    @Override
    public void showInfo(InfoResult result) {
        // The id is stored as a string, or as an empty string when absent. isCurrentPlayer is
        // cleared until the next broadcast sets it.
        userId = result.getId() != null ? String.valueOf(result.getId()) : "";
        isCurrentPlayer = false;
    }

    /**
     * Collapses the notice at a position and reports whether anything changed. It returns false in
     * isLdsports mode, when there is no adapter, or while loaded is false. In group mode it
     * toggles only an open group; in mode 0 it refreshes the item only while expanded. This is the
     * mirror of showCount.
     */
    @Override
    public boolean isVisible(int position) {
        if (AppState.isLdsports) return false;

        NoticeToggleAdapter adapter = (NoticeToggleAdapter) noticeList.getAdapter();
        if (adapter == null || !loaded) return false;

        if (adapter.mode != 0) {
            if (adapter.isGroupExpanded(position)) {
                adapter.toggleItem(position);
                return true;
            }
            else return false;
        } else if (adapter.expanded) {
            adapter.notifyItemChanged(position);
            return true;
        }
        else return false;
    }

    /**
     * A null adapter hides the notice area. Otherwise the collapse listener is registered, then
     * the adapter is set, then position 0 is opened. showCount reads the adapter from the list, so
     * setAdapter must come before it.
     */
    public final void showAdapter(NoticeToggleAdapter adapter) {
        if (adapter == null) showNetworkError();
        else {
            setCollapseListener(adapter);
            noticeList.setAdapter(adapter);
            showCount(0);
            noticeList.requestFocus();
        }
    }

    @Override
    public View getTreasureView() {
        return this.treasureButton;
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showError(String s) {

    }

    /**
     * viewState1 applies to the gift and send icons and viewState2 to the login prompt. The hint
     * follows viewState2, and visible turns typing on or off.
     */
    public void setLoginState(int viewState1, int viewState2, boolean visible) {

        chatView.findViewById(R.id.img_gift_chat).setVisibility(viewState1);
        chatView.findViewById(R.id.img_text_send).setVisibility(viewState1);
        chatView.findViewById(R.id.tv_text_send_login).setVisibility(viewState2);
        chatInput.setHint(viewState2 == View.VISIBLE ? R.string.living_room_chat_loginyet_hint : R.string.living_room_chat_online_hint);
        chatInput.setEnabled(visible);
    }

    @Override
    public void setStopFocus(boolean stopFocus) {
        this.stopFocus = stopFocus;
    }

    @Override
    public void setKeyboardListener(Boolean status) {
        // The first call looks up ll_chat_layout and attaches layoutListener; later calls do
        // nothing.
        if (!keyboardListenerAdded) {
            chatLayout = findViewById(R.id.ll_chat_layout);
            chatLayout.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
            keyboardListenerAdded = true;
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Takes the slot back only if it still holds the no-op listener, so a listener installed
        // by a newer view is kept.
        if (ReceiveTimer.valueListener == DETACHED_LISTENER) ReceiveTimer.valueListener = countdownListener;
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Frees the slot only if it still holds this view's listener, so detaching an older view
        // never removes a newer view's listener.
        if (ReceiveTimer.valueListener == countdownListener) ReceiveTimer.valueListener = DETACHED_LISTENER;
    }


    @Override
    public void showNetworkError() {
        // Hides the notice area and sets the chat layout's top margin to 0, so messages move up
        // into the freed space. The cast requires ll_chat_layout's layout params to be FrameLayout
        // params.
        noticeSector.setVisibility(View.GONE);

        FrameLayout.LayoutParams messageContainerParams = (FrameLayout.LayoutParams) findViewById(R.id.ll_chat_layout).getLayoutParams();
        messageContainerParams.topMargin = 0;
    }

}
