/*
 * Reports an outcome as either an error message or a JSON response.
 */
package app.util;

import org.json.JSONObject;

public interface ResultCallback{
    void onFailure(String errorMessage);
    void onSuccess(JSONObject response);
}
