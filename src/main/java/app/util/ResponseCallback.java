package app.util;

import java.io.IOException;

import w.l0;

/**
 * Forwards HTTP responses to ApiResponseHelper.handleResponse.
 */
public final class ResponseCallback implements w.g {
    public final ResultCallback listener;

    public ResponseCallback(ResultCallback resultCallback) {
        this.listener = resultCallback;
    }

    @Override
    public void a(w.f call, l0 response) {
        ApiResponseHelper.handleResponse(response, listener);
    }

    @Override
    public void b(w.f call, IOException e) {
        e.printStackTrace();
    }
}
