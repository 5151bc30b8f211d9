/*
 * Match history section that inflates its layout, picks a sport-specific empty image and wires
 * pull-to-refresh. setGameResult either shows the empty panel or fills a sticky-header list
 * through MatchHistoryAdapter, keeping the loading panel visible until LoadingHider hides it.
 * ScrollRefreshToggleListener allows refresh only while the list sits at its top, and a refresh
 * goes to RefreshListener, which calls the callback's showEmpty and later stops the spinner
 * through StopRefreshRunnable.
 */
package app.match.history;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bocatsports.beta.R;
import com.solrivex.beststar.modelnew.history.MatchDetailData;

import java.util.ArrayList;

import app.callback.history.MatchDetailCallback;
import app.history.adapter.MatchHistoryAdapter;
import app.util.ImageHelper;
import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

@SuppressLint("ViewConstructor")
public class MatchHistoryView extends RelativeLayout {
    public MatchDetailCallback callback;
    public Context context;
    public int sportType;
    public SwipeRefreshLayout swipeRefresh;

    /**
     * Kept so LoadingHider can find the loading panel after construction.
     */
    public final View rootView;

    public MatchHistoryView(Context context, int sportType, MatchDetailCallback callback) {
        super(context);
        this.context = context;
        this.sportType = sportType;
        this.callback = callback;

        rootView = LayoutInflater.from(context).inflate(R.layout.fragment_game_history_result, null);
        addView(rootView, -1, -1);

        // Types 1 and 2 set the football and basketball history images; any other sport type keeps
        // the layout's default image.
        if (sportType == 1) {
            ((ImageView)rootView.findViewById(R.id.iv_no_game)).setImageResource(R.drawable.ic_no_game_football_history);
        } else if (sportType == 2) {
            ((ImageView)rootView.findViewById(R.id.iv_no_game)).setImageResource(R.drawable.ic_no_game_basket_history);
        }

        swipeRefresh = (SwipeRefreshLayout)rootView.findViewById(R.id.laySwipe);
        // RefreshListener and ScrollRefreshToggleListener both read swipeRefresh through this
        // view, so it is assigned before either is attached.
        swipeRefresh.setOnRefreshListener(new RefreshListener(this));
        swipeRefresh.setColorSchemeColors(ImageHelper.getThemeColor(this.context, R.attr.mainAppColor));
    }

    public void setGameResult(ArrayList<MatchDetailData> dataList) {
        Log.d("DATALISTCHECK", ":" + dataList.size());
        if (!dataList.isEmpty()) {
            // The loading panel is shown here and stays up until LoadingHider hides it 1.5 seconds
            // after the list lays out.
            rootView.findViewById(R.id.rl_loading).setVisibility(View.VISIBLE);
            rootView.findViewById(R.id.ll_no_game_history).setVisibility(View.GONE);

            StickyListHeadersListView listView = (StickyListHeadersListView)this.findViewById(R.id.stv_history_result);
            listView.setDrawingListUnderStickyHeader(true);
            listView.setAreHeadersSticky(true);
            listView.setDivider(null);

            // Each call builds a new adapter and adds another LoadingHider, and the scroll
            // listener is replaced.
            listView.setAdapter(new MatchHistoryAdapter(context, dataList, sportType, callback));
            listView.getViewTreeObserver().addOnGlobalLayoutListener(new LoadingHider(this));
            listView.setOnScrollListener(new ScrollRefreshToggleListener(this, listView));

            // A non-empty data list can still give zero rows. In that case the no-game panel and
            // its image are made visible.
            if (listView.getCount() == 0) {
                rootView.findViewById(R.id.ll_no_game_history).setVisibility(View.VISIBLE);
                ((ImageView) rootView.findViewById(R.id.iv_no_game)).setVisibility(View.VISIBLE);
            }
        } else {
            // An empty list shows only the no-game panel and leaves the list and loading panel as
            // they were.
            rootView.findViewById(R.id.ll_no_game_history).setVisibility(View.VISIBLE);
        }
    }
}
