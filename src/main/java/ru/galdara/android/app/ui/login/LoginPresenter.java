/*
 * Drives the login screen, which can sign a user in by email and password, through Facebook, VK or
 * Odnoklassniki, or through a web OAuth flow shown in a WebView dialog, and reports progress and
 * outcome to the attached LoginMvpView. Each social and web route trades the provider's token for
 * an app AccessToken through the login service and stores it in Account. It then calls
 * getProfileId, which stores the login and hands off to loadProfile. loadProfile saves the user's
 * name, sets a Zendesk anonymous identity and finishes the view with an OK result. Callbacks check
 * isViewAttached before touching the view, because replies can arrive after it is detached. The
 * oauthState and tokenInProgress fields are shared between the OAuth dialog and its token
 * exchange.
 */
package ru.galdara.android.app.ui.login;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.google.gson.internal.LinkedTreeMap;
import com.vk.sdk.VKAccessToken;
import com.vk.sdk.VKCallback;
import com.vk.sdk.VKSdk;
import com.vk.sdk.api.VKError;
import com.zendesk.sdk.model.access.AnonymousIdentity;
import com.zendesk.sdk.model.access.Identity;
import com.zendesk.sdk.network.impl.ZendeskConfig;

import java.io.IOException;
import java.math.BigInteger;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

import ru.ok.android.sdk.Odnoklassniki;
import ru.ok.android.sdk.OkListener;
import ru.ok.android.sdk.util.OkAuthType;
import ru.galdara.android.app.R;
import ru.galdara.android.app.SmartCityApp;
import ru.galdara.android.app.data.DataManager;
import ru.galdara.android.app.data.local.Account;
import ru.galdara.android.app.data.model.JSend;
import ru.galdara.android.app.data.model.UserName;
import ru.galdara.android.app.data.model.api.AccessToken;
import ru.galdara.android.app.data.model.api.AuthAccessToken;
import ru.galdara.android.app.data.model.api.ErrorJSend;
import ru.galdara.android.app.data.model.api.FacebookToken;
import ru.galdara.android.app.data.model.api.OdnoklassnikiToken;
import ru.galdara.android.app.data.model.api.Profile;
import ru.galdara.android.app.data.model.api.RecoverUser;
import ru.galdara.android.app.data.model.api.Token;
import ru.galdara.android.app.data.model.api.User;
import ru.galdara.android.app.data.model.api.VkToken;
import ru.galdara.android.app.data.remote.ApiCallback;
import ru.galdara.android.app.data.remote.ErrorJSendMapper;
import ru.galdara.android.app.data.remote.service.BackService;
import ru.galdara.android.app.data.remote.service.LoginService;
import ru.galdara.android.app.data.remote.service.ProfileService;
import ru.galdara.android.app.ui.base.BasePresenter;
import ru.galdara.android.app.util.BackLoginCreator;

/**
 * The presenter is itself the Facebook, VK and Odnoklassniki result listener, but results reach it
 * only if the activity forwards onActivityResult to the matching handle*Res method below.
 */
class LoginPresenter extends BasePresenter<LoginMvpView> implements FacebookCallback<LoginResult>, VKCallback<VKAccessToken>, OkListener {

    /**
     * Collects Facebook login results; it is created once per presenter and registered with the
     * LoginManager singleton in the constructor.
     */
    private final CallbackManager callbackManager;
    private final LoginService loginService;
    private final ProfileService profileService;
    private final Account account;

    /**
     * Set while a web OAuth code is being exchanged, so that a second page event carrying a code
     * does not start another token request; both outcomes of requestToken clear it.
     */
    private boolean tokenInProgress;
    /**
     * Random value made on each loginMlm call and compared with the state parameter of the
     * redirect in processPage; it is null until loginMlm has run once.
     */
    private String oauthState;

    @Inject
    LoginPresenter(DataManager dataManager) {
        this.loginService = dataManager.getLoginService();
        this.profileService = dataManager.getProfileService();
        this.account = dataManager.getAccountPrefs();
        this.callbackManager = CallbackManager.Factory.create();
        // Registering this presenter means results that handleFacebookRes feeds into
        // callbackManager arrive at onSuccess(LoginResult), onCancel or
        // onError(FacebookException).
        LoginManager.getInstance().registerCallback(callbackManager, this);
    }

