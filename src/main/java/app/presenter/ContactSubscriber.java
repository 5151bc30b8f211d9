/*
 * Scans an IM contact list for unread messages and reports the outcome through the ListenerHolder
 * listener's onChanged: true if any contact has a positive unread count, otherwise false, and
 * false on error. A null contact list produces no callback at all.
 */
package app.presenter;

import com.solrivex.beststar.modelnew.im.contact.IMContact;
import com.solrivex.beststar.modelnew.im.contact.IMContactBase;

import java.util.ArrayList;

import app.callback.rx.SubscriberCallback;
import app.util.ParamUtils;
import io.reactivex.disposables.Disposable;

public class ContactSubscriber implements SubscriberCallback {

    public final ListenerHolder presenter;

    public ContactSubscriber(ListenerHolder presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable d) {
        presenter.disposables.add(d);
    }

    @Override
    public void onNext(Object o) {

        boolean newMsg = false;

        IMContactBase base = (IMContactBase) o;
        ArrayList<IMContact> contacts = base.getContacts();

        if (contacts != null) {
            for (IMContact one : contacts) {
                // The loop stops at the first contact with unread messages; for example, counts 0,
                // 3, 5 report true after the second contact.
                if (ParamUtils.toDigitsInt(one.getUnreadCount()) > 0) {
                    newMsg = true;
                    break;
                }
            }
            presenter.listener.onChanged(newMsg);
        }
    }

    @Override
    public void onError(Throwable e) {
        presenter.listener.onChanged(false);
    }

    @Override
    public void onComplete() {

    }
}
