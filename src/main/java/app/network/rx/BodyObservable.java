package app.network.rx;

import app.util.ImageHelper;

import v.a.j;

import y.a0;

/**
 * An observable which emits the body of a response on successful HTTP responses
 * or calls onError with a {@link HttpException} on error HTTP responses.
 *
 * @param <T> The body type.
 */
public final class BodyObservable<T> extends v.a.f<T> {
    public final v.a.f<a0<T>> upstream;

    public BodyObservable(v.a.f<a0<T>> upstream) {
        this.upstream = upstream;
    }

    /**
     * Each subscriber gets its own BodyObserver over the shared upstream.
     */
    @Override public void c(j<? super T> observer) {
        upstream.b(new BodyObserver<T>(observer));
    }

    public static class BodyObserver<R> implements j<a0<R>> {
        public final j<? super R> downstream;
        /**
         * Set before onError is forwarded, so downstream gets at most one terminal signal.
         */
        public boolean terminated;

        public BodyObserver(j<? super R> downstream) {
            this.downstream = downstream;
        }

        @Override public void onSubscribe(v.a.n.b disposable) {
            downstream.onSubscribe(disposable);
        }

        @Override public void onNext(a0<R> response) {
            // When response.a() is false, the body is never emitted; the response is wrapped in
            // HttpException instead.
            if (response.a()) {
                downstream.onNext(response.b);
            } else {
                terminated = true;
                Throwable t = new HttpException(response);
                try {
                    downstream.onError(t);
                } catch (Throwable inner) {
                    // rethrowFatal sees the error first; anything it lets through is passed on
                    // together with the original t.
                    ImageHelper.rethrowFatal(inner);
                    v.a.r.a.i2(new v.a.o.a(t, inner));
                }
            }
        }

        @Override public void onComplete() {
            // Skipped after onNext has already sent an HttpException, so no completion follows
            // that error.
            if (!terminated) {
                downstream.onComplete();
            }
        }

        @Override public void onError(Throwable throwable) {
            // Only reached with terminated false; after an HttpException, any later upstream error
            // goes to the AssertionError path.
            if (!terminated) {
                downstream.onError(throwable);
            } else {
                // This should never happen! onNext handles and forwards errors automatically.
                Throwable broken = new AssertionError("This should never happen! Report as a bug with the full stacktrace.");
                broken.initCause(throwable);
                v.a.r.a.i2(broken);
            }
        }
    }
}
