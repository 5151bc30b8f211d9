/*
 * Compact single-line label whose text color and background are chosen once at construction from a
 * hosted flag and a style code, and whose text is cut to five characters plus an ellipsis.
 */
package app.match.history;

import android.content.Context;
import android.widget.TextView;

import com.bocatsports.beta.R;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import app.util.ImageHelper;

public class HostTagView extends AppCompatTextView {
    /**
     * Kept after construction because FollowClickListener reads it on each click.
     */
    public boolean isHosted;
    public Context context;

    public HostTagView(Context context, boolean isHosted, int setMenu) {
        super(context, null);
        this.context = context;
        this.isHosted = isHosted;
        setSingleLine(true);
        // Unit 1 is TypedValue.COMPLEX_UNIT_SP, so the size is 12sp; the padding is raw pixels and
        // gravity 17 is Gravity.CENTER.
        setTextSize(1, 12.0F);
        setPadding(9, 0, 9, 0);
        setGravity(17);
        if (isHosted) {
            // Only codes 1, 2 and 3 set a style; any other code leaves the default text color and
            // no background.
            switch (setMenu) {
                case 1:
                    setTextColor(ContextCompat.getColor(context, R.color.solarWhiteFF));
                    this.setBackgroundResource(R.drawable.match_host_tv_normal);
                    break;
                case 2:
                    setTextColor(ContextCompat.getColor(context, R.color.solarGrey33));
                    setBackgroundResource(R.drawable.match_host_tv_robot);
                    break;
                case 3:
                    setTextColor(ContextCompat.getColor(context, R.color.solarWhiteFF));
                    setBackgroundResource(R.drawable.match_host_tv_no_host);
            }
        } else {
            setTextColor(ImageHelper.getThemeColor(context, R.attr.mainTextColor));
            setBackgroundResource(R.drawable.match_host_tv_offline);
        }

    }

    @Override
    public void setText(CharSequence text, TextView.BufferType type) {
        // Example: "ABCDEFG" (seven characters) becomes "ABCDE..."; five or fewer characters are
        // kept as they are, and any spans are dropped because the text is passed on as a plain
        // String.
        if (text.length() > 5) {
            text = text.toString().substring(0, 5) + "...";
        }
        super.setText(text.toString(), type);
    }


}
