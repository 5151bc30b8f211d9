/*
 * Shows a channel owner's banner image and description, each only when its argument is non-null.
 * The banner card is made visible first. The URL then goes through ImageHelper.ensureHttps and is
 * loaded with the theme's error placeholder and Glide's DiskCacheStrategy.ALL. A null argument
 * leaves that part at the visibility the layout gives it.
 */
package app.live.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bocatsports.beta.R;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import app.util.ImageHelper;

/**
 * 頻道簡介, 頻道主
 * app.live.widget.OwnerInfoView
 */
public class OwnerInfoView extends RelativeLayout {
  public OwnerInfoView(Context context, String ownerDesc, String ownerBanner) {
    super(context);

    View view = LayoutInflater.from(context).inflate(R.layout.tab_live_info_owner, null);
    addView(view, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);

    ImageView ivOwnwerBanner = view.findViewById(R.id.iv_owner_banner);
    TextView tvOwnerDesc = view.findViewById(R.id.tv_owner_description);

    if (ownerBanner != null) {
      view.findViewById(R.id.cv_owner_banner).setVisibility(VISIBLE);
      ownerBanner = ImageHelper.ensureHttps(ownerBanner);
      int placeHolderId = ImageHelper.getThemeResourceId(context, R.attr.videoOnError);
      ImageHelper.loadImage(context, ownerBanner, ivOwnwerBanner, placeHolderId, DiskCacheStrategy.ALL, false);
    }

    if (ownerDesc != null) {
      tvOwnerDesc.setVisibility(VISIBLE);
      tvOwnerDesc.setText(ownerDesc);
    }
  }
}
