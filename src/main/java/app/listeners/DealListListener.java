/*
 * Callback run when More Video rooms arrive: it hides the activity's loading bar, gives the new
 * list to the deal adapter and then refreshes the adapter.
 */
package app.listeners;

import android.view.View;
import android.widget.ProgressBar;

import com.solrivex.beststar.activities.MoreVideoActivityNew;
import com.solrivex.beststar.modelnew.hot.RoomNew;

import java.util.ArrayList;

import app.home.SubCategoryAdapter;

/**
 * Hides the progress bar and shows the loaded rooms in the deal list.
 */
public final class DealListListener implements MoreVideoActivityNew.OnRoomsLoadedListener
{
    public final MoreVideoActivityNew activity;

    public DealListListener(MoreVideoActivityNew activity) {
        this.activity = activity;
    }

    @Override
    public void onRoomsLoaded(ArrayList<RoomNew> rooms) {
        ProgressBar progressBar = activity.loadingBar;
        progressBar.setVisibility(View.GONE);
        SubCategoryAdapter adapter = activity.dealAdapter;
        adapter.rooms.clear();
        // The adapter keeps the passed list itself, not a copy, so the caller's list and the
        // adapter share the same contents.
        adapter.rooms = rooms;
        adapter.notifyDataSetChanged();
    }
}
