/*
 * Shows one product for purchase, lets the user choose a quantity and a payment type, and places
 * the order through CheckoutPresenter. onCreate binds the views, builds the checkout graph and
 * sets up the toolbar and the payment list. It then either reads the product from the launching
 * intent with a starting quantity and payment row 0, or restores the quantity and row from the
 * saved bundle. The presenter holds the product, quantity, parent id and stock count, and the
 * update methods read them back to fill the title, price and total. Buy hides the main view, and
 * the CheckoutView callbacks then show an error or open a payment screen whose OK result is passed
 * on to this activity's caller.
 */
package ru.galdara.android.app.ui.cart.checkout;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;

import javax.inject.Inject;

import org.parceler.Parcels;

import ru.galdara.android.app.R;
import ru.galdara.android.app.SmartCityApp;
import ru.galdara.android.app.constants.ActivityRequestCodes;
import ru.galdara.android.app.data.model.api.product.Product;
import ru.galdara.android.app.data.model.checkout.PaymentItem;
import ru.galdara.android.app.ui.cart.checkout.adapter.PaymentTypesAdapter;
import ru.galdara.android.app.ui.cart.checkout.di.CheckoutModule;
import ru.galdara.android.app.ui.cart.checkout.di.DaggerCheckoutComponent;
import ru.galdara.android.app.ui.cart.checkout.mvp.CheckoutPresenter;
import ru.galdara.android.app.ui.cart.checkout.mvp.CheckoutView;
import ru.galdara.android.app.ui.cart.pay.CartPayActivity;
import ru.galdara.android.app.ui.cart.platron.PlatronActivity;
import ru.galdara.android.app.util.PriceFormatter;
import ru.galdara.android.app.util.Utils;
import ru.galdara.android.app.util.animator.ProgressAnimator;
import ru.galdara.android.app.util.view.CustomTextSizeNumberPicker;

public class CheckoutActivity extends AppCompatActivity implements CheckoutView {

    /**
     * Results from both payment screens are handled the same way in onActivityResult; only their
     * request codes differ.
     */
    public static final int REQUEST_CODE_PAYMENT_PLATRON = ActivityRequestCodes.PLATRON;
    public static final int REQUEST_CODE_PAYMENT_CART = ActivityRequestCodes.WEBMONEY;

    public static final String EXTRA_PRODUCT = "EXTRA_PRODUCT";
    public static final String EXTRA_PARENT_PRODUCT_ID = "EXTRA_PRODUCT_ID";

    /**
     * These two keys are used only in the saved-instance bundle, never in the launching intent.
     */
    public static final String EXTRA_PRODUCT_QUANTITY = "EXTRA_PRODUCT_QUANTITY";
    public static final String EXTRA_PAYMENT_TYPE_POSITION = "EXTRA_PAYMENT_TYPE_POSITION";

