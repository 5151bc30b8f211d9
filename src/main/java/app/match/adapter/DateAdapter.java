/*
 * Shows a list of dates and highlights the one at selectedIndex, using both the selected text
 * state and a selected background drawable. setDates replaces the contents, tries to keep the
 * highlight on a previously chosen date and then rebinds every row. Each bind picks one of two
 * looks from AppState.isAlternateStyle(): a dash-formatted month-day with per-position margins, or
 * separate month-day and weekday texts. Row taps go to a TabClickListener built with the tapped
 * view holder.
 */
package app.match.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bocatsports.beta.R;

import java.util.ArrayList;
import java.util.Date;

import app.util.AppUtils;
import app.util.AppState;
import app.util.DateUtil;

public class DateAdapter extends RecyclerView.Adapter {
    public final Context context;
    public final LayoutInflater inflater;
    /**
     * Index into dates of the highlighted row. It is only read during bind, so a change needs a
     * notify before it shows.
     */
    public int selectedIndex = 0;
    public View.OnClickListener onItemClickListener;
    /**
     * Owned by the adapter: setDates copies entries into it, so later changes to the caller's list
     * do not reach the rows.
     */
    public ArrayList<Date> dates;

    public DateAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        dates = new ArrayList<>();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_match_date, parent, false);
        return new DateViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        DateViewHolder viewHolder = (DateViewHolder) holder;
        Date date = dates.get(position);

        if (AppState.isAlternateStyle()) {
            ViewGroup.MarginLayoutParams lp= (ViewGroup.MarginLayoutParams) viewHolder.rootView.getLayoutParams();
            // The first row gets a 16dp left margin and the rest 6dp, with 8dp top and bottom.
            // Margins are set on every bind because recycled holders move between positions.
            lp.setMargins(position == 0 ? AppUtils.dpToPx(16) : AppUtils.dpToPx(6), AppUtils.dpToPx(8), AppUtils.dpToPx(6), AppUtils.dpToPx(8));
            viewHolder.rootView.setLayoutParams(lp);
            viewHolder.dateText.setText(DateUtil.formatMonthDayDash(date));
        } else {
            // A null date leaves both texts empty instead of being formatted.
            viewHolder.dateText.setText(date == null ? "" : DateUtil.monthDayFormat.format(date.getTime()));
            viewHolder.weekText.setVisibility(View.VISIBLE);
            viewHolder.weekText.setText(date == null ? "" : DateUtil.weekdayFormat.format(date.getTime()));
        }
        // Replaces the holder tag set in the constructor with the Integer position, so any code
        // reading the tag after a bind gets the position.
        viewHolder.itemView.setTag(position);
        if (position == selectedIndex) {
            selectedIndex = position;
            viewHolder.dateText.setSelected(true);
            viewHolder.weekText.setSelected(true);
        } else {
            // Clearing the selected state is needed because a recycled holder may still carry it
            // from a row that was highlighted.
            viewHolder.dateText.setSelected(false);
            viewHolder.weekText.setSelected(false);
        }

        ((LinearLayout) viewHolder.itemView).setBackground(position == selectedIndex ?
                context.getDrawable(R.drawable.border_theme_round_selected) :
                context.getDrawable(R.drawable.border_theme_round_unselected));
    }


    @Override
    public int getItemCount() {
        return dates.size();
    }

    /**
     * The old selection is kept unless savedDate is found in the new list. An index past the end
     * of the new list is reset to 0 first.
     */
    public void setDates(ArrayList<Date> dates, Date savedDate) {
        // Checks against the new list's size. For example, selectedIndex 5 with a new list of 3
        // dates becomes 0, and if savedDate is then found at index 2 the selection becomes 2.
        if (selectedIndex >= dates.size()) {
            selectedIndex = 0;
        }

        int foundIndex = -1; // -1 代表沒找到，維持原樣
        if (savedDate != null) {
            // 這裡才是重點：從新清單中，找出與存檔日期一模一樣的位置
            // ArrayList 的 indexOf 會使用 equals()，只要日期差 1 秒都找不到
            foundIndex = dates.indexOf(savedDate);
        }

        if (foundIndex != -1) {
            this.selectedIndex = foundIndex;
        }

        // 更新最新清單
        this.dates.clear();
        this.dates.addAll(dates);

        // Rebinds all rows so the highlight follows the new selectedIndex.
        notifyDataSetChanged();
    }

    public class DateViewHolder extends RecyclerView.ViewHolder {
        public final DateAdapter adapter = DateAdapter.this;
        public View rootView;
        public TextView dateText;
        public TextView weekText;

        public DateViewHolder(@NonNull View itemView) {
            super(itemView);
            rootView = itemView;

            dateText = itemView.findViewById(R.id.tv_date);
            weekText = itemView.findViewById(R.id.tv_date_name);

            itemView.setTag(this);
            itemView.setOnClickListener(new TabClickListener(this));
        }
    }
}
