/*
 * Runs a three-page registration wizard in a pager whose paging is driven by next and prev
 * buttons. Page changes animate the nav buttons and the three indicators. register gathers a User
 * from all three fragments and passes it to the presenter, and the presenter reports back through
 * the RegistrationView callbacks. On success the activity may save the product id it was opened
 * for, then replaces its task with MainActivity. State shared across methods is the pager's
 * current item, prevPosition and the adapter's page references.
 */
package ru.galdara.android.app.ui.registration;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.StringRes;
import android.support.design.widget.Snackbar;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import java.util.List;

import javax.inject.Inject;

import ru.galdara.android.app.R;
import ru.galdara.android.app.SmartCityApp;
import ru.galdara.android.app.data.model.api.User;
import ru.galdara.android.app.ui.base.BaseActivity;
import ru.galdara.android.app.ui.main.MainActivity;
import ru.galdara.android.app.ui.registration.adapter.RegistrationFragmentPagerAdapter;
import ru.galdara.android.app.ui.registration.fragment.RegistrationFragment1;
import ru.galdara.android.app.ui.registration.fragment.RegistrationFragment2;
import ru.galdara.android.app.ui.registration.fragment.RegistrationFragment3;
import ru.galdara.android.app.ui.registration.mvp.RegistrationPresenter;
import ru.galdara.android.app.ui.registration.mvp.RegistrationView;
import ru.galdara.android.app.util.Utils;
import ru.galdara.android.app.util.animator.ProgressAnimator;
import ru.galdara.android.app.util.registration.IndicatorAnimator;
import ru.galdara.android.app.util.registration.NavAnimator;
import ru.galdara.android.app.util.view.NonSwipeableViewPager;

public class RegistrationActivity extends BaseActivity implements RegistrationView {
    private static final String EXTRA_REDIRECTED_PRODUCT_ID = "EXTRA_REDIRECTED_PRODUCT_ID";

