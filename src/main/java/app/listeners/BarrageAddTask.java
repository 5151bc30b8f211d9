/*
 * Takes one incoming BarrageMessage and shows it in up to two places. In a non-debug build where
 * the room's content panel is a ChatRoomView, it appends a row to the chat list. It also adds a
 * scrolling item to the activity's BarrageView when the message is text type "1" with real
 * content. Both parts strip HTML from the same content, but they pick text differently: the chat
 * part switches on the codes 100, 101, 102 and 106, while the barrage part drops every type other
 * than "1". Because it inflates and adds views, Android requires it to run on the main thread.
 */
package app.listeners;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bocatsports.beta.R;
import com.solrivex.beststar.activities.LiveRoomActivity;
import com.solrivex.beststar.barrage.BarrageView;

import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

import app.barrage.BarrageItem;
import app.barrage.BarrageMessage;
import app.barrage.PlayerClickListener;
import app.live.chat.ChatRoomView;
import app.live.chat.RefreshTask;
import app.live.chat.RoomPanelBase;
import app.util.AppConstants;
import app.util.ImageHelper;

public class BarrageAddTask implements Runnable {
    public final BarrageMessage message;
    public final LiveRoomActivity.SocketListener holder;

    public BarrageAddTask(LiveRoomActivity.SocketListener holder, BarrageMessage message) {
        this.holder = holder;
        this.message = message;
    }

