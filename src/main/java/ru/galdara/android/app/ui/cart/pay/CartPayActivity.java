/*
 * Runs a two-step WebMoney payment for one order: a request fragment, then a confirm fragment,
 * both placed in R.id.root. Step changes come from local broadcasts filtered by order id. A
 * payment-requested broadcast copies the WebMoney id, email and phone into requestModel and shows
 * the confirm step. A success broadcast sets RESULT_OK and finishes. The order id, current step
 * and the three fields are saved and restored across recreation. The static isRequestInProgress
 * flag, which WMConfirmPresenter sets around its network call, blocks back navigation while a
 * confirmation is running.
 */
package ru.galdara.android.app.ui.cart.pay;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.app.ActionBar;
import android.view.MenuItem;

import java.util.concurrent.atomic.AtomicBoolean;

import ru.galdara.android.app.R;
import ru.galdara.android.app.constants.AppActions;
import ru.galdara.android.app.constants.AppKeys;
import ru.galdara.android.app.data.model.api.WebMoneyRequestModel;
import ru.galdara.android.app.ui.base.BaseActivity;
import ru.galdara.android.app.ui.cart.pay.wmconfirm.WMConfirmFragment;
import ru.galdara.android.app.ui.cart.pay.wmrequest.WMRequestFragment;

public class CartPayActivity extends BaseActivity {

    // ======= Public fields ======= //
    public static final String ORDER_ID = "order_id";
    /**
     * Static, so it is shared by every instance and by WMConfirmPresenter, which sets and clears
     * it around the confirm request.
     */
    public static AtomicBoolean isRequestInProgress = new AtomicBoolean(false);


    // ======= Private fields ======= //
    private long orderId;
    /**
     * True while the request step is shown; onBackPressed uses it to choose between leaving the
     * screen and returning to the request step.
     */
    private boolean requestPaymentFragment = true;
    /**
     * Filled from the payment-requested broadcast or saved state, and handed to the request
     * fragment each time that step is shown.
     */
    private final WebMoneyRequestModel requestModel = new WebMoneyRequestModel();
    private static final String REQUEST_PAYMENT = "requestPayment";


    private final BroadcastReceiver onPaymentRequested = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            long orderId = intent.getLongExtra(AppKeys.KEY_ORDER_ID, -1);
            // Broadcasts for other orders are ignored; a missing id reads as -1.
            if (CartPayActivity.this.orderId == orderId) {
                String wmId = intent.getStringExtra(AppKeys.KEY_WM_ID);
                String wmEmail = intent.getStringExtra(AppKeys.KEY_WM_EMAIL);
                String wmPhone = intent.getStringExtra(AppKeys.KEY_WM_PHONE);
                CartPayActivity.this.requestModel.webMoneyId = wmId;
                CartPayActivity.this.requestModel.email = wmEmail;
                CartPayActivity.this.requestModel.phoneNumber = wmPhone;
                // Changes steps from a broadcast, which can arrive after state is saved, so this
                // step commits with commitAllowingStateLoss.
                showPaymentConfirm();
            }
        }
    };

    private final BroadcastReceiver onPaymentConfirmSuccess = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (CartPayActivity.this.orderId == intent.getLongExtra(AppKeys.KEY_ORDER_ID, -1)) {
                // The empty result intent carries no data; RESULT_OK alone tells the caller the
                // payment was confirmed.
                CartPayActivity.this.setResult(Activity.RESULT_OK, new Intent());
                finish();
            }
        }
    };


    // ======= Overriding ======= //
    public static Intent getIntent(@NonNull Context context, long orderId) {
        return new Intent(context, CartPayActivity.class)
                .putExtra(ORDER_ID, orderId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.cart_pay_parent);
        activityComponent().inject(this);
        // Both receivers stay registered for the whole life of the activity, until onDestroy.
        LocalBroadcastManager.getInstance(this).registerReceiver(onPaymentRequested, new IntentFilter(AppActions.ACTION_PAYMENT_REQUESTED));
        LocalBroadcastManager.getInstance(this).registerReceiver(onPaymentConfirmSuccess, new IntentFilter(AppActions.ACTION_WM_PAYMENT_SUCCESS));

        // On a fresh start the id comes from the launch intent and the request step is shown. On
        // recreation the fragment manager restores the shown fragment, so only the fields are read
        // back, using the keys written in onSaveInstanceState.
        if (savedInstanceState == null) {
            orderId = getIntent().getLongExtra(ORDER_ID, -1);
            showPaymentRequest();
        }
        else {
            orderId = savedInstanceState.getLong(ORDER_ID, -1);
            requestPaymentFragment = savedInstanceState.getBoolean(REQUEST_PAYMENT, true);
            requestModel.webMoneyId = savedInstanceState.getString(AppKeys.KEY_WM_ID);
            requestModel.email = savedInstanceState.getString(AppKeys.KEY_WM_EMAIL);
            requestModel.phoneNumber = savedInstanceState.getString(AppKeys.KEY_WM_PHONE);
        }

        initToolbar();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registrations in onCreate.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(onPaymentRequested);
        LocalBroadcastManager.getInstance(this).unregisterReceiver(onPaymentConfirmSuccess);
    }

    private void showPaymentRequest() {
        requestPaymentFragment = true;
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.root, WMRequestFragment.getFragment(orderId, requestModel))
                .commit();
    }

    private void showPaymentConfirm() {
        requestPaymentFragment = false;
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.root, WMConfirmFragment.getFragment(orderId))
                .commitAllowingStateLoss();
    }

    @Override
    public void onBackPressed() {
        // Back is refused while a confirm request runs. From the confirm step it returns to the
        // request step, and only from the request step does it leave the activity.
        if (isRequestInProgress.get()) {
            showToast(R.string.wmpayment_requestInProgress);
        }
        else if (requestPaymentFragment) {
            super.onBackPressed();
        }
        else {
            showPaymentRequest();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // These keys must match the ones read in onCreate.
        outState.putLong(ORDER_ID, orderId);
        outState.putBoolean(REQUEST_PAYMENT, requestPaymentFragment);
        outState.putString(AppKeys.KEY_WM_ID, requestModel.webMoneyId);
        outState.putString(AppKeys.KEY_WM_EMAIL, requestModel.email);
        outState.putString(AppKeys.KEY_WM_PHONE, requestModel.phoneNumber);
    }


    // ======= Private ======= //
    private void initToolbar() {
        getActionbarToolbar();
        ActionBar actionBar = getSupportActionBar();

        // getSupportActionBar can return null, so the up arrow and title are set only when a bar
        // exists.
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle(getString(R.string.payment));
        }
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up button goes through the same back rules, including the block while a request is
        // in progress.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }

        return super.onOptionsItemSelected(item);
    }


}
