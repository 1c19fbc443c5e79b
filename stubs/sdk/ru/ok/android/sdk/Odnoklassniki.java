// Stand-in for ru.ok.android.sdk.Odnoklassniki of the Odnoklassniki (OK.ru) Android SDK, which no
// registry serves. Sign-in runs through OkAuthActivity, a plain local e-mail form in place of the
// OK app or site; the token it issues belongs to this process's session, and request() answers
// users.getCurrentUser from that session instead of the OK API. Only the members the app calls.
package ru.ok.android.sdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.util.Map;

import ru.ok.android.sdk.util.OkAuthType;

public class Odnoklassniki {

    /** Request code of the sign-in activity, as in the real SDK. */
    static final int OK_AUTH_REQUEST_CODE = 22890;

    private static Odnoklassniki instance;

    private final String appId;
    private String accessToken;
    private String email;

    private Odnoklassniki(String appId) {
        this.appId = appId;
    }

    public static Odnoklassniki createInstance(Context context, String appId, String appKey) {
        if (instance == null) {
            instance = new Odnoklassniki(appId);
        }
        return instance;
    }

    public static Odnoklassniki getInstance() {
        if (instance == null) {
            throw new IllegalStateException("Odnoklassniki.createInstance() needs to be called before Odnoklassniki.getInstance()");
        }
        return instance;
    }

    public void requestAuthorization(Activity activity, String redirectUri, OkAuthType authType, String... scopes) {
        Intent intent = new Intent(activity, OkAuthActivity.class)
                .putExtra(OkAuthActivity.EXTRA_APP_ID, appId)
                .putExtra(OkAuthActivity.EXTRA_REDIRECT_URI, redirectUri);
        activity.startActivityForResult(intent, OK_AUTH_REQUEST_CODE);
    }

    public boolean isActivityRequestOAuth(int requestCode) {
        return requestCode == OK_AUTH_REQUEST_CODE;
    }

    public void onAuthActivityResult(int requestCode, int resultCode, Intent data, OkListener listener) {
        if (resultCode != Activity.RESULT_OK || data == null) {
            listener.onError("Authorization canceled");
            return;
        }
        accessToken = data.getStringExtra(OkAuthActivity.EXTRA_ACCESS_TOKEN);
        email = data.getStringExtra(OkAuthActivity.EXTRA_EMAIL);
        try {
            listener.onSuccess(new JSONObject().put("access_token", accessToken));
        } catch (JSONException e) {
            listener.onError(e.getMessage());
        }
    }

    /**
     * Answers from the signed-in session: users.getCurrentUser gives the user's e-mail.
     */
    public void request(String method, Map<String, String> params, String httpMethod, OkListener listener) throws IOException {
        if (accessToken == null) {
            listener.onError("Not authorized");
        } else if (!"users.getCurrentUser".equals(method)) {
            listener.onError("Method not supported: " + method);
        } else {
            try {
                listener.onSuccess(new JSONObject().put("email", email));
            } catch (JSONException e) {
                listener.onError(e.getMessage());
            }
        }
    }
}
