/*
 * Floating action button that opens the credit task screen through IntentHelper with argument 0
 * and paints its label as text. Its static drawWord is also used by AttendanceFAB to centre a word
 * on the button.
 */
package com.solrivex.beststar.view.fab;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.bocatsports.beta.R;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.util.IntentHelper;

public class TaskCheckFAB extends FloatingActionButton {

    public Context context;

    public TaskCheckFAB(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        setOnClickListener(clickListener);
    }

    /**
     * This initializer runs before the constructor body, so the listener is non-null when the
     * constructor attaches it.
     */
    public View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            IntentHelper.openCreditTask(context, 0);
        }
    };

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawWord(this, canvas, context.getString(R.string.credit_task));
    }

    /** Draws word across the middle of button, which has no icon art. */
    static void drawWord(View button, Canvas canvas, String word) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextAlign(Paint.Align.CENTER);
        // The size is 12 scaled pixels, so it follows the user's font scale. With scaledDensity 2,
        // the size is 24 px.
        paint.setTextSize(12 * button.getResources().getDisplayMetrics().scaledDensity);
        // The baseline is placed so that the text's vertical middle lands on the button's middle.
        // Ascent is negative, so with height 100, ascent -28 and descent 7, the baseline is (100 +
        // 28 - 7) / 2 = 60.5.
        canvas.drawText(word, button.getWidth() / 2f, (button.getHeight() - paint.ascent() - paint.descent()) / 2f, paint);
    }
}
