/*
 * Declares the calls a match list receives: a list of matches, an empty state, and the end of
 * loading.
 */
package app.callback.channel;

import com.solrivex.beststar.modelnew.match.MatchDataNew;

import java.util.List;

public interface MatchListCallback {

    void showMatches(List<MatchDataNew> matches);
    void showEmpty();
    void hideLoading();
}
