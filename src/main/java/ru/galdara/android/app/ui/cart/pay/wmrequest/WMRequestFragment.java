/*
 * Shows three editable WebMoney fields (ID, email, phone) for an order, filled in from the
 * fragment arguments, and passes the typed values to WMRequestPresenter when the next button is
 * tapped. The presenter drives the screen through the WMRequestMvpView methods. It fills the
 * fields, shows alerts, toasts and the progress holder, and hands over an intent to broadcast
 * locally. The presenter is injected and attached in onViewCreated and detached in onDestroyView,
 * so it is attached only between those two calls.
 */
package ru.galdara.android.app.ui.cart.pay.wmrequest;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import javax.inject.Inject;

import ru.galdara.android.app.R;
import ru.galdara.android.app.constants.AppKeys;
import ru.galdara.android.app.data.model.api.WebMoneyRequestModel;
import ru.galdara.android.app.ui.base.BaseFragment;
import ru.galdara.android.app.util.ViewUtils;

public class WMRequestFragment extends BaseFragment implements WMRequestMvpView {

    @Inject
    WMRequestPresenter presenter;

    @BindView(R.id.holder_progress)
    View progressHolder;

    @BindView(R.id.edit_wmId)
    EditText wmIdEditText;
    @BindView(R.id.edit_wmEmail)
    EditText wmEmailEditText;
    @BindView(R.id.edit_wmPhone)
    EditText wmPhoneEditText;

    /**
     * Packs the order id and the model's three strings into the arguments, which the platform
     * keeps when it re-creates the fragment. The presenter reads them back with the same keys in
     * parseBundle. A null model throws here.
     */
    public static WMRequestFragment getFragment(long orderId, WebMoneyRequestModel webMoneyRequestModel) {
        final Bundle args = new Bundle();
        args.putLong(AppKeys.KEY_ORDER_ID, orderId);
        args.putString(AppKeys.KEY_WM_ID, webMoneyRequestModel.webMoneyId);
        args.putString(AppKeys.KEY_WM_EMAIL, webMoneyRequestModel.email);
        args.putString(AppKeys.KEY_WM_PHONE, webMoneyRequestModel.phoneNumber);
        final WMRequestFragment fragment = new WMRequestFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getFragmentLayout() {
        return R.layout.fragment_wm_request;
    }

    @Override
    public void onViewCreated(final View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // presenter stays null until this call, so injection must come before the two presenter
        // calls below.
        fragmentComponent().inject(this);
        presenter.attachView(this);
        presenter.parseBundle(getArguments());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Guards against a presenter that was never injected.
        if (presenter != null) {
            presenter.detachView();
        }
    }

    @OnClick(R.id.btn_next)
    void onProceedClick() {
        final String inWmId = ViewUtils.getText(wmIdEditText);
        final String inWmEmail = ViewUtils.getText(wmEmailEditText);
        final String inWmPhone = ViewUtils.getText(wmPhoneEditText);
        // Null until injection has run, so a tap before that does nothing.
        if (presenter != null) {
            presenter.onProceedClick(inWmId, inWmEmail, inWmPhone);
        }
    }

    @Override
    public void setWmID(final String id) {
        // The field is null before binding and after the bindings are cleared, and in those cases
        // the call does nothing.
        if (wmIdEditText != null) {
            wmIdEditText.setText(id);
        }
    }

    @Override
    public void setWmEmail(final String email) {
        if (wmEmailEditText != null) {
            wmEmailEditText.setText(email);
        }
    }

    @Override
    public void setWmPhone(final String phone) {
        if (wmPhoneEditText != null) {
            wmPhoneEditText.setText(phone);
        }
    }

    @Override
    public void showAlert(@StringRes final int message) {
        new AlertDialog.Builder(getActivity())
            .setMessage(message)
            .setPositiveButton(android.R.string.ok, null)
            .show();
    }

    @Override
    public void showToast(@StringRes final int message) {
        Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showProgress() {
        if (progressHolder != null) {
            progressHolder.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void removeProgress() {
        if (progressHolder != null) {
            progressHolder.setVisibility(View.GONE);
        }
    }

    /**
     * Uses the local broadcast manager, so only receivers registered in this app's process get the
     * intent.
     */
    @Override
    public void sendBcast(final Intent i) {
        LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(i);
    }
}
