/*
 * Opens MoreVideoActivityNew for one hot-room group, passing the group's live type id and title as
 * extras. Taps that isDoubleClick reports as repeats are ignored.
 */
package app.home2;

import android.content.Intent;
import android.view.View;

import com.solrivex.beststar.activities.MoreVideoActivityNew;

import app.util.AppConstants;
import app.util.AppUtils;

public final class VideoMoreClickListener implements View.OnClickListener {
    public final HomeMainFragment home;
    /**
     * Captured when the section is built, so each "more" link carries its own group's values.
     */
    public final Integer liveTypeId;
    public final String title;

    public VideoMoreClickListener(HomeMainFragment homeMainFragment, Integer liveTypeId, String title) {
        this.home = homeMainFragment;
        this.liveTypeId = liveTypeId;
        this.title = title;
    }

    @Override
    public final void onClick(View view) {
        if (!AppUtils.isDoubleClick()) {
            Intent intent = new Intent(this.home.getContext(), MoreVideoActivityNew.class);
            // An Integer argument resolves to the Serializable overload of putExtra, so a null id
            // is stored without unboxing.
            intent.putExtra(AppConstants.liveTypeIdKey, this.liveTypeId);
            intent.putExtra(AppConstants.titleKey, this.title);
            this.home.startActivity(intent);
        }
    }
}
