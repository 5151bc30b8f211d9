/*
 * Offline panel for a live room. It inflates its layout into itself and keeps the profile image
 * and name views in public fields for callers to fill. Clicks on the mask image go to an
 * OfflineClickListener built with this panel.
 */
package com.solrivex.beststar.view.liveroom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bocatsports.beta.R;

import app.live.click.OfflineClickListener;

public class LiveRoomOffline extends LinearLayout {

    public ImageView profileImage;

    public Context context;
    public TextView nameView;

    public LiveRoomOffline(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        inflate(getContext(), R.layout.activity_live_room_offline, this);

        profileImage = findViewById(R.id.img_profile_offline);
        // The layout must contain this id, because the click listener is set directly on the
        // lookup result.
        ImageView m = findViewById(R.id.img_mask_back_offline);

        m.setOnClickListener(new OfflineClickListener(this));

        nameView = findViewById(R.id.tv_name_offline);

    }


}
