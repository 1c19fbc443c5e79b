/*
 * Shows the launch screen and moves on to MainActivity when StartPresenter says so. onCreate
 * injects the presenter, attaches this activity and then starts the presenter. That order lets a
 * token that is already stored open the main screen at once. onDestroy detaches before
 * destruction, so a late login callback finds no view and does nothing.
 */
package ru.galdara.android.app.ui.start;

import android.content.Intent;
import android.os.Bundle;

import javax.inject.Inject;

import ru.galdara.android.app.R;
import ru.galdara.android.app.ui.base.BaseActivity;
import ru.galdara.android.app.ui.main.MainActivity;

/**
 * Launcher screen: shows a splash until the account has a token, then hands over to MainActivity.
 */
public class StartActivity extends BaseActivity implements StartMvpView {

    @Inject StartPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);

        activityComponent().inject(this);
        // The view must be attached before start, because the presenter opens the main screen only
        // while a view is attached.
        presenter.attachView(this);
        presenter.start();
    }

    @Override
    protected void onDestroy() {
        presenter.detachView();
        super.onDestroy();
    }

    @Override
    public void openMainScreen() {
        startActivity(new Intent(this, MainActivity.class));
        // Finishing removes the launch screen, so back from MainActivity does not return to it.
        finish();
    }
}
