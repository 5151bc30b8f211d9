/*
 * Single-line title label for tag groups, styled once at construction with the tag "TagTitle",
 * 13sp theme-colored text and left gravity, and carrying a list position that callers set and
 * read.
 */
package app.match.history;

import android.content.Context;

import androidx.appcompat.widget.AppCompatTextView;

import com.bocatsports.beta.R;

import app.util.ImageHelper;

public class TagTitleView extends AppCompatTextView {
    public int listPos;
    public Context context;

    public TagTitleView(Context context) {
        super(context, null);
        this.context = context;
        this.applyStyle();
    }

    public final void applyStyle() {
        this.setTag("TagTitle");
        this.setSingleLine(true);
        this.setTextSize(13.0F);
        this.setTextColor(ImageHelper.getThemeColor(this.context, R.attr.mainTextColor));
        // Padding is in raw pixels and gravity 3 is Gravity.LEFT.
        this.setPadding(6, 3, 6, 3);
        this.setGravity(3);
    }

    public int getListPos() {
        return this.listPos;
    }

    public void setListPos(int listPos) {
        this.listPos = listPos;
    }
}
