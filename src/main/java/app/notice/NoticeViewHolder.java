/*
 * Group row of the notice list. It renders the notice title with an inline icon, a colored notice
 * label and clickable links, and switches background, padding and line mode between expanded and
 * collapsed. On each bind the adapter sets expanded, then calls bindNotice and then applyLayout.
 * Links come from two sources: Android's Linkify, and extractLinks, which adds https spans for
 * words containing ".vip". Touches on the text go to the live room screen, and clicks on the row
 * go to the adapter's listener.
 */
package app.notice;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.text.style.URLSpan;
import android.text.util.Linkify;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.util.AppUtils;
import app.util.AppState;
import com.bocatsports.beta.R;
import com.solrivex.beststar.modelnew.live_room.SpanLink;

import java.util.ArrayList;

public class NoticeViewHolder extends com.thoughtbot.expandablerecyclerview.viewholders.GroupViewHolder {

    /**
     * True when the adapter's mode is non-zero; only then do background, padding and divider
     * change with expanded.
     */
    public final boolean showToggle;
    public final Context context;
    /**
     * The adapter writes this before calling applyLayout; the holder itself never changes it.
     */
    public boolean expanded;
    public int textColor;
    public ImageView icon;
    public TextView content, action;
    public FrameLayout frame;
    public LinearLayout container;
    public LinearLayout titleRow;
    public ImageView urlIcon;
    public View divider;

    public NoticeViewHolder(Context context, View itemView, boolean _showToggle, View.OnClickListener _clickListener) {
        super(itemView);

        this.context = context;

        expanded = false;

        showToggle = _showToggle;

        // Resolves the secondTextColor theme attribute into textColor, which bindNotice uses to
        // tint the notice label.
        TypedValue typedValue = new TypedValue();
        context.getTheme().resolveAttribute(R.attr.secondTextColor, typedValue, true);
        textColor = typedValue.data;

        icon = (ImageView) itemView.findViewById(R.id.iv_notice_icon);
        content = (TextView) itemView.findViewById(R.id.tv_notice_msg);
        action = (TextView) itemView.findViewById(R.id.tv_notice_action);
        container = (LinearLayout) itemView.findViewById(R.id.ll_notice_main);
        frame = (FrameLayout) itemView.findViewById(R.id.frame_notice_main);
        titleRow = (LinearLayout) itemView.findViewById(R.id.ll_notice_title);
        urlIcon = (ImageView) itemView.findViewById(R.id.iv_notice_url);
        divider = itemView.findViewById(R.id.view_line);

        // Touches on the text go to RoomTouchListener, which asks the live room screen to close
        // its top panel.
        content.setOnTouchListener(new RoomTouchListener(this));

        itemView.setOnClickListener(_clickListener);
    }


    // Finds space-separated ".vip" hosts in the text and turns them into https links.
    public final ArrayList<SpanLink> extractLinks(String text) {
        ArrayList<SpanLink> list = new ArrayList<>();

        for (String word : text.split(" ")) {
            if (word.indexOf(".") > 0) {
                // indexOf finds the first occurrence, so a repeated word always maps to the
                // position where it first appears.
                int i = text.indexOf(word);
                if (word.contains(".vip")) {
                    list.add(new SpanLink(i, i + word.length(), "https://" + word + "/"));
                }
            }
        }

        Log.d("SPAN_URL", " " + list.size());

        return list;
    }

    public final void applyLayout() {
        if (expanded) {
            if (showToggle) {
                // Expanded togglable rows get notice_bg with 12dp top and 10dp bottom padding.
                container.setBackgroundResource(R.drawable.notice_bg);
                container.setPadding(0, AppUtils.dpToPx(12), 0, AppUtils.dpToPx(10));
            }

            if (urlIcon.getVisibility() == View.VISIBLE) {
                // Replaces the icon's layout params with a new 25dp square, which drops any
                // margins or weight set in the layout file.
                urlIcon.setLayoutParams(new LinearLayout.LayoutParams(AppUtils.dpToPx(25), AppUtils.dpToPx(25)));
            }

            boolean twoRows = AppState.isSmtv || AppState.isSmzb;
            // Both branches keep the title row horizontal. Only the line mode differs: multi-line
            // under the Smtv/Smzb flags, single line otherwise.
            if (twoRows) {
                titleRow.setOrientation(LinearLayout.HORIZONTAL);
                content.setSingleLine(false);
            } else {
                titleRow.setOrientation(LinearLayout.HORIZONTAL);
                content.setSingleLine(true);
            }
            // The divider is hidden when expanded, and in both states the frame's height is set to
            // wrap its content.
            divider.setVisibility(View.GONE);
            ((RecyclerView.LayoutParams) frame.getLayoutParams()).height = -2;
        } else {
            // Collapsed togglable rows show the divider and drop the bottom padding; other rows
            // hide the divider.
            if (showToggle) {
                container.setBackgroundResource(R.drawable.notice_bg_expand);
                container.setPadding(0, AppUtils.dpToPx(12), 0, 0);
                divider.setVisibility(View.VISIBLE);
            } else {
                divider.setVisibility(View.GONE);
            }

            // A collapsed row always wraps its text over several lines.
            content.setSingleLine(false);
            ((RecyclerView.LayoutParams) frame.getLayoutParams()).height = -2;
        }
    }

