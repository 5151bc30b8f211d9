/*
 * Inflates the offline library layout into itself and passes clicks on its login text to a
 * LoginClickListener built from this view and its context.
 */
package com.solrivex.beststar.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.bocatsports.beta.R;

import app.ui2.LoginClickListener;

public class LibraryOffline extends LinearLayout {

    public LibraryOffline(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.layout_library_offline, this);
        findViewById(R.id.tv_login).setOnClickListener(new LoginClickListener(this, context));
    }

}
