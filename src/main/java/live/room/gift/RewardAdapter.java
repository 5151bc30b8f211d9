/*
 * Shows watch-time reward boxes and keeps a shared countdown to the next one. Each Reward's
 * receive_status picks its look: 1 waits for enough watch time, 2 can be fetched, and 3 was
 * already claimed. Watch time and ready times are minutes turned into milliseconds and then
 * compared. While a status-1 box is short of its time, one RewardCountDownTimer counts down in its
 * row and saves its progress in lastRemainingMs and ReceiveTimer.remainingMillis. Binding also
 * sends a ready or finished message through ReceiveTimer.valueListener, and a finished countdown
 * leads to callback.loadGiftBoard for fresh data.
 */
package live.room.gift;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bocatsports.beta.R;
import com.solrivex.beststar.MyApp;
import com.solrivex.beststar.modelnew.user_activity.Reward;
import com.solrivex.beststar.modelnew.user_activity.RewardDatum;

import java.util.ArrayList;
import java.util.List;

import app.data.GiftBoardLoader;
import app.util.AppConstants;
import app.util.AppUtils;
import app.util.AppState;
import app.util.ImageHelper;
import live.gift.ReceiveTimer;

public class RewardAdapter extends androidx.recyclerview.widget.RecyclerView.Adapter {
    public static final String TAG = "h";

    public final LayoutInflater inflater;
    public List<Reward> rewards;
    public View.OnClickListener clickListener;
    public final Context context;
    public GiftBoardLoader callback;
    public ReceiveTimer timerManager;
    /**
     * Non-null while a row's countdown runs; RewardCountDownTimer.onFinish sets it back to null.
     */
    public CountDownTimer countDownTimer;
    public int totalWaitMs;
    /**
     * Set once the ended countdown asks for a fresh gift board; from then on binding returns at
     * once and leaves rows as they were drawn.
     */
    public boolean claiming = false;
    /**
     * Static, so the time left at the last tick outlives this adapter and a new adapter can resume
     * from it.
     */
    public static long lastRemainingMs = AppConstants.defaultIndex;
    /**
     * Incremented on each bind of a status-2 row and copied into ReceiveTimer.finishCount.
     */
    public int readyCount = 0;
    public int claimedCount = 0;

    public RewardAdapter(Context context, ArrayList<Reward> rewardArrayList, RewardDatum rewardData, GiftBoardLoader callback) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        timerManager = ReceiveTimer.getInstance();
        rewards = rewardArrayList;
        this.callback = callback;
        // Example: a watch total of 5 gives 5 * 60 * 1000 = 300000 ms.
        totalWaitMs = rewardData.getWatchTotalTime() * 60 * 1000;

        // A ready count left from earlier shows the ready message before any row binds.
        if (ReceiveTimer.finishCount > 0) {
            ReceiveTimer.valueListener.onValue(MyApp.instance.getString(R.string.receive_able));
        }
        timerManager.start();