    public final void bindNotice(NoticeLinkGroup group, boolean hideUrlIcon) {
        String message = group.getTitle();
        // A null or empty title takes the fallback branch below.
        if (message != null && !message.equals("") && !message.isEmpty()) {
            // The text starts with a five-character placeholder and a space, then the notice word
            // and the message. So the icon covers 0 to 5 and the notice word starts at 6.
            String text = new StringBuilder("N_IMG ").append(context.getString(R.string.notice))
                    .append(" ").append(message).toString();

            // SPANNABLE makes getText return a Spannable that the spans below can be set on.
            content.setText(text, TextView.BufferType.SPANNABLE);

            Spannable span = (Spannable) content.getText();

            // addLinks returns true only when it found something to link, and in that case it also
            // gives the view a link movement method. The else branch sets that method itself.
            if (Linkify.addLinks(content, 15)) {

                URLSpan[] spans = span.getSpans(0, span.length(), URLSpan.class);
                // Each URLSpan is replaced by a fresh one with the same URL, range and flags.
                for (URLSpan spanUrl : spans) {
                    int begin = span.getSpanStart(spanUrl);
                    int end = span.getSpanEnd(spanUrl);
                    int flags = span.getSpanFlags(spanUrl);
                    span.removeSpan(spanUrl);

                    URLSpan newSpan = new URLSpan(spanUrl.getURL());

                    Log.d("SPAN_URL", new StringBuilder("Url: ").append(newSpan.getURL()).toString());

                    span.setSpan(newSpan, begin, end, flags);
                }

                // extractLinks computes its offsets on the full span text, placeholder included,
                // so they line up with span positions.
                ArrayList<SpanLink> linkList = extractLinks(span.toString());

                for (SpanLink link : linkList) {
                    URLSpan newSpan = new URLSpan(link.getUrl());

                    Log.d("SPAN_URL", new StringBuilder("Url: ").append(span.toString()).toString());

                    Log.d("SPAN_URL", "Url: " + newSpan.getURL() + " Start: " + link.getStart() + " End: " + link.getEnd());
                    Log.d("SPAN_URL", "Start: " + span.getSpanStart(newSpan.getURL()) + " End: " + span.getSpanEnd(newSpan.getURL()));

                    span.setSpan(newSpan, link.getStart(), link.getEnd(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }


            } else {

                // Without Linkify matches, the .vip spans are the only links, and the movement
                // method below is what lets them respond to taps.
                ArrayList<SpanLink> linkList = extractLinks(span.toString());

                for (SpanLink link : linkList) {
                    URLSpan newSpan = new URLSpan(link.getUrl());

                    Log.d("SPAN_URL", new StringBuilder("Url: ").append(span.toString()).toString());

                    Log.d("SPAN_URL", "Url: " + newSpan.getURL() + " Start: " + link.getStart() + " End: " + link.getEnd());
                    Log.d("SPAN_URL", "Start: " + span.getSpanStart(newSpan.getURL()) + " End: " + span.getSpanEnd(newSpan.getURL()));

                    span.setSpan(newSpan, link.getStart(), link.getEnd(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }

                content.setMovementMethod(LinkMovementMethod.getInstance());
            }

            Drawable drawable = context.getResources().getDrawable(R.drawable.ic_notice);
            // The bounds are 32 by 32 pixels and are not scaled for screen density.
            drawable.setBounds(0, 0, 32, 32);

            // "N_IMG" placeholder is replaced by the notice icon
            span.setSpan(new ImageSpan(drawable, ImageSpan.ALIGN_BASELINE), 0, 5,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            // Colors the notice word; for example, a two-character notice string gives a span from
            // 6 to 8.
            span.setSpan(new ForegroundColorSpan(textColor), 6, 6 + context.getString(R.string.notice).length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            content.setText(span);
            icon.setImageResource(R.drawable.ic_notice);
            action.setText(R.string.notice);
        } else {
            // An empty notice shows the default text with the social icon and the group-entry
            // label.
            content.setText(R.string.notice_default);
            icon.setImageResource(R.drawable.ic_social);
            action.setText(R.string.enter_group);
            // The URL icon is hidden only for plain notices (mode 0).
            if (hideUrlIcon) {
                urlIcon.setVisibility(View.GONE);
            }
        }
    }
}
