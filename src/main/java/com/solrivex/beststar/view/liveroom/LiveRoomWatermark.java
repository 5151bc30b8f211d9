/*
 * Watermark block for a live room, built from a data-bound layout. Its helpers fill or hide a text
 * line, and resize the icon and all the text views together.
 */
package com.solrivex.beststar.view.liveroom;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.bocatsports.beta.R;
import com.solrivex.beststar.modelnew.social_info.SocialInfoData;

import app.databinding.AbstractWatermarkBinding;

public class LiveRoomWatermark extends LinearLayout {

    public AbstractWatermarkBinding binding;
    public Context context;
    public SocialInfoData socialInfo;

    public LiveRoomWatermark(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // The view is inflated with no parent, so its root params are ignored and it is added here
        // at wrap-content size.
        View custom = LayoutInflater.from(getContext()).inflate(R.layout.live_room_watermark, null);
        this.addView(custom, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        binding = DataBindingUtil.bind(custom);

    }

    /**
     * Null or empty data hides the view. When strId is given, the data fills that string
     * resource's format argument, so a resource with one %s and data abc shows abc in that slot.
     * With a null strId, the data is shown as is.
     */
    public final void setItem(String data, TextView view, Integer strId) {
        if (TextUtils.isEmpty(data)) {
            view.setVisibility(GONE);
        } else {
            String settingText = strId != null ? context.getString(strId, data) : data;
            view.setText(settingText);
            view.setVisibility(VISIBLE);
        }
    }

    public void setNewHeight(int newHeight) {

        // The cast requires iconView to sit directly in a LinearLayout.
        LinearLayout.LayoutParams params = (LayoutParams) binding.iconView.getLayoutParams();

        // The width is twice the height, so a value of 40 gives an 80 by 40 icon.
        params.width = newHeight * 2;
        params.height = newHeight;
        binding.iconView.setLayoutParams(params);
    }

    public void setNewTextSize(int newSize) {
        // The one-argument setTextSize reads the value as scaled pixels, so all five texts follow
        // the user's font scale.
        binding.promoteText.setTextSize(newSize);
        binding.wechatText.setTextSize(newSize);
        binding.publicWechatName.setTextSize(newSize);
        binding.publicWechatContent.setTextSize(newSize);
        binding.qqText.setTextSize(newSize);
    }

}
