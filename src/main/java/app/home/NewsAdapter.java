/*
 * Shows news headlines as single text lines, each made of a formatted date, the type name in 【】
 * brackets and the title. The item count is capped, so only the first few entries of the list are
 * ever bound. Each holder attaches a NewsClick to its title view.
 */
package app.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bocatsports.beta.R;
import com.solrivex.beststar.model.hot_news.NewsInfo;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import app.util.DateUtil;

public class NewsAdapter extends RecyclerView.Adapter<NewsAdapter.NewsViewHolder> {

    public final Context context;
    public final LayoutInflater inflater;
    public List<NewsInfo> news;

    public NewsAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        news = new ArrayList<>();
    }

    @Override
    public NewsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new NewsViewHolder(inflater.inflate(R.layout.item_news, parent, false));
    }

    @Override
    public void onBindViewHolder(NewsViewHolder holder, int position) {
        NewsInfo newsInfo = news.get(position);
        final Calendar c = Calendar.getInstance();
        c.add(Calendar.DATE, position);
        String types = newsInfo.getTypesName();
        String time = newsInfo.getTime();
        String title = newsInfo.getTitle();
        time = DateUtil.formatMonthDayDash(DateUtil.parseDateTime(time));
        // For a type "Football" and a title "Final", the line reads as the formatted date followed
        // by 【Football】Final.
        String summary = time + "【" + types + "】" + title;
        holder.titleText.setText(summary);
    }

    @Override
    public int getItemCount() {
        // The cap means seven entries give four rows, and two entries give two rows; entries past
        // the fourth are never bound.
        final int TOTAL_NEWS = 4;
        return news.size() <= TOTAL_NEWS ? news.size() : TOTAL_NEWS;
    }

    public class NewsViewHolder extends RecyclerView.ViewHolder {
        public final NewsAdapter adapter = NewsAdapter.this;

        public TextView titleText;

        public NewsViewHolder(View view) {
            super(view);

            titleText = view.findViewById(R.id.tv_home_news);
            titleText.setOnClickListener(new NewsClick(this));
        }
    }
}
