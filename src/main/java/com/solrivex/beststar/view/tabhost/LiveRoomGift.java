/*
 * Shows a live room's reward board as a three-column grid, loaded by a GiftBoardLoader presenter
 * that calls back into showRewards or showError. Tapping a reward posts its activity, reward, room
 * and optional mid to the reward endpoint, then reloads the board. The view shares the Wallet
 * singleton and registers its presenter as ReceiveTimer's static finish listener while attached.
 * It stops the adapter's timers whenever the board is replaced or the view leaves the window.
 */
package com.solrivex.beststar.view.tabhost;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bocatsports.beta.R;
import com.solrivex.beststar.modelnew.user_activity.Reward;
import com.solrivex.beststar.modelnew.user_activity.RewardDatum;

import java.util.ArrayList;
import java.util.HashMap;

import app.callback.BaseCallback;
import app.data.GiftBoardLoader;
import app.live.chat.GiftSendCallback;
import live.gift.ReceiveTimer;
import live.gift.Wallet;
import live.room.gift.RewardAdapter;
import app.util.ApiResponseHelper;
import app.util.ApiUrls;
import app.util.AppUtils;
import app.util.ImageHelper;
import app.util.LoginRedirectClickListener;
import app.util.SessionManager;

public class LiveRoomGift extends RelativeLayout implements BaseCallback {
    public static final String TAG = LiveRoomGift.class.getSimpleName();
    public RecyclerView rewardList;
    public View watchedView;
    public Context context;
    public Wallet giftManager;
    public GiftBoardLoader presenter;
    public int amount;
    public Boolean loading;
    public RewardAdapter adapter;
    public ReceiveTimer roomManager;
    public String mid = "";

    public LiveRoomGift(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        amount = 0;
        loading = false;
        // Wallet.instance is created lazily on first use, so every instance of this view shares
        // one wallet.
        if (Wallet.instance == null) {
            Wallet.instance = new Wallet();
        }
        giftManager = Wallet.instance;
        presenter = new GiftBoardLoader(this);
        roomManager = ReceiveTimer.getInstance();
        // finishListener is static, so only the presenter of the most recently constructed or
        // attached view is notified.
        ReceiveTimer.finishListener = presenter;
        watchedView = LayoutInflater.from(context).inflate(R.layout.layout_live_room_watched, null);
        addView(watchedView, -1, -1);
        rewardList = watchedView.findViewById(R.id.rv_watched_reward);

        // Logged-out users trigger no request, so the grid stays empty until a later reload.
        if (SessionManager.isLoggedIn()) {
            presenter.loadGiftBoard();
        }
    }

    /**
     * Unlike setMid, this also reloads the board when the user is logged in.
     */
    public void setMidAndReload(String mid) {
        this.mid = mid;
        if (SessionManager.isLoggedIn()) {
            presenter.loadGiftBoard();
        }
    }

    @Override
    public void showError(int httpStatus, String errorMessage) {
        if (httpStatus == 403) {//403时清除登录状态并隐藏宝物列表
            SessionManager.clearSession();
            View rewardBoard = watchedView.findViewById(R.id.rv_watched_reward);
            rewardBoard.setVisibility(View.GONE);
        } else {
            Context context = getContext();
            // The cast requires an Activity context. The OK button is handled by
            // LoginRedirectClickListener.
            AlertDialog dialog = new AlertDialog.Builder(context, android.R.style.Theme_Material_Dialog_Alert)
                    .setTitle("網路異常")
                    .setMessage(errorMessage)
                    .setPositiveButton(R.string.btn_ok, new LoginRedirectClickListener(((Activity) context)))
                    .create();
            dialog.show();
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(ImageHelper.getThemeColor(context, R.attr.mainAppColor));
            dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(ImageHelper.getThemeColor(context, R.attr.mainAppColor));
        }
    }

    @Override
    public void showRewards(final RewardDatum reward) {
        // A null board only shows a toast, and only when the user is logged in with a network
        // available; logged-out or offline users see nothing.
        if (reward == null) {
            if (SessionManager.isLoggedIn() && ImageHelper.isNetworkAvailable(context)) {
                AppUtils.showToastUnlessNetworkError(context, "无宝物资料");
            }
            return;
        }
        // The old adapter's timers are cancelled before it is replaced; otherwise its countdowns
        // would keep firing for a board that is no longer shown.
        if (adapter != null) {
            if (adapter.timerManager.timer != null) {
                adapter.timerManager.timer.cancel();
            }
            if (adapter.countDownTimer != null) {
                adapter.countDownTimer.cancel();
            }
        }
        loading = false;
        // The copy gives the adapter its own list, separate from the one held by reward.
        ArrayList list = new ArrayList(reward.getReward());
        adapter = new RewardAdapter(context, list, reward, presenter);
        rewardList.setLayoutManager(new GridLayoutManager(context, 3, RecyclerView.VERTICAL, false));
        rewardList.setAdapter(adapter);
        adapter.clickListener = new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The adapter stores each item's position in its view tag. The amount is parsed
                // from the reward's amount string and throws NumberFormatException if that string
                // is not an integer.
                int position = (Integer) v.getTag();
                amount = Integer.parseInt(((Reward) reward.getReward().get(position)).getAmount());
                String activityId = "" + reward.getId();
                String rewardId = "" + ((Reward) reward.getReward().get(position)).getId();
                String roomId = SessionManager.getCurrentUser().roomId;
                HashMap<String, String> map = new HashMap<>();
                map.put("activity_id", activityId);
                map.put("reward_id", rewardId);
                map.put("room_id", roomId);
                // the mid is only sent when one was set
                if (!mid.isEmpty()) {
                    map.put("mid", mid);
                }
                ApiResponseHelper.postForm(map, ApiUrls.rewardUrl, new GiftSendCallback(LiveRoomGift.this));
                // The reload is issued straight after the post, without waiting for
                // GiftSendCallback.
                presenter.loadGiftBoard();
            }
        };
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        ReceiveTimer.finishListener = presenter;
        // Countdowns stopped on detach start again through a fresh board load.
        if (adapter != null && SessionManager.isLoggedIn()) {
            presenter.loadGiftBoard();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        Log.e(TAG, "onDetachedFromWindow: ");
        if (adapter != null) {
            if (adapter.timerManager.timer != null) {
                adapter.timerManager.timer.cancel();
            }
            if (adapter.countDownTimer != null) {
                adapter.countDownTimer.cancel();
            }
        }
        // Clearing only when the listener is still this view's presenter keeps another attached
        // view's registration intact.
        if (ReceiveTimer.finishListener == presenter) {
            ReceiveTimer.finishListener = null;
        }
        super.onDetachedFromWindow();
    }

    /**
     * Sizes the inner gift container, not this view itself.
     */
    public void setHeight(int height) {
        View rewardBoard = watchedView.findViewById(R.id.ll_watched_gift);
        AppUtils.setViewHeight(rewardBoard, height);
    }

    public void setMid(String mid) {
        this.mid = mid;
    }
}
