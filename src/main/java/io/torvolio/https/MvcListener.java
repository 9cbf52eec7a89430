/*
 * Receives a request's outcome: response text, failure, login state or a JSON object.
 */
package io.torvolio.https;

import org.json.JSONObject;

public interface MvcListener {
    void onSuccess(String info);

    void onNotLogin(boolean isLogin);

    void onReturnSuccess(JSONObject object);

    void onFailed();
}
