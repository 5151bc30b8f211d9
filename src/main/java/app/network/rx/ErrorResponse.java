/*
 * Its constructor accepts a response and an error but keeps neither.
 */
package app.network.rx;

import y.a0;

public final class ErrorResponse<T> {
    public ErrorResponse(a0<T> response, Throwable error) {

    }
}
