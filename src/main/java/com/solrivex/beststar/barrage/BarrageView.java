/*
 * Shows chat and gift "barrage" messages that slide across this layout from right to left. Each
 * added item's TextView is pinned to the top with a top margin and moved by a TranslateAnimation,
 * and its listener is given this view and the item. The number of text lines comes from the
 * measured height and the height of the first queued text, and it is recomputed whenever window
 * focus changes. Static helpers colour sender names, style message rows and load gift icons. Those
 * icons use a base path read once from the stored GiftData records and cached in the static
 * giftPath.
 */
package com.solrivex.beststar.barrage;

import android.content.Context;
import android.graphics.Rect;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bocatsports.beta.R;
import com.solrivex.beststar.MyApp;
import com.solrivex.beststar.model.gift_list.GiftData;

import io.realm.internal.OsResults;
import io.realm.internal.OsSharedRealm;
import io.realm.internal.Table;
import io.realm.internal.TableQuery;
import io.realm.internal.core.DescriptorOrdering;

import java.util.ArrayList;
import java.util.Random;

import app.barrage.BarrageItem;
import app.barrage.ItemAnimationListener;
import app.util.ApiUrls;
import app.util.ImageHelper;

import app.model.proxy.c0;
import app.model.proxy.h0;
import app.model.proxy.t_2;
import app.model.proxy.v_2;

public class BarrageView extends RelativeLayout {
    public Random random = new Random(System.currentTimeMillis());
    //最大执行时间
    public int maxDuration = 10000;
    //最小执行时间
    public int minDuration = 5000;
    //字体最大尺寸
    public int textSize = 30;
    //字体最小尺寸
    public int minTextSize = 15;
    //view的测量高度
    public int measuredHeight = 0;
    //每一行
    public int lineHeight = 0;
    //行数
    public int lineCount = 0;
    //每条弹幕的内容
    public ArrayList<String> texts = new ArrayList<>();
    public static final String TAG = BarrageView.class.getSimpleName();

    /**
     * Once giftPath is non-empty, it is returned directly, so the Realm query runs only while the
     * cached path is still empty.
     */
    public static String getGift_path() {
        if (TextUtils.isEmpty(giftPath)) {
            v_2 realm = MyApp.instance.getRealm();
            realm.f();
            // 查询全部礼物数据并加载结果
            DescriptorOrdering ordering = new DescriptorOrdering();
            TableQuery query;
            if (!c0.class.isAssignableFrom(GiftData.class)) {
                query = null;
            } else {
                Table table = realm.i.b(GiftData.class).c_3;
                long nativeWhere = table.nativeWhere(table.a_4);
                query = new TableQuery(table.b, table, nativeWhere);
            }
            realm.f();
            OsSharedRealm sharedRealm = realm.d;
            query.a();
            // Native results are built from the query and the empty ordering on the shared Realm,
            // then wrapped as a GiftData list.
            long nativeResults = OsResults.nativeCreateResults(sharedRealm.getNativePtr(), query.b, ordering.a);
            OsResults osResults = new OsResults(sharedRealm, query.a, nativeResults);
            t_2 giftDataList = new h0<>(realm, osResults, GiftData.class);
            giftDataList.a.f();
            OsResults loadedResults = giftDataList.d;
            if (!loadedResults.e) {
                OsResults.nativeEvaluateQueryIfNeeded(loadedResults.a_4, false);
                loadedResults.notifyChangeListeners(0L);
            }
            // The path of the first gift's image, minus its last segment and slash, becomes the
            // directory: "/files/gift/rose.png" gives "/files/gift". An image without "/" makes
            // lastIndexOf return -1, so substring throws. With no gifts stored, the fixed ApiUrls
            // path is used.
            if (giftDataList.size() > 0) {
                String giftImage = ((GiftData) giftDataList.get(0)).getImg();
                giftPath = giftImage;
                giftPath = giftPath.substring(0, giftPath.lastIndexOf("/"));
            } else {
                giftPath = ApiUrls.giftImagePath;
            }
        }
        return giftPath;
    }

    /**
     * Shared by all instances and all static helpers; an empty string means not yet resolved.
     */
    public static String giftPath = "";
    public Context context;