    @Override
    public void run() {
        // Read once and used by every Html.fromHtml call: from API 24 the overload that takes
        // flags is used, with 0 as the flags.
        int navIndex = Build.VERSION.SDK_INT;

        if (!AppConstants.isDebugBuild) {
            RoomPanelBase panel = this.holder.activity.contentView;
            if (panel != null && panel instanceof ChatRoomView) {
                ChatRoomView view = (ChatRoomView) panel;
                // The message is stored on the view first and read back as chatMessage below, so
                // the view keeps the last message it rendered.
                view.chatManager = this.message;
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams
                        (LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                Context context = view.context;
                BarrageMessage chatMessage = view.chatManager;
                String tag = BarrageView.TAG;
                // Inflated without a parent; the MATCH_PARENT by WRAP_CONTENT params built above
                // are applied when the row is added to chatRoom.
                View itemView = ((Activity) context).getLayoutInflater().inflate(R.layout.item_barrage, null);
                TextView textView = (TextView) itemView.findViewById(R.id.tv_barrage);
                TextView nameView = (TextView) itemView.findViewById(R.id.tv_barrage_name);
                ImageView giftView = (ImageView) itemView.findViewById(R.id.img_gift_send);
                // type must not be null and is compared without case. 100 and 101 use fixed
                // greeting strings, 102 shows content as is, and 106 shows a gift icon, the name
                // and the gift text.
                if (chatMessage.type.equalsIgnoreCase("100")) {
                    BarrageView.setMessageText(context, textView, context.getString(R.string.chat_room_greeting_100));
                } else if (chatMessage.type.equalsIgnoreCase("101")) {
                    BarrageView.setMessageText(context, textView,
                            String.format(context.getString(R.string.chat_room_greeting_101), chatMessage.nickname));
                } else if (chatMessage.type.equalsIgnoreCase("102")) {
                    BarrageView.setMessageText(context, textView, chatMessage.content);
                } else if (chatMessage.type.equalsIgnoreCase("106")) {
                    BarrageView.loadGiftIcon(context, giftView, chatMessage.itemIcon);
                    nameView.setText(BarrageView.formatName(context, chatMessage.nickname));
                    textView.setText(context.getString(R.string.message_gift_barrage));
                } else {
                    // Any other type: content is first reduced to plain text, so "<b>hi</b>"
                    // becomes "hi". If content is also a JSON object, the block below may replace
                    // that text.
                    String text = (navIndex >= 24 ? Html.fromHtml(chatMessage.content, 0) : Html.fromHtml(chatMessage.content)).toString();
                    try {
                        // Plain text fails to parse and lands in the catch, leaving text as it
                        // was; a JSON object with no "type" key also throws JSONException there.
                        JSONObject object = new JSONObject(chatMessage.content);
                        // The themed background goes on any row whose content parses as a JSON
                        // object, whatever its type.
                        itemView.setBackgroundColor(ImageHelper.getThemeColor(context, R.attr.itemBarrageBg));
                        // Matches only a numeric JSON type, as in {"type":101}; a string "101" is
                        // not an Integer and leaves the text unchanged.
                        if (Integer.valueOf(101).equals(object.get("type"))) {
                            text = String.format(context.getString(R.string.chat_room_greeting_101), chatMessage.nickname);
                        }
                        if (Integer.valueOf(106).equals(object.get("type"))) {
                            text = context.getString(R.string.message_gift_barrage);
                            BarrageView.loadGiftIcon(context, giftView, (String) object.get("item_icon"));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    try {
                        // color is a hex string without the leading #; a bad or null value throws
                        // here and the text keeps its default color.
                        textView.setTextColor(Color.parseColor("#" + chatMessage.color));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // nickname must not be null. With a name, text and name go to separate views
                    // and the name gets a PlayerClickListener; with an empty name, text "hi" shows
                    // as " : hi".
                    if (chatMessage.nickname.length() != 0) {
                        textView.setText(text);
                        nameView.setText(BarrageView.formatName(context, chatMessage.nickname));
                        nameView.setOnClickListener(new PlayerClickListener(context, chatMessage));
                    } else {
                        textView.setText(chatMessage.nickname + " : " + text);
                    }
                }
                itemView.setOnClickListener(view.dismissClickListener);
                view.chatRoom.addView(itemView, params);
                // Posted rather than run directly, so RefreshTask runs on a later pass of the
                // message queue, after this addView call has returned.
                view.scrollView.post(new RefreshTask(view));
            }
        }


        BarrageView barrageView = this.holder.activity.barrageView;
        BarrageMessage msg = this.message;
        // Throws NullPointerException when the activity has no barrage view; by then the chat row
        // above has already been added.
        Objects.requireNonNull(barrageView);


        // Null, empty and the literal text "null" in any case are skipped with no log.
        if (!TextUtils.isEmpty(msg.content) && !"null".equalsIgnoreCase(msg.content)) {
            // Only an exact "1" passes; codes such as "100" or "106", which the chat part handles,
            // end here with an error log.
            if (!"1".equals(msg.type)) {
                Log.e(BarrageView.TAG, "generateItem: 彈幕只處理文字類訊息 type=" + msg.type);
                return;
            }

            Spanned html = navIndex >= 24 ? Html.fromHtml(msg.content, 0) : Html.fromHtml(msg.content);
            String jsonString = html.toString();

            try {
                JSONObject jsonObject = new JSONObject(msg.content);
                // A gift payload is not dropped: an item with empty text is still built and added.
                if (Integer.valueOf(106).equals(jsonObject.get("type"))) {
                    jsonString = "";
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

            int randomTextSize = barrageView.randomTextSize();

            // texts receives the plain string even when it is empty.
            barrageView.texts.add(jsonString);

            String color = msg.color;
            BarrageItem item = new BarrageItem();
            (item.textView = new TextView(barrageView.context)).setText(jsonString);
            item.textView.setTextSize(randomTextSize);
            try {
                item.textView.setTextColor(Color.parseColor("#" + color));
            } catch (Exception e) {
                // fall back to white when the color is not parseable
                item.textView.setTextColor(-1);
                e.printStackTrace();
            }
            // duration gets the width of the measured bounds, and lane gets the value of
            // randomDuration().
            item.duration = barrageView.measureTextBounds(item, jsonString).width();
            item.lane = barrageView.randomDuration();
            // lineCount is refreshed first because Random.nextInt needs it above zero. With
            // lineCount 4 and lineHeight 60, speed is 0, 60, 120 or 180.
            barrageView.updateLineCount();
            // place the item on a random line
            item.speed = barrageView.random.nextInt(barrageView.lineCount) * barrageView.lineHeight;
            barrageView.addBarrage(item);

        }

    }
}
