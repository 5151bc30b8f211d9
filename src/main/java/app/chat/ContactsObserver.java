/*
 * Passes the contact list from a contacts response to the presenter's view whenever it is
 * non-null, including an empty list. A null list or an error produces no callback.
 */
package app.chat;

import com.solrivex.beststar.modelnew.im.contact.IMContactBase;

import app.callback.rx.SubscriberCallback;

public class ContactsObserver implements SubscriberCallback {
    public final ContactsPresenter presenter;

    public ContactsObserver(ContactsPresenter contactsPresenter){
        this.presenter = contactsPresenter;
    }

    @Override
    public void onNext(Object object) {
        IMContactBase response = (IMContactBase) object;
        if(response.getContacts() != null) {
            presenter.view.onContactsLoaded(response.getContacts());
        }
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onSubscribe(io.reactivex.disposables.Disposable d) {
        presenter.disposables.add(d);
    }
}
