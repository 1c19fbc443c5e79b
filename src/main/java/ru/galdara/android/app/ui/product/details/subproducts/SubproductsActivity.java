/*
 * Builds its Dagger component from the application component and a SubproductsModule bound to this
 * activity. It then gives the product from the intent to the presenter and fills the list. The
 * presenter decides what a tap does and calls back redirectToCheckout or redirectToLogin. The
 * steps in onCreate depend on order: injection before setProduct, and setProduct before
 * initToolbar, which reads the presenter's product.
 */
package ru.galdara.android.app.ui.product.details.subproducts;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.widget.Toast;

import butterknife.BindView;

import javax.inject.Inject;

import org.parceler.Parcels;

import ru.galdara.android.app.R;
import ru.galdara.android.app.constants.ActivityRequestCodes;
import ru.galdara.android.app.data.model.api.product.Product;
import ru.galdara.android.app.ui.base.BaseActivity;
import ru.galdara.android.app.ui.cart.checkout.CheckoutActivity;
import ru.galdara.android.app.ui.login.LoginActivity;
import ru.galdara.android.app.ui.product.details.subproducts.adapter.SubproductsAdapter;
import ru.galdara.android.app.ui.product.details.subproducts.di.DaggerSubproductsComponent;
import ru.galdara.android.app.ui.product.details.subproducts.di.SubproductsModule;
import ru.galdara.android.app.ui.product.details.subproducts.mvp.SubproductsPresenter;
import ru.galdara.android.app.ui.product.details.subproducts.mvp.SubproductsView;
import ru.galdara.android.app.util.animator.ProgressAnimator;

/**
 * All in-stock subproducts of a product. A tap orders the subproduct: a guest goes to login
 * first, a signed-in user to checkout (request CHECKOUT), whose OK result is passed up.
 */
public class SubproductsActivity extends BaseActivity implements SubproductsView {

    public static final String EXTRA_PRODUCT = "EXTRA_PRODUCT";

    /**
     * The product is wrapped with Parceler under EXTRA_PRODUCT; onCreate unwraps it from the same
     * key.
     */
    public static Intent getIntent(@NonNull Context context, Product product) {
        return new Intent(context, SubproductsActivity.class)
                .putExtra(EXTRA_PRODUCT, Parcels.wrap(product));
    }

    @Inject
    SubproductsAdapter adapter;

    @Inject
    SubproductsPresenter presenter;

    @Inject
    LinearLayoutManager layoutManager;

    @Inject
    DividerItemDecoration dividerItemDecoration;

    @Inject
    ProgressAnimator progressAnimator;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.recycler)
    RecyclerView recycler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_subproducts);
        DaggerSubproductsComponent.builder()
                .applicationComponent(appComponent())
                .subproductsModule(new SubproductsModule(this))
                .build()
                .inject(this);
        Product product = Parcels.unwrap(getIntent().getParcelableExtra(EXTRA_PRODUCT));
        // The presenter keeps the product; hasProduct guards the toolbar title and the list fill
        // below.
        presenter.setProduct(product);
        initToolbar();
        recycler.setLayoutManager(layoutManager);
        recycler.addItemDecoration(dividerItemDecoration);
        recycler.setAdapter(adapter);
        // The position is ignored; only the tapped product goes to the presenter.
        adapter.setOnClickListener((position, item) -> presenter.onProductClicked(item));
        if (presenter.hasProduct()) {
            // The list comes from the local product, while the check uses the presenter's copy.
            adapter.updateItems(product.getSubproducts());
        }
        // The items come straight from the intent with no request, so the list is shown at once.
        progressAnimator.showMainView();
    }

    private void initToolbar() {
        // Without a product the toolbar keeps no title but still gets the back icon.
        if (presenter.hasProduct()) {
            toolbar.setTitle(presenter.getProduct().title);
        }
        toolbar.setNavigationIcon(R.drawable.ic_back);
        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(v -> onBackPressed());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other request code or result, such as a cancelled checkout, leaves this activity
        // open.
        if (requestCode == ActivityRequestCodes.CHECKOUT && resultCode == RESULT_OK) {
            // The parent gets only RESULT_OK with an empty intent, without the product.
            setResult(RESULT_OK, new Intent());
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // The animator and presenter are released before super.onDestroy.
        progressAnimator.cleanup();
        presenter.unbind();
        super.onDestroy();
    }

    @Override
    public void redirectToCheckout(long parent, Product product) {
        // The CHECKOUT request code lets onActivityResult recognise this checkout's result.
        startActivityForResult(CheckoutActivity.getIntent(this, product, parent), ActivityRequestCodes.CHECKOUT);
    }

    @Override
    public void redirectToLogin(long productId) {
        // Login starts with plain startActivity, so its result never reaches onActivityResult; the
        // long toast says why login was opened.
        startActivity(LoginActivity.getIntent(this, productId));
        Toast.makeText(this, R.string.product_details_err_user_not_registered, Toast.LENGTH_LONG).show();
    }
}
