/*
 * Shows the news section and replaces the news adapter's items with each emitted list; an empty
 * list hides the whole bottom section instead.
 */
package app.home2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.lifecycle.Observer;

import java.util.ArrayList;

import app.databinding.AbstractHomeBinding;
import app.home.NewsAdapter;

public final class NewsObserver<T> implements Observer<T> {
    public final HomeMainFragment home;

    public NewsObserver(HomeMainFragment homeMainFragment) {
        this.home = homeMainFragment;
    }

    @Override
    public void onChanged(T value) {
        ArrayList arrayList = (ArrayList) value;
        if (arrayList.isEmpty()) {
            AbstractHomeBinding binding = this.home.dealBinding;
            LinearLayout linearLayout = binding.bottomLayout;
            // The adapter keeps its old items while hidden; the next non-empty emission replaces
            // them.
            linearLayout.setVisibility(View.GONE);
            return;
        }
        AbstractHomeBinding binding2 = this.home.dealBinding;
        LinearLayout linearLayout2 = binding2.bottomLayout;
        linearLayout2.setVisibility(View.VISIBLE);
        NewsAdapter newsAdapter = this.home.newsAdapter;
        // Clearing then adding refills the adapter's own list in place rather than swapping it.
        newsAdapter.news.clear();
        newsAdapter.news.addAll(arrayList);
        // notify the adapter's observers that the data set changed
        newsAdapter.notifyDataSetChanged();
    }
}
