package app.network.rx;

import app.util.ImageHelper;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.CompositeException;
import io.reactivex.plugins.RxJavaPlugins;

import retrofit2.Response;

/**
 * An observable which wraps every response in an {@link ErrorResponse}. An upstream error is
 * emitted as an ErrorResponse too, followed by completion, so downstream never sees onError for
 * a failed call.
 *
 * @param <T> The body type.
 */
public final class ResultObservable<T> extends Observable<ErrorResponse<T>> {
    public final Observable<Response<T>> upstream;

    public ResultObservable(Observable<Response<T>> upstream) {
        this.upstream = upstream;
    }

    /**
     * Each subscriber gets its own ResultObserver over the shared upstream.
     */
    @Override public void subscribeActual(Observer<? super ErrorResponse<T>> observer) {
        upstream.subscribe(new ResultObserver<T>(observer));
    }

    public static class ResultObserver<R> implements Observer<Response<R>> {
        public final Observer<? super ErrorResponse<R>> downstream;

        public ResultObserver(Observer<? super ErrorResponse<R>> downstream) {
            this.downstream = downstream;
        }

        @Override public void onSubscribe(Disposable disposable) {
            downstream.onSubscribe(disposable);
        }

        @Override public void onNext(Response<R> response) {
            downstream.onNext(new ErrorResponse<R>(response, null));
        }

        @Override public void onError(Throwable throwable) {
            try {
                downstream.onNext(new ErrorResponse<R>(null, throwable));
            } catch (Throwable t) {
                // Delivering the error as an item failed; that failure goes to onError instead,
                // and no completion follows.
                try {
                    downstream.onError(t);
                } catch (Throwable inner) {
                    ImageHelper.rethrowFatal(inner);
                    RxJavaPlugins.onError(new CompositeException(t, inner));
                }
                return;
            }
            downstream.onComplete();
        }

        @Override public void onComplete() {
            downstream.onComplete();
        }
    }
}
