/*
 * Loads match types into MatchViewModel and seeds the shared FilterState from the first type. The
 * ids of the first type's children, except "all", become the selected types. types is replaced
 * with the fetched list, and when the first type has children, typeFilter, sortFilter and a "type
 * - child" title in matchDateLive are set. Both onError and onComplete then call fetchMatchList,
 * so the match list is fetched whether or not the types loaded.
 */
package app.home4;

import app.callback.rx.SubscriberCallback;
import app.util.FilterState;
import com.solrivex.beststar.modelnew.type.TypeChildType;
import com.solrivex.beststar.modelnew.type.TypeMain;
import com.solrivex.beststar.modelnew.type.TypeModel;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

public class TypeLoadObserver implements SubscriberCallback<Object> {
    private final MatchViewModel viewModel;

    public TypeLoadObserver(MatchViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(Object response) {
        TypeModel typeBase = (TypeModel) response;
        // A response without data or with an empty types list changes nothing here, and the match
        // list is then fetched with the existing filters.
        if (typeBase.getData() != null) {

            ArrayList<TypeMain> tempTypes = typeBase.getData().getTypes();
            if (tempTypes != null && !tempTypes.isEmpty()) {
                // Only an id equal to "all" is skipped; a child with a null id is added as a null
                // entry. Example: child ids all, 3, 5 give selected types [3, 5].
                ArrayList<String> allTypeIds = new ArrayList<>();
                ArrayList<TypeChildType> childTypes = tempTypes.get(0).getChildTypes();
                if (childTypes != null) {
                    for (TypeChildType item : childTypes) {
                        if (item.getId() != null && item.getId().equals("all")) {
                            continue;
                        }
                        allTypeIds.add(item.getId());
                    }
                }
                // This also runs when the first type has no children, which sets an empty
                // selection.
                FilterState.setSelectedTypes(allTypeIds);
                viewModel.types.clear();
                viewModel.types.addAll(tempTypes);
                // The first type and its first child become the type and sort filters, with "0"
                // for a null id. This applies only when the first type has at least one child.
                TypeMain firstType = tempTypes.get(0);

                // Example: a first type with null id named "Foot" whose first child has id "7" and
                // name "Top" gives typeFilter "0", sortFilter "7" and the title "Foot - Top".
                if (firstType != null && childTypes != null && !childTypes.isEmpty()) {
                    String typeId = firstType.getId() == null ? "0" :
                            firstType.getId();
                    String sortId = firstType.getChildTypes().get(0).getId() == null ? "0" :
                            firstType.getChildTypes().get(0).getId();
                    FilterState.typeFilter = typeId;
                    FilterState.sortFilter = sortId;
                    String dateTitle = firstType.getName() + " - " + firstType.getChildTypes().get(0).getName();
                    viewModel.matchDateLive.setValue(dateTitle);
                }
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        // The list is fetched on error too, using whatever FilterState already holds.
        viewModel.fetchMatchList();
    }

    @Override
    public void onComplete() {
        viewModel.fetchMatchList();
    }
}
