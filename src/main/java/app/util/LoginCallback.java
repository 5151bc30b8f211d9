/*
 * Receives the outcome of SessionManager.login2: onSuccess for a non-failure code, or onFailure
 * with the server or error message.
 */
package app.util;

public interface LoginCallback {
    void onFailure(String message);

    void onSuccess();
}