    /**
     * Every outcome shows a toast and closes the recovery dialog, but only while the view is
     * attached; success and failure differ only in the message resource.
     */
    void resetPassword(RecoverUser recoverUser) {
        profileService.recoverPassword("ru", recoverUser.toWrapper(), new ApiCallback<Object>() {
            @Override
            public void onSuccess(Object data) {
                if (isViewAttached()) {
                    getMvpView().showToast(R.string.recover_success);
                    getMvpView().dismissPasswordRecoveryDialog();
                }
            }

            @Override
            public void onError(String message) {
                if (isViewAttached()) {
                    getMvpView().showToast(R.string.recover_error);
                    getMvpView().dismissPasswordRecoveryDialog();
                }
            }

            @Override
            public void onFailure(ErrorJSend error) {
                if (isViewAttached()) {
                    getMvpView().showToast(R.string.recover_error);
                    getMvpView().dismissPasswordRecoveryDialog();
                }
            }
        });
    }

    /**
     * Final step of every login route. On success it hides loading, re-enables the enter control,
     * stores first and last name and the isLoginFromServer flag, sets the Zendesk identity and
     * finishes the view with OK. All of this, account writes included, happens only if the view is
     * still attached. onError shows credentials_error and onFailure shows authentication_error,
     * both after restoring the view.
     */
    private void loadProfile(final boolean isLoginFromServer) {
        profileService.getProfile("ru", new ApiCallback<Profile.ProfileWrapper>() {

            @Override
            public void onSuccess(Profile.ProfileWrapper data) {

                if (isViewAttached()) {
                    LoginMvpView mvpView = getMvpView();
                    mvpView.hideLoadingDialog();
                    mvpView.changeEnterEnableState(true);
                    mvpView.showToast(R.string.logged_in);

                    account.setUserName(new UserName(data.profile.firstName, data.profile.lastName));
                    account.setLoginFromServer(isLoginFromServer);

                    // The identity reads login and full name back from account, so setLogin must
                    // already have run (in getUserAuthToken or getProfileId) and setUserName just
                    // above.
                    Identity identity = new AnonymousIdentity.Builder()
                            .withNameIdentifier(account.getLogin())
                            .withExternalIdentifier(account.getUserName().getFullName())
                            .build();

                    ZendeskConfig.INSTANCE.setIdentity(identity);

                    mvpView.setResultOkAndFinish();
                }
            }

            @Override
            public void onError(String message) {
                if (isViewAttached()) {
                    LoginMvpView mvpView = getMvpView();
                    mvpView.hideLoadingDialog();
                    mvpView.changeEnterEnableState(true);
                    mvpView.showToast(R.string.credentials_error);
                }
            }

            @Override
            public void onFailure(ErrorJSend errorJSend) {
                if (isViewAttached()) {
                    LoginMvpView mvpView = getMvpView();
                    mvpView.hideLoadingDialog();
                    mvpView.changeEnterEnableState(true);
                    mvpView.showToast(R.string.authentication_error);
                }
            }
        });
    }

    /**
     * Email and password route. On success the returned token, the email as login and a cleared
     * default city are stored even when no view is attached, then loadProfile carries the
     * isLoginFromServer flag through. A failure only restores the view and shows
     * authentication_error.
     */
    void getUserAuthToken(final String email, final String password, final boolean isLoginFromServer) {

        loginService.getUserAccessToken(new AuthAccessToken(email, password), new Callback<AccessToken>() {
            @Override
            public void success(AccessToken accessToken, Response response) {
                account.setToken(accessToken);
                account.setLogin(email);
                account.clearDefaultCity();
                loadProfile(isLoginFromServer);
            }

            @Override
            public void failure(RetrofitError error) {
                if (isViewAttached()) {

                    LoginMvpView mvpView = getMvpView();
                    mvpView.hideLoadingDialog();
                    mvpView.changeEnterEnableState(true);
                    mvpView.showToast(R.string.authentication_error);
                }
            }
        });
    }

    void onLoginViaFacebook(LoginActivity activity) {
        // The result comes back through handleFacebookRes and callbackManager, not as a return
        // value.
        LoginManager.getInstance().logInWithReadPermissions(activity, Arrays.asList("public_profile", "email", "user_friends"));
    }

    void onLoginViaVK(LoginActivity activity) {
        // The VK result is delivered when handleVkRes passes this presenter to
        // VKSdk.onActivityResult, ending in onResult or onError(VKError).
        VKSdk.login(activity, "email");
    }

