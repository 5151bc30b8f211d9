/*
 * Opens MoreHostActivityV2, started from the fragment's activity, when the host footer text is
 * tapped.
 */
package app.home2;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.solrivex.beststar.activities.MoreHostActivityV2;

public final class MoreHostClickListener implements View.OnClickListener {
    public final HomeMainFragment home;

    public MoreHostClickListener(HomeMainFragment homeMainFragment) {
        this.home = homeMainFragment;
    }

    @Override
    public final void onClick(View view) {
        Context context = this.home.getActivity();
        context.startActivity(new Intent(context, MoreHostActivityV2.class));
    }
}
