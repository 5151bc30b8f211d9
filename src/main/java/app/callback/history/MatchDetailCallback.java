/*
 * Declares calls that deliver match detail data, either as an update or in full, plus an empty
 * state.
 */
package app.callback.history;

import com.solrivex.beststar.modelnew.history.MatchDetailData;

public interface MatchDetailCallback {

    void showUpdate(MatchDetailData detail);
    void showDetail(MatchDetailData detail);
    void showEmpty();
}
