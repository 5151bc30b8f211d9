/*
 * Applies event lists loaded for WatchedVideoFragment by toggling its no-event placeholder and
 * handing the list to the fragment's EventAdapter.
 */
package app.library.ui;

import android.view.View;
import android.widget.LinearLayout;

import app.library.EventAdapter;
import com.solrivex.beststar.modelnew.event.EventBasic;

import java.util.ArrayList;

/**
 * Shows llNoEvent only for an empty list. An empty list still goes to
 * the adapter, so stale rows disappear.
 */
public final class EventListHandler implements WatchedVideoFragment.EventListCallback {
   public final WatchedVideoFragment fragment;

   /**
    * Relies on the fragment's onViewCreated having run, because the adapter read below is only
    * assigned there.
    */
   @Override
   public void onEventsLoaded(ArrayList<EventBasic> dealList) {
      LinearLayout noEventLayout;
      if (!dealList.isEmpty()) {
         noEventLayout = WatchedVideoFragment.getBinding(this.fragment).llNoEvent;
         noEventLayout.setVisibility(View.GONE);
      } else {
         noEventLayout = WatchedVideoFragment.getBinding(this.fragment).llNoEvent;
         noEventLayout.setVisibility(View.VISIBLE);
      }

      // The previous list object is emptied first, then the adapter adopts dealList by reference,
      // and notifyDataSetChanged redraws every row.
      EventAdapter eventAdapter = this.fragment.adapter;
      eventAdapter.events.clear();
      eventAdapter.events = dealList;
      eventAdapter.notifyDataSetChanged();
   }

   public EventListHandler(WatchedVideoFragment fragment) {
      this.fragment = fragment;
   }
}
