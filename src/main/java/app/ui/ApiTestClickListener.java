/*
 * Click handler for one row of the API test list. It resets the row's icon to a loading image and
 * its duration to dashes, then asks RunApiTestKt.show to run the matching test and fill that same
 * icon and text view.
 */
package app.ui;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bocatsports.beta.R;
import com.solrivex.beststar.ApiTestActivity;
import com.solrivex.beststar.model.RunApiTestKt;

public final class ApiTestClickListener implements View.OnClickListener {
  public ApiTestClickListener(ApiTestActivity.TestUrlAdapter adapter,
      ApiTestActivity.TestUrlAdapter.ItemViewHolder holder, int apiStatusBegin) {
    this.adapter = adapter;
    this.holder = holder;
    this.apiStatusBegin = apiStatusBegin;
  }

  public final ApiTestActivity.TestUrlAdapter adapter;
  public final ApiTestActivity.TestUrlAdapter.ItemViewHolder holder;
  public final int apiStatusBegin;

  @Override
  public final void onClick(View view) {
    holder.imageView.setImageResource(R.drawable.ic_loading);
    TextView textView = holder.durationView;
    textView.setText("--");
    Context context = adapter.context;
    // show() has no endpoint at 13: rows from "/video/comments/{id}" on are its positions 14 and up.
    int i = apiStatusBegin < 13 ? apiStatusBegin : apiStatusBegin + 1;
    ImageView imageView = holder.imageView;
    TextView textView2 = holder.durationView;
    RunApiTestKt.show(context, i, imageView, textView2, adapter.testUrl);
  }
}
