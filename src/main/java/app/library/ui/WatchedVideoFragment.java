/*
 * Hosts the event list. onCreateView inflates and binds the layout, and onViewCreated builds the
 * RecyclerView with EventAdapter, colours the refresh spinner and creates an EventPresenter that
 * reports back through EventListHandler. A pull-to-refresh asks the presenter for events again,
 * and onDestroy clears the presenter's disposables. Because binding, adapter and presenter are
 * only filled in these later callbacks, everything that uses them relies on that callback order.
 */
package app.library.ui;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.library.EventAdapter;
import app.client.main.databinding.FragmentLibraryEventBinding;
import app.feed.EventPresenter;
import app.util.ImageHelper;
import com.bocatsports.beta.R;
import com.solrivex.beststar.modelnew.event.EventBasic;

import java.util.ArrayList;

/**
 * Lists events in a swipe-to-refresh RecyclerView. The presenter is created only in onViewCreated,
 * so the refresh listener and onDestroy() both depend on that having run.
 */
public final class WatchedVideoFragment extends Fragment {
   /**
    * Set in onCreateView and read by EventListHandler through getBinding.
    */
   public FragmentLibraryEventBinding binding;
   public EventAdapter adapter;
   /**
    * Built once per fragment instance in the constructor, so the same listener is reattached each
    * time the view is recreated.
    */
   public final SwipeRefreshLayout.OnRefreshListener refreshListener;
   public EventPresenter presenter;

   public WatchedVideoFragment() {
      this.refreshListener = new SwipeRefreshLayout.OnRefreshListener() {
         @Override
         public final void onRefresh() {
            EventPresenter eventPresenter = WatchedVideoFragment.this.presenter;
            eventPresenter.loadEvents();
            // Stop the refresh indicator after a second if it is still running
            new Handler().postDelayed(new Runnable() {
               @Override
               public final void run() {
                  SwipeRefreshLayout refreshLayout = WatchedVideoFragment.getBinding(WatchedVideoFragment.this).watchedRefresh;
                  // EventListHandler never touches the spinner, so this delayed check is what
                  // stops it.
                  if (refreshLayout.isRefreshing()) {
                     refreshLayout = WatchedVideoFragment.getBinding(WatchedVideoFragment.this).watchedRefresh;
                     refreshLayout.setRefreshing(false);
                  }

               }
            }, 1000L);
         }
      };
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      View v = inflater.inflate(R.layout.fragment_library_event, container, false);
      // DataBindingUtil.bind attaches the generated binding to the inflated root; inflating with
      // attachToRoot false leaves adding the view to the container.
      ViewDataBinding dealBind = DataBindingUtil.bind(v);
      this.binding = (FragmentLibraryEventBinding) dealBind;
      return v;
   }

   @Override
   public void onDestroy() {
      super.onDestroy();
      EventPresenter eventPresenter = this.presenter;
      // presenter is only assigned in onViewCreated, so this relies on the view having been
      // created before destroy.
      eventPresenter.disposables.clear();
   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      RecyclerView recyclerView = this.binding.rvWatchedVideo;
      // The 1 is vertical orientation, and false keeps items in normal, non-reversed order.
      recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), 1, false));
      Context context = getContext();
      this.adapter = new EventAdapter(context);
      recyclerView = this.binding.rvWatchedVideo;
      recyclerView.setAdapter(this.adapter);
      this.binding.watchedRefresh.setOnRefreshListener(this.refreshListener);
      // The spinner colour is resolved from the theme attribute mainAppColor.
      this.binding.watchedRefresh.setColorSchemeColors(ImageHelper.getThemeColor(getContext(), R.attr.mainAppColor));
      WatchedVideoFragment.EventListCallback callback = new EventListHandler(this);
      // Created last, after the adapter exists, because its callback writes straight into this
      // fragment's adapter.
      this.presenter = new EventPresenter(callback);
   }

   /**
    * Static accessor that the handler classes use to reach the fragment's binding.
    */
   public static final FragmentLibraryEventBinding getBinding(WatchedVideoFragment fragment) {
      return fragment.binding;
   }

   public interface EventListCallback {
      void onEventsLoaded(ArrayList<EventBasic> eventList);
   }
}
