/*
 * Hosts a payment page in a WebView. It is started with three URLs: the page to load, and the
 * success and failure prefixes that end the screen. Its result reaches the caller through
 * onActivityResult. The progress animator shows a spinner before loading and fades the page in
 * when a page finishes. The animator and presenter are released in onDestroy.
 */
package ru.galdara.android.app.ui.cart.platron;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.ActionBar;
import android.view.MenuItem;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import javax.inject.Inject;

import ru.galdara.android.app.R;
import ru.galdara.android.app.ui.base.BaseActivity;
import ru.galdara.android.app.ui.cart.platron.di.DaggerPlatronComponent;
import ru.galdara.android.app.ui.cart.platron.di.PlatronModule;
import ru.galdara.android.app.ui.cart.platron.mvp.PlatronPresenter;
import ru.galdara.android.app.ui.cart.platron.mvp.PlatronView;
import ru.galdara.android.app.util.animator.ProgressAnimator;

/**
 * Shows the Platron payment page. Reaching the success URL closes the screen with RESULT_OK,
 * reaching the failure URL closes it cancelled.
 */
public class PlatronActivity extends BaseActivity implements PlatronView {

    /**
     * Intent keys for the three URLs; getIntent writes them and onCreate reads them back.
     */
    public static final String EXTRA_SUCCESS_URL = "EXTRA_SUCCESS_URL";
    public static final String EXTRA_FAILURE_URL = "EXTRA_FAILURE_URL";
    public static final String EXTRA_REDIRECT_URL = "EXTRA_REDIRECT_URL";

    @BindView(R.id.web_view) WebView webView;

    @Inject PlatronPresenter presenter;
    @Inject ProgressAnimator progressAnimator;
    @Inject CookieManager cookieManager;

    public static Intent getIntent(@NonNull Context context,
                                   @NonNull String successUrl,
                                   @NonNull String failureUrl,
                                   @NonNull String redirectUrl) {
        return new Intent(context, PlatronActivity.class)
                .putExtra(EXTRA_SUCCESS_URL, successUrl)
                .putExtra(EXTRA_FAILURE_URL, failureUrl)
                .putExtra(EXTRA_REDIRECT_URL, redirectUrl);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_platron);

        // After setContentView: the progress animator looks up its views when injected.
        DaggerPlatronComponent.builder()
                .applicationComponent(appComponent())
                .platronModule(new PlatronModule(this))
                .build()
                .inject(this);

        initToolbar();

        // Read once into finals so the WebViewClient below can test each navigation against them.
        final String successUrl = getIntent().getStringExtra(EXTRA_SUCCESS_URL);
        final String failureUrl = getIntent().getStringExtra(EXTRA_FAILURE_URL);

        // Cookies and JavaScript are switched on before the first load, so the payment page gets
        // both from its first request.
        cookieManager.setAcceptCookie(true);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Matching is by prefix: with success URL S, S followed by any query string also
                // counts. The success case is checked first, so a URL that starts with both
                // prefixes ends as RESULT_OK. Returning true stops the WebView from loading that
                // URL.
                if (url.startsWith(successUrl)) {
                    setResult(RESULT_OK, new Intent());
                    finish();
                    return true;
                }
                if (url.startsWith(failureUrl)) {
                    // Sets no data intent, unlike the success case.
                    setResult(RESULT_CANCELED);
                    finish();
                    return true;
                }
                // Any other URL is loaded by the WebView itself.
                return false;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // Runs after every finished page, not only the first, so the main view is faded in
                // again on each navigation.
                progressAnimator.fadeInMainView();
            }
        });

        // The spinner is shown before the load starts; onPageFinished replaces it with the page.
        progressAnimator.showProgress();
        webView.loadUrl(getIntent().getStringExtra(EXTRA_REDIRECT_URL));
    }

    @Override
    protected void onDestroy() {
        // Releases the presenter and the animator before the base class tears the activity down.
        presenter.unbind();
        progressAnimator.cleanup();
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow behaves like the back button.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void initToolbar() {
        // Called before getSupportActionBar is read; the null check covers an activity without an
        // action bar.
        getActionbarToolbar();
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle(R.string.payment);
        }
    }
}
