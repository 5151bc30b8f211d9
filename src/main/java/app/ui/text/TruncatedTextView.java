/*
 * Cuts text longer than six characters to its first six characters plus "...", so "abcdefgh"
 * becomes "abcdef...". Shorter text is kept, but it is converted to a plain String, so any styling
 * spans are dropped.
 */
package app.ui.text;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class TruncatedTextView extends AppCompatTextView {

    public TruncatedTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        int length = 6;
        text = text.length() > length ? text.toString().substring(0, length) + "..." : text.toString();

        super.setText(text, type);
    }
}