    void onLoginViaOdnoklassniki(LoginActivity activity) {
        // The redirect URL comes from string resources; the answer reaches onSuccess(JSONObject)
        // or onError(String) through handleOdnoklassnikiRes.
        Odnoklassniki.getInstance().requestAuthorization(activity, activity.getResources().getString(R.string.odnoklassniki_redirect_url),
                OkAuthType.ANY, "VALUABLE_ACCESS", "GET_EMAIL", "LONG_ACCESS_TOKEN");
    }


    /**
     * Opens a title-less dialog holding a WebView on the portal's authorize page; the portal base
     * URL can be overridden with the smartcity.portal.url system property. Each page start goes to
     * processPage, which watches for the redirect that carries code and state.
     */
    @SuppressLint("SetJavaScriptEnabled")
    void loginMlm(Context activity) {
        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_webview, null,
                false);
        WebView web = (WebView) view.findViewById(R.id.web_view);
        web.clearCache(true);
        web.getSettings().setJavaScriptEnabled(true);
        web.getSettings().setLoadWithOverviewMode(true);
        web.getSettings().setUseWideViewPort(true);
        // enable storage and cache
        web.getSettings().setDomStorageEnabled(true);
        web.getSettings().setAppCacheEnabled(true);
        dialog.setContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        // 130 random bits written in base 32 give at most 26 characters (130 / 5 = 26). Each call
        // replaces the previous value, so only a redirect carrying the latest state passes
        // processPage.
        oauthState = new BigInteger(130, new SecureRandom()).toString(32);
        String url = System.getProperty("smartcity.portal.url", "https://office.partner-portal.example") + "/oauth/authorize/?client_id=YOUR_CLIENT_ID&response_type=code&state=" + oauthState;
        web.loadUrl(url);

