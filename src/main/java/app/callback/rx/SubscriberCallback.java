package app.callback.rx;

import io.reactivex.Observer;

/**
 * Redeclares onNext, onError and onComplete from Observer; onSubscribe stays inherited.
 */
public interface SubscriberCallback<T> extends Observer<T> {

    @Override
    void onNext(T t);

    @Override
    void onError(Throwable e);

    @Override
    void onComplete();
}
