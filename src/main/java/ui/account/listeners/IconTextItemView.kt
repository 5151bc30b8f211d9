/*
 * A centered, single-line text item with an icon above its text, built from a triple of text
 * resource, top drawable resource and click action.
 */
package ui.account.listeners

import android.content.Context
import android.util.TypedValue
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import app.util.ImageHelper
import com.bocatsports.beta.R

class IconTextItemView(context: Context, content: Triple<Int, Int, () -> Unit>): AppCompatTextView(context, null, R.style.AccNewItems) {

    init {
        isSingleLine = true
        setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f)
        setTextColor(ImageHelper.getThemeColor(context, R.attr.mainTextColor))
        gravity = Gravity.CENTER
        setText(content.first)
        setCompoundDrawablesWithIntrinsicBounds(0, content.second, 0, 0)
        // The whole triple, not just its action, goes to the click listener.
        setOnClickListener(CallbackClickListener(content))
    }
}
