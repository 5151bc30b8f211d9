/*
 * Holds a match schedule grouped by date, records which dates have matches, and narrows the
 * selected date's matches by the global FilterState before publishing them to matchData. The
 * constructor starts a type request whose observer is chosen by AppState flags and is given this
 * view model. fetchMatchList picks between two list endpoints. The filtered one runs collectDates,
 * then picks selectedDate, then calls filterMatches, in that order. Filter choices are read from
 * FilterState static fields at call time, so changes made elsewhere take effect on the next
 * filterMatches call.
 */
package app.home4;

import android.app.Application;
import android.util.Log;

import com.solrivex.beststar.modelnew.match.MatchDataNew;
import com.solrivex.beststar.modelnew.match.MatchListInfoNew;
import com.solrivex.beststar.modelnew.match.MatchResultNew;
import com.solrivex.beststar.modelnew.type.TypeMain;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;

import app.callback.rx.SubscriberCallback;
import app.net.ProgressObserver;
import app.net.RequestHelper;
import app.net.RetrofitClient;
import app.util.AppState;
import app.util.DateUtil;
import app.util.FilterState;
import app.common.util.text.LiveDataUtils;
import androidx.lifecycle.MutableLiveData;

/**
 * app.home4.MatchViewModel
 */
public class MatchViewModel extends androidx.lifecycle.AndroidViewModel {
    /**
     * filterMatches picks a date group with contains, so any group whose date text includes this
     * value matches. If several groups match, the last one processed sets matchData.
     */
    public String selectedDate;
    public final ArrayList<TypeMain> types;
    public final MutableLiveData<LinkedHashMap<String, String>> filterMap;
    public final MutableLiveData<ArrayList<MatchResultNew>> matchResults;
    public final MutableLiveData<ArrayList<MatchDataNew>> matchData;
    public final MutableLiveData<ArrayList<Date>> matchDates;
    public final MutableLiveData<Boolean> hasFilter;
    public final MutableLiveData<String> matchDateLive;
    /**
     * Read by isTypeFiltered when type groups are enabled, mapping a selected tag to its type
     * child ids. A tag with no entry matches nothing.
     */
    public HashMap<String, ArrayList<String>> typeChildMap = new HashMap<>();

    public MatchViewModel(Application application) {
        super(application);
        types = new ArrayList<>();
        filterMap = new MutableLiveData<>();
        matchResults = new MutableLiveData<>();
        matchData = new MutableLiveData<>();
        matchDates = new MutableLiveData<>();
        hasFilter = new MutableLiveData<>();
        matchDateLive = new MutableLiveData<>();

        // If either flag is set, the old live type endpoint is used with TypeMapObserver;
        // otherwise the new type endpoint is used with TypeLoadObserver.
        if (AppState.typeGroupsEnabled || AppState.oldLiveTypesEnabled) {
            SubscriberCallback callback = new TypeMapObserver(this);
            ProgressObserver observer = new ProgressObserver<>(getApplication(), callback, false);
            RequestHelper.execute(RetrofitClient.getApi(false).getProgramLiveTypeOld(), observer);
        } else {
            SubscriberCallback callback = new TypeLoadObserver(this);
            ProgressObserver observer = new ProgressObserver<>(getApplication(), callback, false);
            RequestHelper.execute(RetrofitClient.getApi(false).getProgramTypeNew(), observer);
        }

        // FilterState.active is set here before hasFilter is first read from
        // FilterState.isActive().
        if (AppState.defaultFilterEnabled) {
            final ArrayList<String> selectedTypes = FilterState.selectedTypes;
            FilterState.active = true;
        }
        hasFilter.setValue(FilterState.isActive());
    }

