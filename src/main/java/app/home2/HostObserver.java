/*
 * Replaces the host adapter's contents with each emitted host list, or hides the host section when
 * the list is empty.
 */
package app.home2;

import androidx.lifecycle.Observer;

import java.util.ArrayList;

import app.library.HostAdapter;

public final class HostObserver<T> implements Observer<T> {
    public final HomeMainFragment home;

    public HostObserver(HomeMainFragment homeMainFragment) {
        this.home = homeMainFragment;
    }

    @Override
    public void onChanged(T value) {
        ArrayList arrayList = (ArrayList) value;
        // The adapter is left untouched here, so it keeps its previous hosts while the section is
        // hidden.
        if (arrayList.isEmpty()) {
            this.home.setHostVisibility(8);
            return;
        }
        this.home.setHostVisibility(0);
        HostAdapter hostAdapter = this.home.hostAdapter;
        // Clearing then adding refills the adapter's own list in place rather than swapping it.
        hostAdapter.hosts.clear();
        hostAdapter.hosts.addAll(arrayList);
        // notify the adapter's observers that the data set changed
        hostAdapter.notifyDataSetChanged();
    }
}
