// Stand-in for ru.ok.android.sdk.OkListener of the Odnoklassniki (OK.ru) Android SDK, which no
// registry serves.
package ru.ok.android.sdk;

import org.json.JSONObject;

public interface OkListener {
    void onSuccess(JSONObject json);

    void onError(String error);
}
