/*
 * Sets up the collection variant of the library screen. initViews compares the collection key
 * constant with itself, so collectionType is always true here; it then shows the title and tabs.
 * onViewCreated runs the base pager setup and then marks the user as logged in, which hides the
 * offline layout. findCachedView memoises findViewById results per id in a lazily created map, and
 * onDestroyView empties that map so the next layout is searched afresh.
 */
package app.library.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import app.util.AppConstants;
import com.bocatsports.beta.R;
import com.google.android.material.tabs.TabLayout;
import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

public final class CollectionLibraryFragment extends LibraryBaseFragment {
   public HashMap viewCache;

   @Override
   public void initViews(View view, Bundle savedInstanceState) {
      String type = AppConstants.collectionTypeKey;
      this.collectionType = Intrinsics.areEqual(type, AppConstants.collectionTypeKey);
      this.hideToolbar();
      TextView title = this.tvBaseTitle;
      title.setVisibility(View.VISIBLE);
      title = this.tvBaseTitle;
      title.setText(R.string.home_btn_collection);
      TabLayout tabs = this.tabLayout;
      tabs.setVisibility(View.VISIBLE);
      this.updateTabColors(false);
   }

   @Override
   public View findCachedView(int id) {
      if (this.viewCache == null) {
         this.viewCache = new HashMap();
      }

      // A stored null counts as a miss, so an id absent from the layout is searched again on every
      // call.
      View view = (View) this.viewCache.get(id);
      if (view == null) {
         View root = this.getView();
         // There is nothing to search before the view exists or after it is destroyed, so null is
         // returned and nothing is cached.
         if (root == null) {
            return null;
         }

         view = root.findViewById(id);
         this.viewCache.put(id, view);
      }

      return view;
   }

   @Override
   public void clearViewCache() {
      HashMap cache = this.viewCache;
      if (cache != null) {
         cache.clear();
      }

   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
      this.clearViewCache();
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      super.onViewCreated(view, savedInstanceState);
      this.updateLoginState(true);
   }
}
