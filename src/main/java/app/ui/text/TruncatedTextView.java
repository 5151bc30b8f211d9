package app.ui.text;

import android.content.Context;
import android.util.AttributeSet;

import s.b.h.z_2;

public class TruncatedTextView extends z_2 {

    public TruncatedTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        // Text longer than six characters keeps its first six plus "...". For example, "abcdefgh"
        // becomes "abcdef...".
        int length = 6;
        text = text.length() > length ? text.toString().substring(0, length) + "..." : text.toString();

        super.setText(text, type);
    }
}
