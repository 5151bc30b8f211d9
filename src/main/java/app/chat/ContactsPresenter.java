/*
 * Holds the contacts listener and the CompositeDisposable into which ContactsObserver registers
 * subscriptions.
 */
package app.chat;

import com.solrivex.beststar.activities.im.IMBase;

public class ContactsPresenter {
    public io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();
    public IMBase.ContactsListener view;

    public ContactsPresenter(IMBase.ContactsListener contactsListener) {
        this.view = contactsListener;
    }
}