    @BindView(R.id.main_container) View mainContainer;
    @BindView(R.id.progress_container) View progressContainer;
    @BindView(R.id.container) View container;
    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.pager) NonSwipeableViewPager pager;
    @BindView(R.id.next) View next;
    @BindView(R.id.prev) View prev;
    @BindViews({ R.id.indicator_1, R.id.indicator_2, R.id.indicator_3 }) List<ImageView> indicators;

    @BindColor(R.color.indicator_active) int indicatorActive;
    @BindColor(R.color.indicator_inactive) int indicatorInactive;

    ProgressAnimator progressAnimator;
    IndicatorAnimator indicatorAnimator;
    NavAnimator navAnimator;
    RegistrationFragmentPagerAdapter adapter;

    @Inject RegistrationPresenter presenter;
    int prevPosition;
    Long redirectedProductId;

    /**
     * A Long is passed through the Intent's putExtra, and onCreate reads it back as a long.
     */
    public static Intent getIntent(@NonNull Context context, Long redirectedProductId) {
        return new Intent(context, RegistrationActivity.class)
                .putExtra(EXTRA_REDIRECTED_PRODUCT_ID, redirectedProductId);
    }

    /**
     * The extra is left absent here, so onCreate falls back to its sentinel value.
     */
    public static Intent getIntent(@NonNull Context context) {
        return new Intent(context, RegistrationActivity.class);
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityComponent().inject(this);
        presenter.attachView(this);
        setContentView(R.layout.activity_registration);

        // The animators and the adapter capture the view and color fields at construction, so
        // those fields must already be filled when these lines run.
        progressAnimator = new ProgressAnimator(mainContainer, progressContainer, 200);
        indicatorAnimator = new IndicatorAnimator(indicators, indicatorActive, indicatorInactive, 150);
        navAnimator = new NavAnimator(prev, next, 150);
        adapter = new RegistrationFragmentPagerAdapter(getSupportFragmentManager());
        // Long.MIN_VALUE marks that no product id was passed
        this.redirectedProductId = getIntent().getLongExtra(EXTRA_REDIRECTED_PRODUCT_ID, Long.MIN_VALUE);

        initToolbar();
        initPager();
        initIndicators();
        initNavButtons();
    }

    @Override protected void onDestroy() {
        super.onDestroy();

        // The pages are dropped before the presenter is detached, so register does nothing if it
        // is called after this point.
        progressAnimator.cleanup();
        adapter.cleanup();
        presenter.detachView();
    }

    @Override
    public void showErrorSnackbar(@StringRes int stringRes) {
        // container becomes null when the bindings are cleared, so a late error from the presenter
        // is ignored instead of crashing.
        if (container != null)
            Snackbar.make(container, stringRes, Snackbar.LENGTH_LONG).show();
    }

    @Override
    public void onRegistrationFailure(@StringRes int stringRes) {
        if (container != null) {
            // Brings the form back from the progress state that register entered, and only then
            // shows the error.
            progressAnimator.fadeInMainView();
            showErrorSnackbar(stringRes);
        }
    }

    @Override
    public void onRegistrationSuccess() {
        Utils.showToast(SmartCityApp.getApp(), R.string.register_success);
        // The stored Long is unboxed for comparison with the sentinel, so only a real id that came
        // through the intent is saved.
        if(redirectedProductId != null && redirectedProductId != Long.MIN_VALUE)
            presenter.saveRedirectedProductId(redirectedProductId);
        finish();
        Intent i = new Intent(getApplicationContext(), MainActivity.class);
        // CLEAR_TASK together with NEW_TASK starts MainActivity in a fresh task, so back does not
        // return to registration; NEW_TASK is also required because the application context is
        // used.
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(i);
    }

    @Override
    public void onRegistrationFailure() {
        if (container != null) {
            progressAnimator.fadeInMainView();
            showErrorSnackbar(R.string.register_not_success);
        }
    }


    public void register() {
        RegistrationFragment1 p1 = adapter.getPage1();
        RegistrationFragment2 p2 = adapter.getPage2();
        RegistrationFragment3 p3 = adapter.getPage3();

        // The pages are null after onDestroy's cleanup, and in that case nothing is sent.
        if (p1 == null || p2 == null || p3 == null)
            return;

        if (!Utils.isOnline()) {
            showErrorSnackbar(R.string.check_connection);
            return;
        }

        // Each fragment writes its own fields into the same User, so all three must be present
        // before any of them fills it.
        User user = new User();
        p1.fillRegistrationInfo(user);
        p2.fillRegistrationInfo(user);
        p3.fillRegistrationInfo(user);

        // The form is hidden behind the progress view until a failure callback fades it back in or
        // success finishes the activity.
        progressAnimator.fadeOutMainView();
        Utils.hideKeyboard(this);
        presenter.register(user.username, user.password, user.toRegisterWrapper(), true);
    }

    private void initToolbar() {
        toolbar.setTitle(R.string.registration);
        toolbar.setNavigationIcon(R.drawable.ic_close);
        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(v -> onBackPressed());
    }

    private void initNavButtons() {
        // The pager starts on page 0, where there is nowhere to go back to, so prev is invisible
        // and inert until the nav animator changes it.
        prev.setAlpha(0f);
        prev.setClickable(false);
        prev.setFocusable(false);
    }

    private void initPager() {
        // An offscreen limit equal to the page count keeps all three fragments alive, so register
        // can read every page while the user is on the last one.
        pager.setOffscreenPageLimit(RegistrationFragmentPagerAdapter.NUM_PAGES);
        pager.setAdapter(adapter);
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override public void onPageSelected(int position) {
                // Both handlers compare against the old prevPosition, so it must be updated only
                // after they run.
                handleNavButtonsPageChange(position);
                handleIndicatorsPageChange(position);
                prevPosition = position;
            }
        });
    }

    private void initIndicators() {
        // Page 0 starts active; each tag records the color applied to its indicator.
        indicators.get(0).setTag(indicatorActive);
        indicators.get(0).setColorFilter(indicatorActive);
        indicators.get(1).setTag(indicatorInactive);
        indicators.get(1).setColorFilter(indicatorInactive);
        indicators.get(2).setTag(indicatorInactive);
        indicators.get(2).setColorFilter(indicatorInactive);
    }

    private void handleNavButtonsPageChange(int position) {
        navAnimator.startNavPosChangeAnim(position);
    }

    private void handleIndicatorsPageChange(int position) {
        // Moving forward activates indicators and moving back deactivates them; for example, 0 to
        // 1 calls startIndicatorsActive(1), while 2 to 1 calls startIndicatorsInactive(1).
        if (position > prevPosition)
            indicatorAnimator.startIndicatorsActive(position);
        else
            indicatorAnimator.startIndicatorsInactive(position);
    }


    @OnClick(R.id.next) void nextClicked() {
        int currPage = pager.getCurrentItem();
        int newPos = currPage + 1;

        // Only pages 0 and 1 are validated before advancing; on page 2, newPos is 3, which fails
        // the bound below, so next does nothing there.
        boolean page1Invalid = currPage == 0 && !adapter.getPage1().valid();
        boolean page2Invalid = currPage == 1 && !adapter.getPage2().valid();

        if (newPos < RegistrationFragmentPagerAdapter.NUM_PAGES && !page1Invalid && !page2Invalid)
            pager.setCurrentItem(newPos, true);
    }


    @OnClick(R.id.prev) void prevClicked() {
        int currPage = pager.getCurrentItem();
        int newPos = currPage - 1;

        // On page 0, newPos is -1, so prev does nothing.
        if (newPos >= 0)
            pager.setCurrentItem(newPos, true);
    }
}