        // Catching URLs in onPageStarted sees the redirect as soon as navigation begins, before
        // its page content loads.
        web.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                processPage(dialog, url);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }
        });

        dialog.show();
        dialog.setCancelable(true);
    }

    /**
     * A URL containing code= is parsed for code and state. If state is absent, no oauthState
     * exists, or they differ, the dialog closes with an error toast and nothing is requested:
     * state "abc" against oauthState "abc" proceeds, while "abd" stops. A URL with
     * error=access_denied shows an error and dismisses the dialog only when a view is attached.
     * Any other URL is ignored.
     */
    private void processPage(Dialog dialog, String url) {
        if (url.contains("code=")) {
            Uri uri = Uri.parse(url);
            String authCode = uri.getQueryParameter("code");
            String state = uri.getQueryParameter("state");
            if (state == null || oauthState == null || !state.equals(oauthState)) {
                if (isViewAttached()) {
                    getMvpView().showToast("Error Occurred");
                }
                dialog.dismiss();
                return;
            }
            // requestToken is asynchronous, so the loading dialog shown below normally appears
            // before its callback runs.
            requestToken(authCode, state);
            dialog.dismiss();
            if (isViewAttached()) {
                getMvpView().showLoadingDialog();
            }
        } else if (url.contains("error=access_denied")) {

            Log.i("", "ACCESS_DENIED_HERE");
            if (isViewAttached()) {
                Log.d("RETROFIT", "ACCESS_DENIED_HERE");
                getMvpView().showToast("Error Occurred");
                dialog.dismiss();
            }
        }
    }

    public void saveRedirectedProductId(long redirectedProductId) {
        account.setRedirectedProductId(redirectedProductId);
    }

    /**
     * While an exchange is pending, further calls are dropped, not queued. On success the portal
     * Token goes to sendToken with the same state. On failure the flag is cleared, and if a view
     * is attached the error is logged, a toast is shown and loading is hidden.
     */
    private void requestToken(String code, final String state) {
        if (!tokenInProgress) {
            tokenInProgress = true;
            Log.d("RETROFIT", "request token with code");
            BackService.Creator.getBackService().getToken(BackLoginCreator.
                    getBodyForToken(code), new Callback<Token>() {
                @Override
                public void success(Token token, Response response) {
                    // sendToken only starts another asynchronous call, so the flag is cleared
                    // almost at once, before the app token arrives.
                    sendToken(token, state);
                    tokenInProgress = false;
                }

                @Override
                public void failure(RetrofitError error) {
                    tokenInProgress = false;
                    if (isViewAttached()) {
                        Log.d("RETROFIT", "cant get token");
                        Log.d("RETROFIT", error.getMessage() + error.getBody(), error.getCause());

                        getMvpView().showToast("Error Occurred");
                        getMvpView().hideLoadingDialog();
                    }
                }
            });
        }
    }

    /**
     * Sends the portal token, converted together with the OAuth state, along with the currently
     * stored access token. The reply's AccessToken replaces the stored one, and its accessToken
     * string is used to look up the user in getProfileId.
     */
    private void sendToken(Token token, String state) {
        // Reads the stored token through the application-wide DataManager rather than this
        // presenter's account field.
        DataManager dataManager = SmartCityApp.getApp().getDataManager();
        String tokenStr = dataManager.getAccountPrefs().getAccessToken();
        dataManager.getLoginService().sendPushmeToken(tokenStr, token.toTokenResponse(state), new Callback<AccessToken.Wrapper>() {
            @Override
            public void success(AccessToken.Wrapper wrapper, Response response) {
                account.setToken(wrapper.data);
                getProfileId(wrapper.data.accessToken);
            }

            @Override
            public void failure(RetrofitError error) {
                if (isViewAttached()) {
                    Log.d("RETROFIT", "", error);
                    getMvpView().showToast("Error Occurred");
                    getMvpView().hideLoadingDialog();
                }
            }
        });
    }

    /**
     * Shared tail of the web and social routes. It fetches the user for the new token, stores its
     * username as the login, clears the default city and calls loadProfile(false), so these routes
     * always record isLoginFromServer as false. Both error callbacks log, show a toast and hide
     * loading when a view is attached.
     */
    private void getProfileId(String token) {
        profileService.getProfileIdAndUserNameByToken("ru", token, new ApiCallback<User.UserWrapper>() {
            @Override
            public void onSuccess(User.UserWrapper data) {
                account.setLogin(data.user.username);
                account.clearDefaultCity();
                loadProfile(false);
            }

            @Override
            public void onError(String message) {
                if (isViewAttached()) {
                    getMvpView().showToast("Error Occurred");
                    Log.d("RETROFIT", message);
                    getMvpView().hideLoadingDialog();
                }
            }

            @Override
            public void onFailure(ErrorJSend errorJSend) {
                if (isViewAttached()) {
                    Log.d("RETROFIT", errorJSend.getMessage());
                    getMvpView().showToast("Error Occurred");
                    getMvpView().hideLoadingDialog();
                }
            }
        });
    }


    void handleFacebookRes(int requestCode, int resultCode, Intent data) {
        // Hands the activity result to the Facebook SDK, which calls back into this presenter
        // through the registration made in the constructor.
        callbackManager.onActivityResult(requestCode, resultCode, data);
    }

    void handleVkRes(int requestCode, int resultCode, Intent data) {
        // Passes this presenter as the VKCallback, so onResult or onError(VKError) runs from here.
        VKSdk.onActivityResult(requestCode, resultCode, data, this);
    }

    void handleOdnoklassnikiRes(int requestCode, int resultCode, Intent data) {
        Odnoklassniki ok = Odnoklassniki.getInstance();
        // Only request codes that belong to the Odnoklassniki OAuth activity are passed on, so the
        // activity may call this for any result.
        if (ok.isActivityRequestOAuth(requestCode)) {
            ok.onAuthActivityResult(requestCode, resultCode, data, this);
        }
    }

    // Facebook Callbacks.
    @Override
    public void onSuccess(LoginResult loginResult) {
        // Shows loading, then exchanges the Facebook token for an app token, sending the currently
        // stored access token with it. Success continues to getProfileId; failure shows the
        // message that handleError extracts.
        String token = loginResult.getAccessToken().getToken();
        if (isViewAttached()) {
            getMvpView().showLoadingDialog();
        }

        loginService.sendFacebookToken(account.getAccessToken(), new FacebookToken(token), new Callback<AccessToken.Wrapper>() {
            @Override
            public void success(AccessToken.Wrapper wrapper,
                                Response response) {
                account.setToken(wrapper.data);
                getProfileId(wrapper.data.accessToken);
            }

            @Override
            public void failure(RetrofitError error) {
                if (isViewAttached()) {
                    Log.d("RETROFIT", "", error);
                    getMvpView().showToast(handleError(error));
                    getMvpView().hideLoadingDialog();
                }
            }
        });
    }

    /**
     * Cancelling Facebook login leaves the screen as it is, with no message.
     */
    @Override
    public void onCancel() {

    }

    @Override
    public void onError(FacebookException error) {
        if (isViewAttached()) {
            getMvpView().showToast("Error Occurred");
        }
    }


    /**
     * A VK token without an email is not sent; the view is asked to show its authorization dialog
     * instead. With an email, token and email go to sendVkToken, and the flow then continues as
     * for Facebook.
     */
    @Override
    public void onResult(VKAccessToken res) {
        final String token = res.accessToken;
        if (res.email == null) {
            if (isViewAttached()) {
                getMvpView().showAuthorizationDialog();
            }
        } else {
            if (isViewAttached()) {
                getMvpView().showLoadingDialog();
            }

            loginService.sendVkToken(account.getAccessToken(), new VkToken(token, res.email), new Callback<AccessToken.Wrapper>() {
                @Override
                public void success(AccessToken.Wrapper wrapper, Response response) {
                    account.setToken(wrapper.data);
                    getProfileId(wrapper.data.accessToken);
                }

                @Override
                public void failure(RetrofitError error) {
                    if (isViewAttached()) {
                        Log.d("RETROFIT", "", error);
                        getMvpView().showToast(handleError(error));
                        getMvpView().hideLoadingDialog();
                    }
                }
            });
        }

    }

    /**
     * Pulls a user-facing message out of a JSend error body: data is mapped to ErrorJSend, whose
     * message must be a map with a "User" map whose "username" list holds the text, and the first
     * entry is returned. For example, message {"User": {"username": ["taken"]}} yields "taken". A
     * null body, a wrong type, a missing key or an empty list all end as "Error Occurred", since
     * every Throwable is caught.
     */
    private String handleError(RetrofitError error) {
        try {
            if (error.getBody() != null) {

                JSend jSend = (JSend) error.getBodyAs(JSend.class);
                ErrorJSend errorJSend = ErrorJSendMapper.transform((Map) jSend.data);

                LinkedTreeMap user = (LinkedTreeMap) ((LinkedTreeMap) errorJSend.message).get("User");
                return (String) ((ArrayList) user.get("username")).get(0);
            }
        } catch (Throwable throwable) {
            return "Error Occurred";
        }
        return "Error Occurred";
    }


    @Override
    public void onError(VKError error) {
        Log.d("RETROFIT", "" + error);
    }

    @Override
    public void onSuccess(JSONObject json) {
        try {
            final String token = json.getString("access_token");
            new AsyncRequest(token).execute();
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onError(String error) {
        if (isViewAttached()) {
            getMvpView().showToast("Error Occurred");
        }
    }

    /**
     * Runs the users.getCurrentUser request for the email field on a background thread. Only a
     * response with an email moves the login forward; an SDK error, a missing email or an
     * IOException ends the flow without telling the view.
     */
    private class AsyncRequest extends AsyncTask<Void, Void, Void> {

        private final String accessToken;

        public AsyncRequest(String accessToken) {
            this.accessToken = accessToken;
        }

        @Override
        protected Void doInBackground(Void... params) {

            Map<String, String> requestParams = new HashMap<>();
            requestParams.put("fields", "email");

            try {
                Odnoklassniki.getInstance().request("users.getCurrentUser", requestParams, "GET", new OkListener() {

                    @Override
                    public void onSuccess(JSONObject json) {
                        try {
                            String email = json.getString("email");
                            // Posting to the main looper brings the view updates and the token
                            // exchange in OdnoklassnikiRunnable back onto the UI thread.
                            new Handler(Looper.getMainLooper()).post(new OdnoklassnikiRunnable(accessToken, email));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(String error) {

                    }
                });
            } catch (IOException e) {
                e.printStackTrace();
            }
            return null;
        }
    }

    /**
     * Carries the Odnoklassniki token and email to the main thread, shows loading and exchanges
     * them for an app token; success continues to getProfileId, and failure shows handleError's
     * message.
     */
    private class OdnoklassnikiRunnable implements Runnable {

        private final String authToken;
        private final String email;

        public OdnoklassnikiRunnable(String authToken, String email) {
            this.authToken = authToken;
            this.email = email;
        }

        @Override
        public void run() {
            if (isViewAttached()) {
                getMvpView().showLoadingDialog();
            }

            loginService.sendOdnoklassnikiToken(account.getAccessToken(), new OdnoklassnikiToken(authToken, email),
                    new Callback<AccessToken.Wrapper>() {
                        @Override
                        public void success(AccessToken.Wrapper wrapper, Response response) {
                            account.setToken(wrapper.data);
                            getProfileId(wrapper.data.accessToken);
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            if (isViewAttached()) {
                                Log.d("RETROFIT", "", error);
                                getMvpView().showToast(handleError(error));
                                getMvpView().hideLoadingDialog();
                            }
                        }
                    });
        }
    }
}