        ArrayList<Reward> rewards = rewardArrayList;
        ReceiveTimer receiveTimer = timerManager;
        // Only when the shared timer holds the noIndex marker is the wait worked out again, from
        // the first status-1 reward. For example, ready at 10 minutes after 4 watched gives 600000
        // - 240000 = 360000 ms, and the loop returns after that reward.
        if (ReceiveTimer.remainingMillis == AppConstants.noIndex) {
            for (int i = 0; i < rewards.size(); i++) {
                if (rewards.get(i).getReceive_status() == 1) {
                    int readyTime = Integer.parseInt(rewards.get(i).getCan_receive_time()) * 60 * 1000;
                    ReceiveTimer.remainingMillis = readyTime - totalWaitMs;
                    receiveTimer.start();
                    return;
                }
            }
        }
    }

    @Override
    public androidx.recyclerview.widget.RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RewardHolder(inflater.inflate(R.layout.item_live_room_watched, parent, false));
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(androidx.recyclerview.widget.RecyclerView.ViewHolder holder, int position) {
        if (claiming)
            return;
        RewardHolder vHolder = (RewardHolder) holder;
        Reward reward = rewards.get(position);
        vHolder.itemView.setTag(position);
        int status = reward.getReceive_status();

        // can_receive_time must be a whole number of minutes in a string; parseInt throws
        // otherwise.
        int readyTime = Integer.parseInt(reward.getCan_receive_time()) * 60 * 1000;
        int waitTime = totalWaitMs;

        if (status == 1) {
            // With enough watch time the box becomes a fetch button, and the return skips the
            // counter updates at the end of this method for this row.
            if (waitTime >= readyTime) {
                vHolder.boxText.setBackgroundResource(R.drawable.solid_round_theme_rad3);
                vHolder.boxText.setTextColor(ImageHelper.getThemeColor(context, R.attr.itemWatchedText));
                vHolder.boxText.setText(context.getResources().getString(R.string.action_fetch));
                return;
            } else if (countDownTimer != null) {
                if (AppState.isSmzbSmtvKl99()) {
                    vHolder.boxText.setText(context.getString(R.string.minute, reward.getCan_receive_time()));
                }
                else {
                    vHolder.boxText.setText(context.getResources().getString(R.string.treasure_hint));
                }
                return;
            } else {
                long leftReadyTime = ReceiveTimer.remainingMillis;
                lastRemainingMs = leftReadyTime;
                // The noIndex marker is what RewardCountDownTimer.onFinish leaves, so reaching
                // here after a finished countdown asks for a reload instead of starting a new
                // countdown. remainingMillis is reset to defaultIndex first, so the next count is
                // worked out from the ready time.
                if (leftReadyTime == AppConstants.noIndex) {
                    //fetch gift board when timer is ended
                    claiming = true;
                    ReceiveTimer.remainingMillis = AppConstants.defaultIndex;
                    callback.loadGiftBoard();
                    return;
                }
                // lastRemainingMs was just set to the same value, so the shared remaining time is
                // kept unless it is the defaultIndex marker. In that case the wait is readyTime -
                // waitTime, e.g. 600000 - 240000 = 360000 ms.
                if (lastRemainingMs != AppConstants.defaultIndex) {
                    leftReadyTime = lastRemainingMs;
                } else {
                    leftReadyTime = readyTime - waitTime;
                }
                ReceiveTimer.remainingMillis = leftReadyTime;
                timerManager.start();
                // Ticks every 1000 ms and writes into this holder's text view.
                countDownTimer = new RewardCountDownTimer(this, leftReadyTime, 1000, vHolder);
                countDownTimer.start();
            }
        } else if (status == 2) {
            vHolder.boxText.setBackgroundResource(R.drawable.solid_round_theme_rad3);
            vHolder.boxText.setTextColor(ImageHelper.getThemeColor(context, R.attr.itemWatchedText));
            vHolder.boxText.setText(context.getResources().getString(R.string.action_fetch));
            ReceiveTimer.valueListener.onValue(MyApp.instance.getString(R.string.receive_able));
            // Counted per bind of a status-2 row and published as finishCount right away.
            ++readyCount;
            ReceiveTimer.finishCount = readyCount;
        } else if (status == 3) {
            // Recounted over the whole list, not just this row, so the all-claimed check below
            // compares the full total with getItemCount.
            claimedCount = 0;
            for (Reward r : rewards) {
                if (r.getReceive_status() == 3) {
                    ++claimedCount;
                }
            }

            vHolder.boxIcon.setImageResource(ImageHelper.getThemeResourceId(context, R.attr.liveWatchedGift));

            vHolder.boxText.setBackgroundResource(R.drawable.item_live_room_watched_received);
            // Claimed boxes get 19 dp of top and bottom padding.
            vHolder.container.setPadding(0, AppUtils.dpToPx(19), 0, AppUtils.dpToPx(19));

            if(AppState.isLdsports || AppState.isSmzb || AppState.isSmtv) {
                vHolder.boxText.setText(context.getResources().getString(R.string.cash_name) + "x" + AppUtils.formatNumberString(reward.getAmount()));
            }else {
                vHolder.boxText.setText(AppUtils.formatNumberString(reward.getAmount()));
            }

            vHolder.boxText.setTextColor(ImageHelper.getThemeColor(context, R.attr.mainTextColor));
        }
        // Reached by status-2 and status-3 rows and by the status-1 path that starts a countdown.
        // It publishes readyCount even when it is zero, which overwrites any earlier finishCount.
        ReceiveTimer.finishCount = readyCount;

        if (ReceiveTimer.finishCount > 0) {
            ReceiveTimer.valueListener.onValue(MyApp.instance.getString(R.string.receive_able));
        }

        // With every reward claimed, the ready count is cleared and the finished message replaces
        // the ready message sent just above.
        if (claimedCount == getItemCount()) {
            ReceiveTimer.finishCount = 0;
            ReceiveTimer.valueListener.onValue(MyApp.instance.getString(R.string.receive_finish));
        }
    }

    @Override
    public int getItemCount() {
        return rewards.size();
    }

    public class RewardHolder extends RecyclerView.ViewHolder {
        public LinearLayout container;
        public ImageView boxIcon;
        public TextView boxText;

        public RewardHolder(View item) {
            super(item);
            container = item.findViewById(R.id.ll_treasure_outer);
            boxIcon = item.findViewById(R.id.img_gift_box);
            boxText = item.findViewById(R.id.tv_gift_box);
            // The bind step later sets the item's tag to its position, which replaces this holder
            // reference.
            item.setTag(this);
            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int position = getAdapterPosition();
                    Reward reward = rewards.get(position);
                    // Only a click on a status-1 box with enough watch time, or on a status-2 box,
                    // reaches clickListener; a claimed box shows a toast and any other status is
                    // ignored.
                    switch (reward.getReceive_status()) {
                        case 1: {
                            if (totalWaitMs < Integer.parseInt(reward.getCan_receive_time()) * 60 * 1000) {
                                return;
                            }
                            break;
                        }
                        case 2:
                            break;
                        case 3:
                            AppUtils.showToast(context, R.string.already_obtain);
                            return;
                        default:
                            return;
                    }

                    if (clickListener != null) {
                        clickListener.onClick(view);
                    }
                }
            });
        }
    }
}
