/*
 * Floating action button with no icon art that paints a localized attend prompt over its face and
 * passes clicks to an AttendanceClick built with the button itself. Field initializers run before
 * the constructor body, so clickListener already exists when setOnClickListener is called.
 */
package com.solrivex.beststar.view.fab;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import com.bocatsports.beta.R;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import ui.fab.listeners.AttendanceClick;

public class AttendanceFAB extends FloatingActionButton {

    public Context context;

    public AttendanceFAB(Context context, AttributeSet attrs) {
        super(context, attrs);
        self = this;
        this.context = context;
        setOnClickListener(clickListener);
    }

    public AttendanceFAB self;
    public View.OnClickListener clickListener = new AttendanceClick(this);

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        TaskCheckFAB.drawWord(this, canvas, context.getString(R.string.click_to_attend));
    }
}
