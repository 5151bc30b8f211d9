/*
 * Lists league groups as selectable title cards and tracks which one is selected. onBindViewHolder
 * colors the card at selectedIndex with the selected theme colors and all other cards with the
 * normal ones. It also gives the first and last cards wider outer margins. Each GroupHolder
 * attaches a GroupClickListener, which changes selectedIndex and uses the stored listener.
 */
package app.league.board;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bocatsports.beta.R;
import com.solrivex.beststar.modelnew.league_match.LeagueGroupInfo;
import com.solrivex.beststar.view.home.LeagueBoard;

import java.util.ArrayList;

import app.util.AppUtils;
import app.util.ImageHelper;
import app.util.ParamUtils;

public class GroupAdapter extends RecyclerView.Adapter {

    public final LayoutInflater inflater;
    public Context context;
    /**
     * Starts empty, and nothing in this class adds to it, so it has to be filled from outside
     * before any rows appear.
     */
    public ArrayList<LeagueGroupInfo> groups;
    /**
     * Starts at 0, so the first group shows as selected before any click; GroupClickListener
     * rewrites it.
     */
    public int selectedIndex;
    public LeagueBoard.Listener listener;

    public GroupAdapter(Context context, LeagueBoard.Listener listener) {
        inflater = LayoutInflater.from(context);
        this.context = context;
        groups = new ArrayList<>();
        selectedIndex = 0;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return groups.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new GroupHolder(inflater.inflate(R.layout.item_league_group, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        GroupHolder groupHolder = (GroupHolder) holder;
        LeagueGroupInfo item = groups.get(position);
        groupHolder.titleText.setText(ParamUtils.orEmpty(item.getGroup()));
        // Example in dp: the first card gets 14 left and 8 right, middle cards get 0 and 8, and
        // the last card gets 0 and 14. A single group takes only the first-card margins, because
        // position 0 is checked first.
        if (position == 0) {
            setGroupMargins(groupHolder, 14, 8);
        } else if (position == groups.size() - 1) {
            setGroupMargins(groupHolder, 0, 14);
        } else {
            setGroupMargins(groupHolder, 0, 8);
        }
        if (selectedIndex == position) {
            groupHolder.titleText.setTextColor(ImageHelper.getThemeColor(context, R.attr.mainTextColor));
            groupHolder.card.setCardBackgroundColor(ImageHelper.getThemeColor(context, R.attr.main_group_bg_selected));
        } else {
            groupHolder.titleText.setTextColor(ImageHelper.getThemeColor(context, R.attr.main_group_text));
            groupHolder.card.setCardBackgroundColor(ImageHelper.getThemeColor(context, R.attr.main_group_bg));
        }
    }

    public final void setGroupMargins(GroupHolder holder, int left, int right) {
        // The card's layout params are edited in place, with the dp values converted to pixels
        // through AppUtils.dpToPx.
        ViewGroup.MarginLayoutParams params = (RecyclerView.LayoutParams) holder.card.getLayoutParams();
        params.leftMargin = AppUtils.dpToPx(left);
        params.rightMargin = AppUtils.dpToPx(right);
    }

    public class GroupHolder extends RecyclerView.ViewHolder {

        public CardView card;
        public TextView titleText;
        // outer adapter, read by the click listener
        final GroupAdapter adapter = GroupAdapter.this;

        public GroupHolder(View v) {
            super(v);
            card = v.findViewById(R.id.cv_group_title);
            titleText = v.findViewById(R.id.tv_group_title);
            v.setOnClickListener(new GroupClickListener(this));
        }
    }
}
