/*
 * Implements SubscriberCallback with empty onNext and onSubscribe, so subclasses only have to
 * write onError and onComplete.
 */
package app.callback.rx;

public abstract class AbstractSubscriber<T> implements SubscriberCallback<T> {

    @Override
    public void onNext(T t) {

    }

    @Override
    public void onSubscribe(io.reactivex.disposables.Disposable d) {
    }
}
