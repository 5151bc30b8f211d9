/*
 * Observable that, on each subscription, runs call.W_2() synchronously through T(). It emits the
 * one response followed by completion and gives the observer a CallDisposable over that same
 * object.
 */
package app.network.rx;

import app.util.ImageHelper;

import v.a.j;

import y.a0;

public final class CallObservable<T> extends v.a.f<a0<T>> {
    public final y.d<T> call;

    public CallObservable(y.d<T> call) {
        this.call = call;
    }

    @Override public void c(j<? super a0<T>> observer) {
        y.d<T> call2 = call.W_2();
        observer.onSubscribe(new CallDisposable(call2));
        boolean terminated = false;
        try {
            a0<T> response = call2.T();
            // Each signal is sent only while call2.V() is false; CallDisposable.d() returns this
            // same value.
            if (!call2.V()) {
                observer.onNext(response);
            }
            if (!call2.V()) {
                // terminated is set before onComplete, so an exception thrown by onComplete goes
                // to v.a.r.a.i2 rather than into a second terminal onError.
                terminated = true;
                observer.onComplete();
            }
        } catch (Throwable t) {
            ImageHelper.rethrowFatal(t);
            if (terminated) {
                v.a.r.a.i2(t);
            } else if (!call2.V()) {
                try {
                    // If onError itself throws, both throwables are combined in v.a.o.a and passed
                    // to i2.
                    observer.onError(t);
                } catch (Throwable inner) {
                    ImageHelper.rethrowFatal(inner);
                    v.a.r.a.i2(new v.a.o.a(t, inner));
                }
            }
        }
    }

    public static final class CallDisposable implements v.a.n.b {
        public final y.d<?> call;

        public CallDisposable(y.d<?> call) {
            this.call = call;
        }

        @Override public void b() {
            call.cancel();
        }

        @Override public boolean d() {
            return call.V();
        }
    }
}
