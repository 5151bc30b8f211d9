/*
 * Bridges OkHttp's asynchronous Callback to a ResultCallback; postForm enqueues one for each form
 * request.
 */
package app.util;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * Forwards HTTP responses to ApiResponseHelper.handleResponse, and a failed call's message to the
 * listener.
 */
public final class ResponseCallback implements Callback {
    public final ResultCallback listener;

    public ResponseCallback(ResultCallback resultCallback) {
        this.listener = resultCallback;
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        // Runs on an OkHttp worker thread. An IOException from reading the body propagates back to
        // OkHttp instead of reaching the listener.
        ApiResponseHelper.handleResponse(response, listener);
    }

    @Override
    public void onFailure(Call call, IOException e) {
        e.printStackTrace();
        // getMessage may be null, and it is passed through unchanged.
        listener.onFailure(e.getMessage());
    }
}