    public BarrageView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        this.context = context;
    }

    /**
     * Precondition: texts is non-empty, which holds because only updateLineCount's non-empty
     * branch calls this. The result is the tight pixel box of the first text drawn at textSize,
     * not the full TextView line height.
     */
    private int getLineHeight() {
        String text = texts.get(0);
        TextView textView = null;
        textView = new TextView(context);
        textView.setText(text);
        textView.setTextSize(textSize);
        Rect bounds = new Rect();
        textView.getPaint().getTextBounds(text, 0, text.length(), bounds);
        return bounds.height();
    }

    public void updateLineCount() {
        if (texts.size() == 0) {
            measuredHeight = 0;
            lineHeight = 0;
            lineCount = 1;
        } else {
            measuredHeight = getMeasuredHeight();
            lineHeight = getLineHeight();
            //使用字体行高计算总的行数
            if (lineHeight != 0) {
                lineCount = measuredHeight / lineHeight;
                // One line is held back. For example, 600 px of height with a 40 px text height
                // gives 15 - 1 = 14 lines, while a view shorter than two text heights yields 0 or
                // -1.
                lineCount = lineCount - 1;
            } else lineCount = 1;
        }
    }

    // 随机生成动画时间
    public int randomDuration() {
        // Math.random is in [0,1), so with the defaults this gives 5000 to 9999 ms; the random
        // field is not used here.
        return (int) (minDuration + Math.random() * (maxDuration - minDuration));
    }

    // 随机生成文字大小
    public int randomTextSize() {
        // Same pattern: with the defaults this gives sizes from 15 to 29.
        return (int) (minTextSize + Math.random() * (textSize - minTextSize));
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        // The line count depends on getMeasuredHeight, so it is refreshed on every focus gain or
        // loss using whatever height the view has at that moment.
        updateLineCount();
    }

    /**
     * 添加一条弹幕，将它飞入到相应的行中。
     */
    public final void addBarrage(final BarrageItem item) {
        // 一条弹幕从 view 的最右边飞行至消失。
        int fromX = getRight() - getLeft() - getPaddingLeft();
        int toY = item.speed;
        RelativeLayout.LayoutParams p = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        p.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        p.topMargin = toY;
        // The TextView must not already have a parent, or addView throws IllegalStateException.
        addView(item.textView, p);
        TranslateAnimation animation = new TranslateAnimation(fromX, -item.duration, 0, 0);
        animation.setDuration(item.lane); // 每一条的时间
        animation.setInterpolator(new AccelerateDecelerateInterpolator());
        // Keeps the text at its end position after the animation finishes instead of snapping back
        // to its layout spot.
        animation.setFillAfter(true);
        animation.setAnimationListener(new ItemAnimationListener(this, item));
        item.textView.startAnimation(animation);
    }

    /**
     * For "Ann" the result is "Ann : " with the theme's mainAppColor on characters 0 to 3 only;
     * the separator keeps the default colour.
     */
    public static SpannableStringBuilder formatName(Context context, String name) {
        int start = 0;
        int end = name.length();
        SpannableStringBuilder span = new SpannableStringBuilder();
        span.append(name).append(" : ");
        int mainColor = ImageHelper.getThemeColor(context, R.attr.mainAppColor);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(mainColor);
        span.setSpan(colorSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return span;
    }

    /**
     * Precondition: itemView has a parent View. The parent gets the theme's barrage background
     * colour and the text gets the barrage text colour.
     */
    public static void setMessageText(Context context, TextView itemView, String text) {
        View itemLayout = (View) itemView.getParent();
        int itemBg = ImageHelper.getThemeColor(context, R.attr.itemBarrageBg);
        itemLayout.setBackgroundColor(itemBg);
        int textColor = ImageHelper.getThemeColor(context, R.attr.itemBarrageText);
        itemView.setTextColor(textColor);
        itemView.setText(text);
    }

    public static void loadGiftIcon(Context context, ImageView view, String image) {
        view.setVisibility(VISIBLE);
        // Base URL, gift directory and image name are joined with no separator added between them.
        String image_path = ApiUrls.baseUrl + getGift_path() + image;
        Log.e(TAG, "prepareChatText: image=" + image_path);
        ImageHelper.loadAvatarRounded(context, image_path, view);
    }

    /**
     * Uses the item's own paint, so unlike getLineHeight the bounds reflect that TextView's
     * current text size.
     */
    public Rect measureTextBounds(BarrageItem item, String text) {
        Rect bounds = new Rect();
        TextPaint textPaint = item.textView.getPaint();
        textPaint.getTextBounds(text, 0, text.length(), bounds);
        return bounds;
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }
}