    /**
     * Builds matchDates in list order from only the groups with at least one match. A date that
     * DateUtil.parseDate cannot parse is logged and skipped. For example, three groups where the
     * second has an empty data list yield two dates.
     */
    public static void collectDates(MatchViewModel viewModel, ArrayList<MatchResultNew> resultList) {
        ArrayList<Date> dates = new ArrayList<>();
        for (MatchResultNew matchResult : resultList) {
            // only dates that have matches
            if (matchResult.getData() != null && !matchResult.getData().isEmpty()) {
                try {
                    dates.add(DateUtil.parseDate(matchResult.getDate()));
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
        }
        viewModel.matchDates.setValue(dates);
    }

    /**
     * Does nothing when matchResults is null or empty, or when no group matches selectedDate; in
     * those cases matchData keeps its previous value.
     */
    public void filterMatches() {
        final ArrayList<MatchResultNew> matchResults = this.matchResults.getValue();
        Boolean hasFilter = FilterState.isActive();
        Boolean hasTagFilter = !FilterState.selectedTags.isEmpty();
        if (matchResults != null && !matchResults.isEmpty()) {
            for (MatchResultNew matchResult : matchResults) {
                // at the specific date
                if (matchResult.getDate() != null && matchResult.getDate().contains(selectedDate) && matchResult.getData() != null) {
                    // This branch is taken unless the type filter is enabled and both the filter
                    // and the tag selection are active. Inside it: an active filter keeps only hot
                    // matches. Tags with no active filter keep only the selected types. Otherwise
                    // all matches are kept. For example, with the filter off and tags ["5"], only
                    // matches with typeChildId 5 remain.
                    if (AppState.isTypeFilterDisabled() || !hasFilter || !hasTagFilter) {
                        if (hasFilter) {
                            filterHot(matchResult.getData());
                        } else if (!AppState.isTypeFilterDisabled() && hasTagFilter) {
                            ArrayList<MatchDataNew> datumList = matchResult.getData();
                            ArrayList<MatchDataNew> tempList = new ArrayList<>();
                            for (MatchDataNew data : datumList) {
                                if (isTypeFiltered(data.getTypeChildId().toString())) {
                                    tempList.add(data);
                                }
                            }
                            matchData.setValue(tempList);
                        } else {
                            matchData.setValue(matchResult.getData());
                        }

                    } else {
                        // With the type filter enabled, the filter active and tags selected, a
                        // match must pass both the type check and the hot tag check.
                        ArrayList<MatchDataNew> datumList = matchResult.getData();
                        ArrayList<MatchDataNew> tempList = new ArrayList<>();
                        for (MatchDataNew matchData : datumList) {
                            if (isTypeFiltered(matchData.getTypeChildId().toString()) && isHotTag(matchData.getTag())) {
                                tempList.add(matchData);
                            }
                        }
                        matchData.setValue(tempList);

                    }
                }
            }
        }
    }

    /**
     * When AppState.usesFilteredMatchList is true, the request goes through fetchMatchListGame
     * with FilterState parameters. Otherwise MatchListObserver handles the unfiltered endpoint.
     */
    public void fetchMatchList() {
        if (AppState.usesFilteredMatchList()) {
            fetchMatchListGame();
        } else {
            SubscriberCallback matchCallback = new MatchListObserver(this);
            ProgressObserver observer = new ProgressObserver<>(getApplication(), matchCallback, false);
            Log.d("FETCHCHECK","FECH LIST getMatchList");
            RequestHelper.execute(RetrofitClient.getApi(true).getMatchListGame(), observer);
        }
    }

    public void fetchMatchListGame() {
        Log.d("FETCHCHECK","FECH LIST");
        // collectDates runs before the selectedDate check below, so matchDates holds the current
        // dates when they are compared. matchResults is set before filterMatches because
        // filterMatches reads it. A null result empties matchResults but leaves matchData as it
        // was.
        SubscriberCallback callback = new app.callback.rx.SubscriberCallback<MatchListInfoNew>() {

            @Override
            public void onSubscribe(io.reactivex.disposables.Disposable d) {

            }

            @Override
            public void onNext(MatchListInfoNew value) {
                ArrayList<MatchResultNew> resultList = value.getResult();
                if (resultList == null) {
                    LiveDataUtils.setEmpty(matchResults);
                } else {
                    collectDates(MatchViewModel.this, resultList);
                    matchResults.setValue(resultList);
                    if (resultList.size() != 0) {
                        try {
                            // A selectedDate that still parses to one of the dates with matches is
                            // kept. Otherwise it falls back to the first group's date, even if
                            // that group is empty. A parse failure leaves selectedDate unchanged,
                            // and filterMatches still runs after the catch.
                            if (selectedDate == null || !matchDates.getValue().contains(DateUtil.parseDate(selectedDate))) {
                                selectedDate = resultList.get(0).getDate();
                            }
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        filterMatches();
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                Log.e("FETCHCHECK", "FECH LIST onError", e);
                // Publishes empty lists to both live values, so observers clear what they show.
                matchResults.setValue(new ArrayList<>());
                matchData.setValue(new ArrayList<>());
            }

            @Override
            public void onComplete() {
                Log.d("FETCHCHECK", "FECH LIST onComplete");
            }
        };
        ProgressObserver observer = new ProgressObserver<>(getApplication(), callback, false);
        // Both values are read from FilterState when the request is built and sent as its
        // parameters.
        final String typeIds = FilterState.typeFilter;
        final String filterType = FilterState.sortFilter;
        Log.d("FETCHCHECK","FECH LIST getMatchListN");
        RequestHelper.execute(RetrofitClient.getApi(true).getMatchListGameN(typeIds, filterType), observer);
    }

    /**
     * When type groups are enabled, each selected tag is expanded through typeChildMap, and the id
     * passes if any tag's list contains it. Otherwise the id must itself be in selectedTags. For
     * example, with tags ["a"] and a mapped to ["3","7"], "7" passes and "4" fails.
     */
    public final Boolean isTypeFiltered(String typeId) {
        ArrayList<String> filterList = FilterState.selectedTags;
        Log.d("MATCHCHECKTEST", "typeId: " + typeId);
        Log.d("MATCHCHECKTEST", "filterList: " + filterList.toString());
        if (AppState.typeGroupsEnabled) {
            ArrayList<String> ids = new ArrayList<>();
            for (String filter : filterList) {
                // 利用 typeChildMap 查 type ID
                ids = typeChildMap.get(filter);
                if (ids != null && !ids.isEmpty() && ids.contains(typeId)) return true;
            }

            return false;
        }
        return filterList.contains(typeId);
    }

    /**
     * Accepts either of the two spellings of the hot tag. A null tag gives false because equals is
     * called on the literal.
     */
    public final Boolean isHotTag(String tag) {
        return "熱門".equals(tag) || "热门".equals(tag);
    }

    /**
     * Publishes only matches with the hot tag. A null or empty input leaves matchData unchanged
     * instead of clearing it.
     */
    public final void filterHot(ArrayList<MatchDataNew> datumList) {
        if (datumList != null && !datumList.isEmpty()) {
            ArrayList<MatchDataNew> tempList = new ArrayList<>();
            for (MatchDataNew matchData : datumList) {
                if (matchData.getTag() != null && isHotTag(matchData.getTag())) {
                    tempList.add(matchData);
                }
            }
            matchData.setValue(tempList);
        }
    }

    /**
     * Changes the item at position in place and sets the same list again so observers are
     * notified; position must be within the list. The items are the same objects held in
     * matchResults, so the new status also survives a later filterMatches call.
     */
    public void updateMatchStatus(int position, String matchStatus) {
        ArrayList<MatchDataNew> datumList = matchData.getValue();
        if (datumList != null && !datumList.isEmpty()) {
            MatchDataNew matchData = datumList.get(position);
            matchData.setMatchStatus(matchStatus);
            this.matchData.setValue(datumList);
        }
    }
}