    @BindView(R.id.container) View container;
    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.title) TextView title;
    @BindView(R.id.price) TextView price;
    @BindView(R.id.quantity) TextView quantity;
    @BindView(R.id.sum) TextView sum;

    @BindView(R.id.image) ImageView image;
    @BindView(R.id.payment_types_recycler) RecyclerView paymentTypesRecycler;

    @Inject CheckoutPresenter presenter;
    @Inject ProgressAnimator progressAnimator;
    @Inject LinearLayoutManager layoutManager;
    @Inject PaymentTypesAdapter paymentTypesAdapter;
    @Inject DividerItemDecoration dividerItemDecoration;
    @Inject PriceFormatter priceFormatter;

    /**
     * The product is wrapped with Parceler so that initState and restoreState can unwrap it from
     * the same extra.
     */
    public static Intent getIntent(@NonNull Context context,
                                   @NonNull Product product,
                                   long parentProductId) {
        return new Intent(context, CheckoutActivity.class)
                .putExtra(EXTRA_PRODUCT, Parcels.wrap(product))
                .putExtra(EXTRA_PARENT_PRODUCT_ID, parentProductId);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_checkout);
        ButterKnife.bind(this);

        // Injection has to come before initPaymentTypesRecycler, which uses the injected adapter,
        // layout manager and divider decoration.
        DaggerCheckoutComponent.builder().applicationComponent(SmartCityApp.getApp().appComponent())
                .checkoutModule(new CheckoutModule(this))
                .build().inject(this);

        initToolbar();
        initPaymentTypesRecycler();

        // On recreation the product still comes from the intent, while the quantity and the
        // selected row come from the bundle, so the user's choices survive.
        if (savedInstanceState != null) {
            restoreState(savedInstanceState);
        } else {
            initState();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // restoreState falls back to quantity 1 and row 0 when these keys are absent.
        outState.putInt(EXTRA_PRODUCT_QUANTITY, presenter.getQuantity());
        outState.putInt(EXTRA_PAYMENT_TYPE_POSITION, paymentTypesAdapter.getSelectedPosition());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful payment closes checkout; a cancelled or failed payment brings the user
        // back to this screen unchanged. RESULT_OK with any other request code is ignored.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CODE_PAYMENT_PLATRON:
                case REQUEST_CODE_PAYMENT_CART:
                    setResult(RESULT_OK, new Intent()); // Let caller know
                    finish();
            }
        }
    }

    /**
     * With no payment row selected nothing happens. Otherwise the main view fades out, and each
     * success and failure callback fades it back in.
     */
    @OnClick(R.id.buy) void buyClicked() {
        PaymentItem paymentItem = paymentTypesAdapter.getSelectedItem();
        if (paymentItem != null) {
            progressAnimator.fadeOutMainView();
            presenter.requestOrder(paymentItem.getPaymentType());
        }
    }

    @OnClick(R.id.quantity_container) void quantityClicked() {
        showNumberPicker(presenter.getQuantity());
    }

    private void initToolbar() {
        toolbar.setTitle(R.string.checkout_title);
        toolbar.setNavigationIcon(R.drawable.ic_back);
        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(view -> finish());
    }

    private void initPaymentTypesRecycler() {
        // Tapping a row only marks it selected; the selection is read when buy is pressed.
        paymentTypesAdapter.setOnClickListener((position, item) -> paymentTypesAdapter.select(position));
        paymentTypesAdapter.updateItems(PaymentItem.getPaymentItems());
        paymentTypesRecycler.setAdapter(paymentTypesAdapter);
        paymentTypesRecycler.setLayoutManager(layoutManager);
        paymentTypesRecycler.addItemDecoration(dividerItemDecoration);
    }

    private void initState() {
        Intent intent = getIntent();
        Product product = Parcels.unwrap(intent.getParcelableExtra(EXTRA_PRODUCT));
        // A missing parent id reads as 0.
        long parentProductId = intent.getLongExtra(EXTRA_PARENT_PRODUCT_ID, 0);

        presenter.setProduct(product);
        // An out-of-stock product starts at quantity 0 instead of 1.
        presenter.setQuantity(product.inStock() ? 1 : 0);
        presenter.setParentProductId(parentProductId);

        // The first payment type is preselected so that buy works without the user making a
        // choice.
        paymentTypesAdapter.select(0);
        updateProductInfo();
    }

    private void showNumberPicker(int value) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View v = getLayoutInflater().inflate(R.layout.dialog_number_picker, null);
        CustomTextSizeNumberPicker np = (CustomTextSizeNumberPicker) v.findViewById(R.id.number_picker);
        int numProductsInStock = presenter.getNumProductsInStock();
        // The picker bounds follow stock: with 5 in stock the range is 1 to 5, and with 0 in stock
        // both bounds are 0. The start value is clamped, so a quantity of 7 with 5 in stock shows
        // 5.
        np.setMinValue(Math.min(1, numProductsInStock));
        np.setMaxValue(numProductsInStock);
        np.setValue(Math.min(value, numProductsInStock));
        builder.setTitle(R.string.checkout_number_picker_title)
                .setView(v)
                .setPositiveButton(android.R.string.ok, (dialog, which) ->updateQuantity(np.getValue()))
                .setNeutralButton(R.string.cancel, (dialog, which) -> dialog.dismiss())
                .show();
    }

    private void restoreState(@NonNull Bundle savedInstanceState) {
        Intent intent = getIntent();
        Product product = Parcels.unwrap(intent.getParcelableExtra(EXTRA_PRODUCT));
        long parentProductId = intent.getLongExtra(EXTRA_PARENT_PRODUCT_ID, 0);
        int quantity = savedInstanceState.getInt(EXTRA_PRODUCT_QUANTITY, 1);
        int paymentTypePosition = savedInstanceState.getInt(EXTRA_PAYMENT_TYPE_POSITION, 0);
        // Unlike initState, the quantity here is taken from the bundle without being checked
        // against stock.
        paymentTypesAdapter.select(paymentTypePosition);

        presenter.setQuantity(quantity);
        presenter.setProduct(product);
        presenter.setParentProductId(parentProductId);
        updateProductInfo();
    }

    /**
     * Does nothing until the presenter has a product. Otherwise it fills the title, price,
     * quantity and total, and shows a placeholder while the image loads.
     */
    private void updateProductInfo() {
        Product product = presenter.getProduct();
        if (product != null) {
            title.setText(product.title);
            updatePrice();
            // Re-applies the presenter's own quantity so that the quantity and total labels match
            // it.
            updateQuantity(presenter.getQuantity());
            Glide.with(this)
                    .load(product.getProductImage())
                    .placeholder(R.drawable.product_image_placeholder)
                    .into(image);
        }
    }

    private void updatePrice() {
        Product product = presenter.getProduct();
        if (product != null) {
            String currency = product.price.price.currency;
            price.setText(priceFormatter.format(product.price.price.price, currency));
        }
    }

    private void updateQuantity(int q) {
        Product product = presenter.getProduct();
        if (product != null) {
            // q is stored in the presenter first, so the order and the saved state use the value
            // shown on screen.
            presenter.setQuantity(q);
            quantity.setText(String.valueOf(q));
            String currency = product.price.price.currency;
            price.setText(priceFormatter.format(product.price.price.price, currency));
            // The total is unit price times quantity as a float. For example, a price of 150 with
            // q = 3 gives 450, and q = 0 gives 0; both are formatted in the product's currency.
            float total = product.price.price.price * q;
            sum.setText(priceFormatter.format(total, currency));
        }
    }

    // ========================================================
    // CheckoutView
    // ========================================================

    @Override
    public void onOrderSuccess(long orderId) {
        progressAnimator.fadeInMainView();
        // The cart payment screen gets only the order id, and its OK result closes checkout in
        // onActivityResult.
        startActivityForResult(CartPayActivity.getIntent(this, orderId), REQUEST_CODE_PAYMENT_CART);
    }

    @Override
    public void onPlatronOrderSuccess(@NonNull String successUrl,
                                      @NonNull String failureUrl,
                                      @NonNull String redirectUrl) {
        progressAnimator.fadeInMainView();
        // The Platron screen receives the three URLs from the presenter, and its request code
        // routes the result to the same closing path.
        startActivityForResult(
                PlatronActivity.getIntent(this, successUrl, failureUrl, redirectUrl),
                REQUEST_CODE_PAYMENT_PLATRON);
    }

    @Override
    public void onOrderQuantityInvalid() {
        progressAnimator.fadeInMainView();
        Utils.showSnackbar(container, R.string.product_details_err_order_quantity);
    }

    @Override
    public void onOrderedProductUpdated(@NonNull Product product) {
        // Updates the stock limit and lowers the chosen quantity only when it now exceeds stock;
        // for example, 4 chosen with 2 left becomes 2. This callback does not fade the main view
        // back in.
        int newQuantity = product.quantity;
        presenter.setNumProductsInStock(newQuantity);
        if (presenter.getQuantity() > newQuantity) {
            updateQuantity(newQuantity);
        }
    }

    @Override
    public void onOrderFailure() {
        // Restores the main view so the user can press buy again after the error.
        progressAnimator.fadeInMainView();
        Utils.showSnackbar(container, R.string.product_details_err_order);
    }
}
