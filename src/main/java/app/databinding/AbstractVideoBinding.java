/*
 * Base binding for a video layout whose constructor receives a loading animation, cover image,
 * mask, controls overlay, player view and five control text views, forwarding only the component,
 * root and local field count to ViewDataBinding; it declares no fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.exoplayer2.ui.PlayerView;

public abstract class AbstractVideoBinding extends ViewDataBinding {
  public AbstractVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView loadingAnimation, ImageView coverImage, View loadingMask,
      LinearLayout controlsOverlay, PlayerView player, TextView exoPlayPause, TextView exoRew,
      TextView exoFfwd, TextView exoLock, TextView exoFullScreen) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
