package app.network.rx;

import y.a0;

/**
 * Exception for an unsuccessful HTTP response.
 */
public final class HttpException extends Exception {

    /**
     * The message is "HTTP " followed by two fields of response.a, separated by a space.
     */
    public HttpException(a0<?> response) {
        super("HTTP " + response.a.e_3 + " " + response.a.d);
        int code = response.a.e_3;
    }
}
