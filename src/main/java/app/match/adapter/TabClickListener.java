/*
 * Moves the date-tab selection to the tapped row. When the index changes, the tapped texts are
 * marked selected, every row is rebound, and the adapter's onItemClickListener, if set, is called
 * with the tapped view.
 */
package app.match.adapter;

import android.view.View;

public final class TabClickListener implements View.OnClickListener {
  public final DateAdapter.DateViewHolder holder;

  public TabClickListener(DateAdapter.DateViewHolder holder) {
    this.holder = holder;
  }

  @Override
  public final void onClick(View v) {
    final DateAdapter.DateViewHolder holder = this.holder;
    final DateAdapter adapter = holder.adapter;
    final int oldPosition = adapter.selectedIndex;
    adapter.selectedIndex = holder.getAdapterPosition();
    // Re-tapping the already selected tab changes nothing and forwards no click.
    if (oldPosition != adapter.selectedIndex) {
      holder.dateText.setSelected(true);
      holder.weekText.setSelected(true);
      adapter.notifyDataSetChanged();
      final View.OnClickListener listener = adapter.onItemClickListener;
      if (listener != null) {
        listener.onClick(v);
      }
    }
  }
}
