package app.chat;

import com.solrivex.beststar.activities.im.IMBase;

/**
 * Shared state for ContactsObserver: the view it notifies and the disposables it uses.
 */
public class ContactsPresenter {
    public v.a.n.a disposables = new v.a.n.a();
    public IMBase.ContactsListener view;

    public ContactsPresenter(IMBase.ContactsListener contactsListener) {
        this.view = contactsListener;
    }
}
