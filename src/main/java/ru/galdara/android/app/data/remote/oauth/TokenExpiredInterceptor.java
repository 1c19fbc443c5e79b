/*
 * Sends each request once, and on a 401 closes that response, fetches a new access token
 * synchronously through LoginService, stores it in the shared Account and resends the request once
 * with the new token. A refresh token is used when the account has one; otherwise a guest token is
 * requested.
 */
package ru.galdara.android.app.data.remote.oauth;

import com.squareup.okhttp.Interceptor;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import java.io.IOException;

import ru.galdara.android.app.data.local.Account;
import ru.galdara.android.app.data.model.api.AccessToken;
import ru.galdara.android.app.data.model.api.GuestAccessToken;
import ru.galdara.android.app.data.model.api.RefreshToken;
import ru.galdara.android.app.data.remote.service.LoginService;
import ru.galdara.android.app.data.remote.service.LoginServiceGenerator;

/**
 * OkHttp Interceptor, which handles CODE_NOT_AUTHORISED responses.
 * If the response code is 401, then it requests {@link AccessToken} synchronously, saves it to
 * the caller {@link Account} and retries the initial request.
 */
public class TokenExpiredInterceptor implements Interceptor {
    private static final int CODE_NOT_AUTHORISED = 401;

    private Account account;
    private LoginService loginService;

    public TokenExpiredInterceptor(Account account) {
        // The login client is built on a plain OkHttpClient with no interceptors, so these token
        // calls never pass back through this handler.
        this.loginService = LoginServiceGenerator.createLoginService();
        this.account = account;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();

        Response response = chain.proceed(request);

        if (response.code() == CODE_NOT_AUTHORISED) {
            // The discarded first response is closed so its connection is released before the
            // retry.
            response.body().close();
            AccessToken accessToken;
            if (account.hasRefreshToken()) {
                accessToken =
                        loginService.refreshAccessToken(new RefreshToken(account.getRefreshToken()));
            } else {
                accessToken = loginService.getGuestAccessToken(new GuestAccessToken());
            }
            account.setToken(accessToken);

            // The old header is removed first so the retried request carries only the new token.
            Request newRequest = request.newBuilder()
                    .removeHeader("Authorization")
                    .addHeader("Authorization", account.getAccessToken())
                    .build();
            // A second 401 is returned as is; there is no further retry.
            response = chain.proceed(newRequest);
        }
        return response;
    }
}
