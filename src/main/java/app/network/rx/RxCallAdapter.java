/*
 * Call adapter that turns a call into the reactive type selected by its flags. The call is first
 * wrapped in CallObservable, then optionally mapped to results or bodies, then optionally
 * converted. a() reports the response type given at construction.
 */
package app.network.rx;

import java.lang.reflect.Type;

import v.a.k;

import y.a0;

public final class RxCallAdapter implements y.e<Object> {
    public final Type responseType;
    public final boolean isResult;
    public final boolean isBody;
    public final boolean isSingle;
    public final boolean isMaybe;
    public final boolean isFlowable;
    public final boolean isCompletable;

    public RxCallAdapter(Type responseType, k scheduler, boolean isResult,
                  boolean isBody, boolean isSingle, boolean isMaybe,
                  boolean isFlowable, boolean isCompletable) {
        this.responseType = responseType;
        this.isResult = isResult;
        this.isBody = isBody;
        this.isSingle = isSingle;
        this.isMaybe = isMaybe;
        this.isFlowable = isFlowable;
        this.isCompletable = isCompletable;
    }

    @Override
    public Type a() {
        return responseType;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <R> Object b(y.d<R> call) {
        v.a.f<a0<R>> responseObservable = new CallObservable<R>(call);

        v.a.f<?> observable;
        // isResult takes precedence over isBody; with neither set, subscribers receive the raw a0
        // responses.
        if (isResult) {
            observable = new ResultObservable<R>(responseObservable);
        } else if (isBody) {
            observable = new BodyObservable<R>(responseObservable);
        } else {
            observable = responseObservable;
        }

        // Only the first true flag among isSingle, isMaybe, isFlowable and isCompletable applies.
        // For example, isBody plus isSingle gives a BodyObservable inside v.a.q.e.a.c inside
        // v.a.q.e.a.d.
        if (isSingle) {
            v.a.q.e.a.c source = new v.a.q.e.a.c(observable);
            return new v.a.q.e.a.d(source);
        }
        if (isMaybe) {
            return new v.a.q.e.b.f(observable, null);
        }
        if (isFlowable) {
            return new v.a.q.e.b.e(observable);
        }
        if (isCompletable) {
            return new v.a.q.e.b.c(observable);
        }
        return observable;
    }
}
