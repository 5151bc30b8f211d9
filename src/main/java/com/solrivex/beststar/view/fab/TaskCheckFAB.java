package com.solrivex.beststar.view.fab;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.util.IntentHelper;

public class TaskCheckFAB extends FloatingActionButton {

    public Context context;

    public TaskCheckFAB(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // The listener field is declared below, but initializers run before this body, so it is
        // not null here.
        setOnClickListener(clickListener);
    }

    public View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // The context field is read at click time, after the constructor has set it.
            IntentHelper.openCreditTask(context, 0);
        }
    };
}
