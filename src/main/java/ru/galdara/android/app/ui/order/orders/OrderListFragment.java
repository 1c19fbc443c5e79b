/*
 * One tab of OrderTypesFragment showing the orders of one page type. The parent supplies orders
 * through setOrders and load errors through onOrdersLoadingError. Reloads are sent back to the
 * parent. On the unpaid page a click offers payment types. The Platron choice goes through the
 * presenter, which answers with onPlatronSuccess or onOrderFailure. The WebMoney choice opens the
 * pay screen directly. On the paid page a click opens a QR code for the order's first item.
 */
package ru.galdara.android.app.ui.order.orders;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import ru.galdara.android.app.R;
import ru.galdara.android.app.constants.ActivityRequestCodes;
import ru.galdara.android.app.data.model.api.Order;
import ru.galdara.android.app.data.model.api.product.ProductItem;
import ru.galdara.android.app.ui.base.ListFragment;
import ru.galdara.android.app.ui.cart.pay.CartPayActivity;
import ru.galdara.android.app.ui.cart.platron.PlatronActivity;
import ru.galdara.android.app.ui.main.MainActivity;
import ru.galdara.android.app.ui.order.orders.adapter.OrderListAdapter;
import ru.galdara.android.app.ui.order.orders.di.DaggerOrderListComponent;
import ru.galdara.android.app.ui.order.orders.di.OrderListModule;
import ru.galdara.android.app.ui.order.orders.mvp.OrderListPresenter;
import ru.galdara.android.app.ui.order.orders.mvp.OrderListView;
import ru.galdara.android.app.ui.qrcode.QRCodeActivity;
import ru.galdara.android.app.util.Utils;
import ru.galdara.android.app.util.dialog.AlertDialogManager;

/**
 * One page of OrderTypesFragment: the orders of one type taken from the orders its parent loaded.
 * An unpaid order offers the payment types, a paid order opens its first item's QR code.
 */
public class OrderListFragment extends ListFragment implements OrderListView {

    /**
     * Page indexes that orderType and pageOf share.
     */
    public static final int PAGE_PAID = 0;
    public static final int PAGE_UNPAID = 1;
    public static final int PAGE_HISTORY = 2;

    private static final String ARG_ORDER_TYPE = "ARG_ORDER_TYPE";

    @Inject OrderListPresenter presenter;
    @Inject AlertDialogManager alertDialogManager;

    private OrderListAdapter adapter;
    private int orderType;

    /**
     * The page type is stored in the arguments and read back in onActivityCreated.
     */
    public static OrderListFragment newInstance(int orderType) {
        Bundle args = new Bundle();
        args.putInt(ARG_ORDER_TYPE, orderType);
        OrderListFragment fragment = new OrderListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The page an order of this status is listed on.
     */
    public static int pageOf(Order.Status status) {
        // Maps a status to a page: PAID goes to page 0, and CLOSED, CANCELED or REMOVED go to page
        // 2.
        if (status == Order.Status.PAID) {
            return PAGE_PAID;
        }
        if (status == Order.Status.CLOSED || status == Order.Status.CANCELED || status == Order.Status.REMOVED) {
            return PAGE_HISTORY;
        }
        // Every other status goes to the unpaid page, and so does a null status, since none of the
        // comparisons match.
        return PAGE_UNPAID;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Injection happens in onActivityCreated, so the presenter and dialog manager are null
        // before this point.
        DaggerOrderListComponent.builder()
                .applicationComponent(appComponent())
                .orderListModule(new OrderListModule(this))
                .build()
                .inject(this);

        // The adapter and setOrders both depend on this value, so it is read before the parent is
        // asked to fill the page.
        orderType = getArguments().getInt(ARG_ORDER_TYPE);
        adapter = new OrderListAdapter(orderType);
        adapter.setOnClickListener((position, order) -> onOrderClicked(order));
        recycler.setLayoutManager(new LinearLayoutManager(getContext()));
        recycler.setAdapter(adapter);
        emptyMessage.setText(R.string.orders_empty);

        ((OrderTypesFragment) getParentFragment()).updatePage(this);
    }

    @Override
    public void onDestroyView() {
        // The presenter is unbound while the view still exists, before the base class destroys it.
        presenter.unbind();
        super.onDestroyView();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result is passed on, and only when the host is MainActivity; the request code
        // is not examined.
        if (resultCode == Activity.RESULT_OK && getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).onPlatronSuccess();
        }
    }

    /**
     * Shows those of all the loaded orders that belong on this page.
     */
    void setOrders(@NonNull List<Order> orders) {
        // Filters the full list for this page. For example, on the history page, orders with
        // statuses PAID, CLOSED and CANCELED leave the last two. Null entries are skipped.
        List<Order> pageOrders = new ArrayList<>();
        for (Order order : orders) {
            if (order != null && pageOf(order.status) == orderType) {
                pageOrders.add(order);
            }
        }
        adapter.updateItems(pageOrders);
        // An empty filtered list shows the empty message instead of the list.
        if (pageOrders.isEmpty()) {
            showEmptyListMessage();
        } else {
            showList();
        }
        // The progress is hidden whether or not any orders matched.
        hideProgress();
    }

    /**
     * Shows the reloader; its click asks the parent to load all orders again.
     */
    void onOrdersLoadingError() {
        showReloader();
        hideProgress();
    }

    @Override
    public void onReloadClicked() {
        ((OrderTypesFragment) getParentFragment()).reloadOrders();
    }

    private void onOrderClicked(Order order) {
        // Clicks on the history page fall through both branches and do nothing.
        if (orderType == PAGE_UNPAID) {
            alertDialogManager.showPaymentTypes(getContext(), (dialog, position, type, isChecked) -> {
                // The container fades out until the presenter answers, and both answers fade it
                // back in.
                if (position == AlertDialogManager.POS_PLATRON) {
                    fadeOutContainer();
                    presenter.requestPlatronPayment(order.id);
                } else if (position == AlertDialogManager.POS_WEBMONEY) {
                    // WebMoney skips the presenter and opens the pay screen for the order
                    // directly.
                    onWebMoneySuccess(order.id);
                }
            });
        } else if (orderType == PAGE_PAID) {
            ProductItem item = order.getFirstProductItem();
            // An order without a first product item opens nothing.
            if (item != null) {
                startActivityForResult(QRCodeActivity.getIntent(getContext(), item), ActivityRequestCodes.QR_CODE);
            }
        }
    }

    // ========================================================
    // OrderListView
    // ========================================================

    @Override
    public void onPlatronSuccess(@NonNull String successUrl, @NonNull String failureUrl, @NonNull String redirectUrl) {
        // Undoes the fade-out from the Platron choice before the payment screen opens. The payment
        // result comes back through onActivityResult.
        fadeInContainer();
        startActivityForResult(PlatronActivity.getIntent(getContext(), successUrl, failureUrl, redirectUrl),
                ActivityRequestCodes.PLATRON);
    }

    @Override
    public void onWebMoneySuccess(long orderId) {
        // The PLATRON and WEBMONEY request codes tell the two payment screens apart.
        startActivityForResult(CartPayActivity.getIntent(getContext(), orderId), ActivityRequestCodes.WEBMONEY);
    }

    @Override
    public void onOrderFailure() {
        // Restores the container and explains the failure in a snackbar on the list.
        fadeInContainer();
        Utils.showSnackbar(recycler, R.string.product_details_err_order);
    }
}
