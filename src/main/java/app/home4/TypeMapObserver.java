/*
 * Loads match types into MatchViewModel and builds the filter choices from them in one of two
 * shapes, chosen by AppState.isLdsports. Without the flag, the choices are the child types of each
 * parent whose id is neither null nor "all". With the flag, the choices are those parents
 * themselves, and each parent's child ids are also stored in typeChildMap. In both cases the
 * collected ids become the FilterState selection and an id-to-name map goes to filterMap, and
 * onError and onComplete then call fetchMatchList.
 */
package app.home4;

import app.callback.rx.SubscriberCallback;
import app.util.AppState;
import app.util.FilterState;
import com.solrivex.beststar.modelnew.type.TypeChildType;
import com.solrivex.beststar.modelnew.type.TypeMain;
import com.solrivex.beststar.modelnew.type.TypeModel;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public class TypeMapObserver implements SubscriberCallback<Object> {
    private final MatchViewModel viewModel;

    public TypeMapObserver(MatchViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(Object response) {
        TypeModel typeBase = (TypeModel) response;
        if (typeBase.getData() != null) {

            ArrayList<TypeMain> tempTypes = typeBase.getData().getTypes();
            if (tempTypes != null && !tempTypes.isEmpty()) {
                viewModel.types.clear();
                viewModel.types.addAll(tempTypes);

                if (!AppState.isLdsports) {
                    // LinkedHashMap keeps the server order for the filter choices. A repeated id
                    // keeps its first position but takes the last name, while typeIds keeps every
                    // occurrence.
                    LinkedHashMap<String, String> mapTypes = new LinkedHashMap<>();

                    // Create a temporary list to hold type IDs
                    ArrayList<String> typeIds = new ArrayList<>();

                    for (TypeMain item : tempTypes) {
                        // Example: parents all{1,2} and 9{all,4,5} give typeIds [4, 5] and a map
                        // from 4 and 5 to their names. A child with a null id is still added, so
                        // the map can hold a null key.
                        if (item.getId() != null && !item.getId().equals("all")) {
                            ArrayList<TypeChildType> childTypes = item.getChildTypes();
                            if (childTypes != null && !childTypes.isEmpty()) {
                                for (TypeChildType subItem : childTypes) {
                                    if (subItem.getId() != null && subItem.getId().equals("all")) {
                                        continue; // Skip "all" ID
                                    }
                                    // Add each valid subItem ID to the temporary list
                                    typeIds.add(subItem.getId());
                                    mapTypes.put(subItem.getId(), subItem.getName());
                                }
                            }
                        }
                    }

                    // Update the FilterState with all collected IDs at once
                    FilterState.setSelectedTypes(typeIds);
                    // filterMap is published after setSelectedTypes, so its observers already see
                    // the new selection.
                    viewModel.filterMap.setValue(mapTypes);
                } else {

                    LinkedHashMap<String, String> mapTypes = new LinkedHashMap<>();

                    // Create a temporary list to hold type IDs
                    ArrayList<String> typeIds = new ArrayList<>();

                    for (TypeMain item : tempTypes) {
                        // Example: parents all, 9{all,4,5} and 8 with no children give typeIds [9,
                        // 8], a map from 9 and 8 to their names, and typeChildMap 9 → [4, 5].
                        // Parent 8 gets no typeChildMap entry.
                        if (item.getId() != null && !item.getId().equals("all")) {
                            typeIds.add(item.getId());
                            mapTypes.put(item.getId(), item.getName());

                            ArrayList<TypeChildType> childTypes = item.getChildTypes();
                            if (childTypes != null && !childTypes.isEmpty()) {
                                ArrayList<String> matchTypeIds = new ArrayList<>();
                                for (TypeChildType subItem : childTypes) {
                                    if (subItem.getId() != null && subItem.getId().equals("all")) {
                                        continue; // Skip "all" ID
                                    }
                                    matchTypeIds.add(subItem.getId());
                                }
                                // typeChildMap is only added to here and never cleared, so an
                                // entry from an earlier load stays until the same parent id
                                // overwrites it.
                                viewModel.typeChildMap.put(item.getId(), matchTypeIds);
                            }
                        }
                    }
                    FilterState.setSelectedTypes(typeIds);
                    viewModel.filterMap.setValue(mapTypes);
                }
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        // The match list is fetched even after a failed type request, using the filters already in
        // FilterState.
        viewModel.fetchMatchList();
    }

    @Override
    public void onComplete() {
        viewModel.fetchMatchList();
    }
}
