/*
 * Status badge that shows either an animated live mark or a static image; the look depends on the
 * AppState.isSmzb and isSmtv flags. Callers choose the state with showLiveMark or showEyeIcon.
 */
package com.solrivex.beststar.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.bocatsports.beta.R;

import app.util.AppState;

public class StatusView extends ConstraintLayout {

    public ImageView statusImage;
    public LottieAnimationView liveMark;

    public StatusView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        inflate(context, R.layout.layout_status_view, this);
        statusImage = findViewById(R.id.iv_status_show);
        liveMark = findViewById(R.id.anim_live_mark);
    }

    public void showLiveMark() {
        // With either flag set, the live state uses the Lottie animation; otherwise it hides the
        // animation and shows the static live drawable.
        if(AppState.isSmzb || AppState.isSmtv) {
            statusImage.setVisibility(GONE);
            liveMark.setVisibility(VISIBLE);
        }
        else {
            statusImage.setVisibility(VISIBLE);
            liveMark.setVisibility(GONE);
            statusImage.setImageResource(R.drawable.video_live_sign);
        }
    }

    public void showEyeIcon() {
        // Both branches end the same way: the animation is hidden and the image is shown with the
        // eye drawable.
        if(AppState.isSmzb || AppState.isSmtv) {
            liveMark.setVisibility(GONE);
            statusImage.setVisibility(VISIBLE);
        }
        else {
            statusImage.setVisibility(VISIBLE);
            liveMark.setVisibility(GONE);
        }
        statusImage.setImageResource(R.drawable.ic_eye_video);
    }

}
