/*
 * Fills the IM contact list when contacts load. It replaces the adapter's whole list with the new
 * one, refreshes it and scrolls back to the first entry.
 */
package app.im;

import androidx.recyclerview.widget.RecyclerView;

import com.bocatsports.beta.R;
import com.solrivex.beststar.activities.im.IMBase;
import com.solrivex.beststar.modelnew.im.contact.IMContact;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import app.chat.adapter.ImContactAdapter;

public final class ImBaseDealListener implements IMBase.ContactsListener {

    public final IMBase imBase;

    public ImBaseDealListener(IMBase imBase) {
        this.imBase = imBase;
    }

    @Override
    public void onContactsLoaded(ArrayList<IMContact> dealList) {
        // A null list throws here, before the adapter is touched.
        Intrinsics.checkNotNullParameter(dealList, "dealList");
        ImContactAdapter adapter = imBase.dealAdapter;
        if (adapter != null) {
            // Clearing before addAll makes each load a full replacement, so nothing from an
            // earlier load stays.
            adapter.contacts.clear();
            adapter.contacts.addAll(dealList);
            adapter.notifyDataSetChanged();
            // Scrolls to the top so a new list is seen from its first contact.
            RecyclerView rvContacts = (RecyclerView) imBase.findCachedView(R.id.rv_im_contacts);
            rvContacts.scrollToPosition(0);
        } else {
            // The screen's adapter must exist before the first load arrives.
            Intrinsics.throwUninitializedPropertyAccessException("dealAdapter");
            throw null;
        }
    }

}
