/*
 * Screen for typing the confirmation code of a payment for one order. It is created with the order
 * id in its arguments. Once its view exists it injects its presenter, attaches itself and hands
 * the arguments over. The typed code is forwarded when confirm is pressed. The presenter answers
 * through the view methods: toasts, a progress overlay switched by visibility, and intents sent as
 * local broadcasts.
 */
package ru.galdara.android.app.ui.cart.pay.wmconfirm;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.v4.content.LocalBroadcastManager;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import javax.inject.Inject;

import ru.galdara.android.app.R;
import ru.galdara.android.app.constants.AppKeys;
import ru.galdara.android.app.ui.base.BaseFragment;
import ru.galdara.android.app.util.ViewUtils;

/**
 * Second WebMoney step: takes the confirmation code for the requested payment and passes it to
 * WMConfirmPresenter.
 */
public class WMConfirmFragment extends BaseFragment implements WMConfirmMvpView {

    @Inject
    WMConfirmPresenter presenter;

    @BindView(R.id.holder_progress)
    View progressHolder;

    @BindView(R.id.edit_wmCode)
    EditText codeEditText;

    /**
     * Stores the order id under KEY_ORDER_ID, where parseBundle later reads it from getArguments.
     */
    public static WMConfirmFragment getFragment(long orderId) {
        final Bundle args = new Bundle();
        args.putLong(AppKeys.KEY_ORDER_ID, orderId);
        final WMConfirmFragment fragment = new WMConfirmFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getFragmentLayout() {
        return R.layout.fragment_wm_confirm;
    }

    @Override
    public void onViewCreated(final View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The presenter field stays null until this call. Attaching before parseBundle gives the
        // presenter a view before it reads the order id.
        fragmentComponent().inject(this);
        presenter.attachView(this);
        presenter.parseBundle(getArguments());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Skips detaching when the presenter was never injected.
        if (presenter != null) {
            presenter.detachView();
        }
    }

    @OnClick(R.id.btn_confirm)
    void onConfirmClick() {
        if (presenter != null) {
            // Passes the field's text through ViewUtils.getText; any checking of an empty code is
            // left to the presenter.
            presenter.onConfirmClick(ViewUtils.getText(codeEditText));
        }
    }

    @Override
    public void showToast(@StringRes final int message) {
        Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showProgress() {
        // A null holder is skipped rather than dereferenced; hideProgress does the same.
        if (progressHolder != null) {
            progressHolder.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void hideProgress() {
        if (progressHolder != null) {
            progressHolder.setVisibility(View.GONE);
        }
    }

    @Override
    public void sendBcast(final Intent i) {
        // LocalBroadcastManager delivers the intent only to receivers registered inside this app's
        // process.
        LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(i);
    }
}
