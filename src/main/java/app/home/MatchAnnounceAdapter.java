/*
 * Binds match records to RecyclerView rows, showing league, team names and logos, scores, a
 * formatted time and a status badge chosen from the match status string. setMatches refills the
 * shared list in place and dispatches a DiffUtil result, so only changed rows are notified and
 * rebound. Each holder sends clicks on its details, team and status views to one MatchClick.
 * subscribeMatch checks login first, then sends a reservation request whose response goes to
 * MatchSubscriber along with the adapter and the row position.
 */
package app.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.AdapterListUpdateCallback;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.bocatsports.beta.R;
import com.solrivex.beststar.modelnew.match.MatchDataNew;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import app.callback.title.TitleCallback;
import app.util.AppConstants;
import app.util.DateUtil;
import app.util.ImageHelper;
import app.util.MatchDiffCallback;
import app.util.ParamUtils;
import app.util.SessionManager;
import app.net.ProgressObserver;
import app.net.RequestHelper;

public class MatchAnnounceAdapter extends RecyclerView.Adapter<MatchAnnounceAdapter.MatchViewHolder> {

    /**
     * setMatches clears and refills this same list object rather than replacing it, so
     * getItemCount and onBindViewHolder read the new contents once the diff is dispatched.
     */
    public List<MatchDataNew> matches;
    public TitleCallback clickListener;
    public final Context context;
    public final LayoutInflater inflater;

    public MatchAnnounceAdapter(Context context, TitleCallback clickListener) {
        this.context = context;
        this.clickListener = clickListener;
        inflater = LayoutInflater.from(context);
        matches = new ArrayList<>();
    }

