/*
 * Selectable single-line chip showing "first - second", styled by its selected flag.
 * getDisplayName selects the chip, restyles it and writes its name and value into the shared
 * FilterState as type and sort filters before returning the text. refreshDesign reapplies the
 * style once selected has been changed elsewhere.
 */
package app.match.history;

import android.content.Context;

import com.bocatsports.beta.R;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import app.util.AppUtils;
import app.util.FilterState;
import app.util.ImageHelper;

public class TagChip extends AppCompatTextView {
    public String name;
    public String displayText;
    public String value;
    public boolean selected;
    public int listPos;
    public Context context;

    public TagChip(Context context, String name, String first, String value, String second, boolean selected) {
        super(context, null);
        this.context = context;
        this.name = name;
        // Example: first "A" and second "B" give "A - B"; name and value are stored apart for
        // filtering.
        this.displayText = first + " - " + second;
        this.value = value;
        this.selected = selected;
        this.setTag("Tag");
        this.setSingleLine(true);
        this.setTextSize(13.0F);
        // Padding is 12dp sideways and 5dp top and bottom; size 13 uses the default sp unit, and
        // gravity 17 is Gravity.CENTER.
        this.setPadding(AppUtils.dpToPx(12), AppUtils.dpToPx(5), AppUtils.dpToPx(12), AppUtils.dpToPx(5));
        this.setGravity(17);
        this.setDesign(selected);
    }

    /**
     * Despite its getter name, each call selects this chip and overwrites the global filters;
     * nothing here deselects other chips.
     */
    public String getDisplayName() {
        this.selected = true;
        this.setDesign(true);
        FilterState.typeFilter = this.name;
        FilterState.sortFilter = this.value;
        return this.displayText;
    }

    private void setDesign(boolean on) {
        if (on) {
            this.setTextColor(ImageHelper.getThemeColor(this.context, R.attr.mainAppColor));
            this.setBackgroundResource(R.drawable.tag_selected);
        } else {
            this.setTextColor(ContextCompat.getColor(this.context, R.color.solarGrey66));
            this.setBackgroundResource(R.drawable.tab_unselected);
        }
    }

    public void refreshDesign() {
        this.setDesign(this.selected);
    }

    public int getListPos() {
        return this.listPos;
    }

    @Override
    public boolean isSelected() {
        return this.selected;
    }


    public void setListPos(int listPos) {
        this.listPos = listPos;
    }
}
