/*
 * Dagger module that supplies the checkout screen's objects, most of them built from or around the
 * single CheckoutActivity it is constructed with. That activity serves as both the Context and the
 * CheckoutView, and the layout manager and divider are derived from that Context. The presenter is
 * assembled from the view plus services and an Account that come from outside this module. No
 * method is scoped, so each request builds a fresh instance.
 */
package ru.galdara.android.app.ui.cart.checkout.di;

import android.content.Context;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import dagger.Module;
import dagger.Provides;

import ru.galdara.android.app.R;
import ru.galdara.android.app.data.local.Account;
import ru.galdara.android.app.data.remote.service.CartService;
import ru.galdara.android.app.data.remote.service.OrderService;
import ru.galdara.android.app.data.remote.service.ProductService;
import ru.galdara.android.app.ui.cart.checkout.CheckoutActivity;
import ru.galdara.android.app.ui.cart.checkout.adapter.PaymentTypesAdapter;
import ru.galdara.android.app.ui.cart.checkout.mvp.CheckoutPresenter;
import ru.galdara.android.app.ui.cart.checkout.mvp.CheckoutView;
import ru.galdara.android.app.util.PriceFormatter;
import ru.galdara.android.app.util.animator.ProgressAnimator;

@Module
public class CheckoutModule {

    CheckoutActivity activity;

    public CheckoutModule(CheckoutActivity activity) {
        this.activity = activity;
    }

    @Provides
    PriceFormatter priceFormatter() {
        return new PriceFormatter();
    }

    @Provides
    Context context() {
        return activity;
    }

    @Provides
    LinearLayoutManager layoutManager(Context context) {
        return new LinearLayoutManager(context);
    }

    @Provides
    DividerItemDecoration dividerItemDecoration(Context context, LinearLayoutManager layoutManager) {
        // The divider copies the layout manager's orientation, so both agree on the list's
        // direction.
        return new DividerItemDecoration(context, layoutManager.getOrientation());
    }

    @Provides
    PaymentTypesAdapter paymentTypesAdapter() {
        return new PaymentTypesAdapter();
    }

    @Provides
    CheckoutView view() {
        return activity;
    }

    @Provides
    CheckoutPresenter presenter(CheckoutView view, ProductService productService, CartService cartService, OrderService orderService,
                                Account account) {
        return new CheckoutPresenter(view, productService, cartService, orderService, account);
    }

    @Provides
    ProgressAnimator progressAnimator() {
        // The containers are looked up on the activity only when the animator is requested, so
        // injection must happen after the activity's layout is set, or these lookups return null.
        View mainContainer = activity.findViewById(R.id.main_container);
        View progressContainer = activity.findViewById(R.id.progress_container);
        return new ProgressAnimator(mainContainer, progressContainer, 200);
    }
}
