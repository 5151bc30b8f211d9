package app.callback.rx;

import v.a.j;

/**
 * Redeclares onNext, onError and onComplete from j; onSubscribe stays inherited.
 */
public interface SubscriberCallback<T> extends j<T> {

    @Override
    void onNext(T t);

    @Override
    void onError(Throwable e);

    @Override
    void onComplete();
}