    @Override
    public MatchViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MatchViewHolder(inflater.inflate(R.layout.item_home_announce_new, parent, false));
    }

    @Override
    public void onBindViewHolder(MatchViewHolder holder, int position) {
        MatchDataNew match = matches.get(position);

        holder.leagueText.setText(ParamUtils.orEmpty(match.getLname()));
        holder.homeNameText.setText(ParamUtils.orEmpty(match.getHname()));
        holder.awayNameText.setText(ParamUtils.orEmpty(match.getAname()));
        ImageHelper.loadTeamLogo(context, match.getHicon(), holder.homeIcon);
        ImageHelper.loadTeamLogo(context, match.getAicon(), holder.awayIcon);

        // Both scores are shown only when both totals exist. INVISIBLE keeps the views' layout
        // space, so the row does not shift between matches with and without scores.
        if (match.getSolarApi() == null || match.getSolarApi().getHTotalScore() == null || match.getSolarApi().getATotalScore() == null) {
            holder.awayScoreText.setVisibility(View.INVISIBLE);
            holder.homeScoreText.setVisibility(View.INVISIBLE);
        } else {
            holder.awayScoreText.setVisibility(View.VISIBLE);
            holder.homeScoreText.setVisibility(View.VISIBLE);
            // Integer.toString takes an int, so these boxed totals are unboxed here; the null
            // checks above keep that from throwing.
            String away = Integer.toString(match.getSolarApi().getATotalScore());
            String home = Integer.toString(match.getSolarApi().getHTotalScore());
            holder.awayScoreText.setText(away);
            holder.homeScoreText.setText(home);
        }

        Date date = DateUtil.parseDateTime(match.getTime());
        String formatted = DateUtil.formatMonthDayTime(date);
        holder.timeText.setText(formatted);
        String matchStatus = match.getMatchStatus();
        String text = AppConstants.followText;
        // The finished status hides the status text, icon, live animation and background. A status
        // not listed here leaves the status views as the recycled holder last had them.
        if ("结束".equals(matchStatus)) {
            holder.statusText.setVisibility(View.GONE);
            holder.liveMarkAnimation.setVisibility(View.GONE);
            holder.statusIcon.setVisibility(View.GONE);
            holder.statusLayout.setBackgroundResource(0);
        } else if ("预订".equals(matchStatus) || "预定".equals(matchStatus)) {
            holder.statusIcon.setImageResource(R.drawable.ic_subscription);
            setStatusViews(holder, View.GONE, View.VISIBLE, R.string.follow, R.attr.mainTextColor, R.drawable.announce_not_follow);
        } else if ("已预订".equals(matchStatus) || "已预定".equals(matchStatus)) {
            holder.statusIcon.setImageResource(R.drawable.ic_subscripted);
            setStatusViews(holder, View.GONE, View.VISIBLE, R.string.followed, R.attr.mainAppColor, R.drawable.announce_is_follow);
        } else if ("播放中".equals(matchStatus) || "直播中".equals(matchStatus)) {
            setStatusViews(holder, View.VISIBLE, View.GONE, R.string.status_live, R.attr.home_match_announce_live_text, R.drawable.announce_live);
        }
    }

    @Override
    public int getItemCount() {
        return matches.size();
    }

    /**
     * The old contents are copied before clearing because matches is cleared in place; without the
     * copy the diff would compare the new list with itself and dispatch no changes. For example,
     * old [A, B] and new [B, C] yield a removal of A and an insertion of C, with detectMoves
     * enabled for reordering.
     */
    public void setMatches(List<MatchDataNew> newMatches) {
        List<MatchDataNew> oldMatches = new ArrayList<>(this.matches);
        matches.clear();
        matches.addAll(newMatches);

        MatchDiffCallback diffCallback = new MatchDiffCallback(oldMatches, this.matches);
        DiffUtil.DiffResult matchResult = DiffUtil.calculateDiff(diffCallback, true);
        matchResult.dispatchUpdatesTo(new AdapterListUpdateCallback(this));
    }

    /**
     * liveAnim and icon are View visibility constants, text is a string resource and background a
     * drawable resource, while color is a theme attribute that getThemeColor resolves against the
     * context.
     */
    public final void setStatusViews(MatchViewHolder holder, int liveAnim, int icon, int text, int color, int background) {
        holder.liveMarkAnimation.setVisibility(liveAnim);
        holder.statusIcon.setVisibility(icon);
        // a recycled holder may still have the status hidden from a finished match
        holder.statusText.setVisibility(View.VISIBLE);
        holder.statusText.setText(text);
        holder.statusText.setTextColor(ImageHelper.getThemeColor(context, color));
        holder.statusLayout.setBackgroundResource(background);
    }

    public class MatchViewHolder extends RecyclerView.ViewHolder {
        /**
         * Exposes the enclosing adapter to code that is handed only this holder.
         */
        public final MatchAnnounceAdapter adapter = MatchAnnounceAdapter.this;

        public LinearLayout detailsLayout;
        public TextView timeText;
        public TextView leagueText;
        public ImageView homeIcon;
        public TextView homeNameText;
        public TextView homeScoreText;
        public ImageView awayIcon;
        public TextView awayNameText;
        public TextView awayScoreText;
        public LinearLayout statusLayout;
        public TextView statusText;
        public ImageView statusIcon;
        public LottieAnimationView liveMarkAnimation;

        public MatchViewHolder(View view) {
            super(view);

            detailsLayout = view.findViewById(R.id.ll_match_details);
            timeText = view.findViewById(R.id.tv_time);
            leagueText = view.findViewById(R.id.tv_league);
            homeIcon = view.findViewById(R.id.iv_h_team);
            homeNameText = view.findViewById(R.id.tv_h_team);
            homeScoreText = view.findViewById(R.id.tv_h_score);
            awayIcon = view.findViewById(R.id.iv_a_team);
            awayNameText = view.findViewById(R.id.tv_a_team);
            awayScoreText = view.findViewById(R.id.tv_a_score);
            statusLayout = view.findViewById(R.id.ll_match_status);
            statusText = view.findViewById(R.id.tv_status);
            statusIcon = view.findViewById(R.id.iv_status);
            liveMarkAnimation = view.findViewById(R.id.anim_live_mark);

            // One listener is built per holder and shared by six views; it is created once at
            // construction, not on each bind, so it cannot capture a bound position.
            MatchClick click = new MatchClick(this);
            detailsLayout.setOnClickListener(click);
            homeNameText.setOnClickListener(click);
            homeIcon.setOnClickListener(click);
            awayNameText.setOnClickListener(click);
            awayIcon.setOnClickListener(click);
            statusLayout.setOnClickListener(click);
        }
    }

    /**
     * Static, with the adapter passed in explicitly. When the user is not logged in, a dialog is
     * shown and no request is sent. The position travels with the subscriber so the response can
     * be tied back to the row.
     */
    public static void subscribeMatch(MatchAnnounceAdapter adapter, String matchId, String sid,
            final int position, Context context) {
        if (!SessionManager.isLoggedIn()) {
            ImageHelper.showConfirmDialog(context, R.string.dialog_title_notlogin, R.string.login_reminder);
            return;
        }

        RequestHelper.reserveMatch2(new ProgressObserver<>(context, new MatchSubscriber(adapter,
                position, sid, context), false), matchId, sid);
    }
}
