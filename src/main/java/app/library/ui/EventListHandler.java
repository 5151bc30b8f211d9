package app.library.ui;

import android.widget.LinearLayout;

import app.library.EventAdapter;
import com.solrivex.beststar.modelnew.event.EventBasic;

import java.util.ArrayList;

/**
 * Shows llNoEvent only for an empty list (8 is GONE, 0 is VISIBLE). An empty list still goes to
 * the adapter, so stale rows disappear.
 */
public final class EventListHandler implements WatchedVideoFragment.EventListCallback {
   public final WatchedVideoFragment fragment;

   @Override
   public void onEventsLoaded(ArrayList<EventBasic> dealList) {
      LinearLayout noEventLayout;
      if (!dealList.isEmpty()) {
         noEventLayout = WatchedVideoFragment.getBinding(this.fragment).llNoEvent;
         noEventLayout.setVisibility(8);
      } else {
         noEventLayout = WatchedVideoFragment.getBinding(this.fragment).llNoEvent;
         noEventLayout.setVisibility(0);
      }

      EventAdapter eventAdapter = this.fragment.adapter;
      eventAdapter.events.clear();
      // The adapter keeps dealList itself, not a copy.
      eventAdapter.events = dealList;
      eventAdapter.notifyDataSetChanged();
   }

   public EventListHandler(WatchedVideoFragment fragment) {
      this.fragment = fragment;
   }
}
