/*
 * Shows one product's details and drives the purchase flow from them. On a first start it reads
 * the product id from the launching intent and asks the presenter to load that product. After
 * recreation it restores the saved product and UI flags and either renders the product directly or
 * requests it again. The presenter reports back through onProductLoaded or onProductLoadFailed.
 * onProductLoaded fills each section and hides any section whose data is missing. The expanded
 * flags and the collapsed line limit are shared by the render methods, the expand and collapse
 * animators and the saved state. Buying leads to login, checkout or the subproduct list, and an OK
 * result from checkout or the subproduct list closes this screen with OK.
 */
package ru.galdara.android.app.ui.product.details.product_details;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.viewpagerindicator.CirclePageIndicator;

import java.text.DecimalFormat;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;
import javax.inject.Named;

import org.parceler.Parcels;

import ru.galdara.android.app.R;
import ru.galdara.android.app.SmartCityApp;
import ru.galdara.android.app.constants.ActivityRequestCodes;
import ru.galdara.android.app.data.model.api.Price;
import ru.galdara.android.app.data.model.api.product.Product;
import ru.galdara.android.app.data.model.api.product.ProductLocation;
import ru.galdara.android.app.ui.cart.checkout.CheckoutActivity;
import ru.galdara.android.app.ui.login.LoginActivity;
import ru.galdara.android.app.ui.product.details.product_details.adapter.ProductDetailsAdapter;
import ru.galdara.android.app.ui.product.details.product_details.adapter.ProductDetailsSubproductsAdapter;
import ru.galdara.android.app.ui.product.details.product_details.adapter.ProductImagesAdapter;
import ru.galdara.android.app.ui.product.details.product_details.di.DaggerProductDetailsComponent;
import ru.galdara.android.app.ui.product.details.product_details.di.ProductDetailsModule;
import ru.galdara.android.app.ui.product.details.product_details.mvp.ProductDetailsPresenter;
import ru.galdara.android.app.ui.product.details.product_details.mvp.ProductDetailsView;
import ru.galdara.android.app.ui.product.details.subproducts.SubproductsActivity;
import ru.galdara.android.app.util.PriceFormatter;
import ru.galdara.android.app.util.Utils;
import ru.galdara.android.app.util.ViewUtils;
import ru.galdara.android.app.util.animator.ProgressAnimator;
import ru.galdara.android.app.util.animator.product.TextCollapseExpandAnimator;
import ru.galdara.android.app.util.view.AutoPageChangeViewPager;
import ru.galdara.android.app.util.view.TitleAnimationAppBarLayout;

public class ProductDetailsActivity extends AppCompatActivity implements ProductDetailsView {

    /**
     * The all-subproducts button appears only when the count exceeds this value: 4 subproducts
     * show it, 3 hide it.
     */
    public static final int MAX_PRODUCTS_SHOWN = 3;
    public static final String EXTRA_PRODUCT_ID = "EXTRA_PRODUCT_ID";
    public static final String EXTRA_PRODUCT_DESCRIPTION_EXPANDED = "EXTRA_PRODUCT_DESCRIPTION_EXPANDED";
    public static final String EXTRA_PRODUCT_DESCRIPTION_MAX_LINES = "EXTRA_PRODUCT_DESCRIPTION_MAX_LINES";
    public static final String EXTRA_TERMS_EXPANDED = "EXTRA_TERMS_EXPANDED";
    public static final String EXTRA_SUBPRODUCT_SELECTED_POSITION = "EXTRA_SUBPRODUCT_SELECTED_POSITION";
    public static final String EXTRA_TITLE_ALPHA = "EXTRA_TITLE_ALPHA";
    public static final String EXTRA_PRODUCT = "EXTRA_PRODUCT";

    /**
     * Only the id is passed; the product itself is fetched by the presenter. This static overload
     * is separate from the no-argument Activity.getIntent that initState calls.
     */
    public static Intent getIntent(@NonNull Context context, long productId) {
        return (new Intent(context, ProductDetailsActivity.class))
                .putExtra(EXTRA_PRODUCT_ID, productId);
    }

    @Inject
    ProductDetailsPresenter presenter;

    /**
     * Two RecyclerViews of the same type are injected, told apart by their Named qualifiers.
     */
    @Inject
    @Named("ADDRESS_RECYCLER")
    RecyclerView addressRecycler;

    @Inject
    ProductDetailsAdapter addressAdapter;

    @Inject
    @Named("SUBPRODUCTS_RECYCLER")
    RecyclerView subproductsRecycler;

    @Inject
    ProductDetailsSubproductsAdapter subproductsAdapter;

    @Inject
    PriceFormatter priceFormatter;

    @Inject
    ProductImagesAdapter productImagesAdapter;

    @Inject
    ProgressAnimator progressAnimator;

    /**
     * Created in initAnimators, which both initState and restoreState call after
     * maxProductDescriptionLines is set. After onCreate they are therefore non-null, which the
     * click handlers and onDestroy rely on.
     */
    TextCollapseExpandAnimator descriptionCollapseExpandAnimator;
    TextCollapseExpandAnimator termsCollapseExpandAnimator;

    /**
     * These flags record the state the user asked for, not the animation's progress. They are
     * saved as bytes 1 or 0 and re-applied when the text is rendered.
     */
    boolean productDescriptionExpanded;
    boolean termsExpanded;
    /**
     * The collapsed line count for both the description and the terms. It is read from the
     * description view's own max lines on a first start and carried through saved state
     * afterwards.
     */
    int maxProductDescriptionLines;

    @BindView(R.id.container)
    View container;

    @BindView(R.id.main_container)
    View mainContainer;

    @BindView(R.id.progress_container)
    View progressContainer;

    @BindView(R.id.scroll)
    NestedScrollView scroll;

    @BindView(R.id.appbar)
    TitleAnimationAppBarLayout appBarLayout;

    @BindView(R.id.title)
    View title;

    @BindView(R.id.collapsing_toolbar)
    CollapsingToolbarLayout collapsingToolbarLayout;

    @BindView(R.id.reload_container)
    View reloadContainer;

    @BindView(R.id.discount)
    TextView discount;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.name)
    TextView name;

    @BindView(R.id.categories)
    TextView categories;

    @BindView(R.id.cheque)
    TextView cheque;

    @BindView(R.id.description)
    TextView description;

    @BindView(R.id.price)
    TextView price;

    @BindView(R.id.old_price)
    TextView oldPrice;

    @BindView(R.id.product_images_pager)
    AutoPageChangeViewPager productImagesPager;

    @BindView(R.id.product_images_indicator)
    CirclePageIndicator productImagesIndicator;

    @BindView(R.id.expand_collapse)
    TextView descriptionExpandCollapse;

    @BindView(R.id.expand_collapse_container)
    View descriptionExpandCollapseContainer;

    @BindView(R.id.contact_info)
    CardView contactInfoCard;

    @BindView(R.id.email_container)
    View emailContainer;

    @BindView(R.id.email)
    TextView email;

    @BindView(R.id.email_divider)
    View emailDivider;

    @BindView(R.id.phone_container)
    View phoneContainer;

    @BindView(R.id.phone)
    TextView phone;

    @BindView(R.id.info_container)
    View infoContainer;

    @BindView(R.id.info)
    TextView info;

    @BindView(R.id.info_divider)
    View infoDivider;

    @BindView(R.id.card_address)
    CardView addressCard;

    @BindView(R.id.card_subproducts)
    CardView subproductsCard;

    @BindView(R.id.subproducts_button)
    Button subproductsButton;

    @BindView(R.id.card_terms)
    CardView termsCard;

    @BindView(R.id.terms)
    TextView terms;

    @BindView(R.id.terms_expand_collapse_container)
    View termsExpandCollapseContainer;

    @BindView(R.id.terms_expand_collapse)
    TextView termsExpandCollapse;

    @BindString(R.string.template_discount)
    String templateDiscount;

    @BindString(R.string.template_discount_to)
    String templateDiscountTo;

    @BindString(R.string.template_price_from)
    String templatePriceFrom;

    @BindString(R.string.product_details_collapse_description)
    String collapseText;

    @BindString(R.string.product_details_expand_description)
    String expandText;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Views are bound before injection and before the init methods, because initToolbar and
        // initProductImagesPager use bound views and injected objects together.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product_details);
        ButterKnife.bind(this);
        DaggerProductDetailsComponent.builder()
                .applicationComponent(SmartCityApp.getApp().appComponent())
                .productDetailsModule(new ProductDetailsModule(this))
                .build()
                .inject(this);
        initToolbar();
        initRecyclers();
        initProductImagesPager();
        if (savedInstanceState != null) {
            restoreState(savedInstanceState);
        } else {
            initState();
        }
    }

    private void initRecyclers() {
        // Address rows with a null item are ignored; others open a map for that location.
        addressAdapter.setOnClickListener((position, item) -> {
            if (item != null) {
                startLocationActivity(item);
            }
        });
        // Tapping a subproduct only marks it as selected. buy later reads that selection from the
        // adapter.
        subproductsAdapter.setOnClickListener((position, item) -> subproductsAdapter.select(position));
    }

    private void initProductImagesPager() {
        productImagesPager.setAdapter(productImagesAdapter);
        productImagesIndicator.setViewPager(productImagesPager);
    }

    /**
     * Both animators share the same collapsed line count and the same expand and collapse labels,
     * so description and terms behave alike.
     */
    private void initAnimators() {
        descriptionCollapseExpandAnimator = new TextCollapseExpandAnimator(
                description,
                descriptionExpandCollapse,
                maxProductDescriptionLines,
                250,
                200,
                collapseText,
                expandText);
        termsCollapseExpandAnimator = new TextCollapseExpandAnimator(
                terms,
                termsExpandCollapse,
                maxProductDescriptionLines,
                250,
                200,
                collapseText,
                expandText);
    }

    private void initToolbar() {
        setSupportActionBar(toolbar);
        // The navigation icon simply finishes the activity without setting a result.
        toolbar.setNavigationOnClickListener(view -> finish());
    }

    private void initState() {
        Intent intent = getIntent();
        // Read before any text is set, so this is the limit from the layout rather than one
        // changed by a render.
        maxProductDescriptionLines = description.getMaxLines();
        // A missing extra yields 0, and that id is still passed to the presenter and requested.
        long productId = intent.getLongExtra(EXTRA_PRODUCT_ID, 0L);
        presenter.setProductId(productId);
        initAnimators();
        presenter.requestProduct(productId);
    }


    private void restoreState(@NonNull Bundle savedInstanceState) {
        // Missing or absent keys read as defaults: the byte flags become false, the selection
        // becomes 0 and the line limit becomes 1.
        Product product = Parcels.unwrap(savedInstanceState.getParcelable(EXTRA_PRODUCT));
        long productId = savedInstanceState.getLong(EXTRA_PRODUCT_ID);
        int selectedSubproductPosition = savedInstanceState.getInt(EXTRA_SUBPRODUCT_SELECTED_POSITION);
        termsExpanded = savedInstanceState.getByte(EXTRA_TERMS_EXPANDED) == 1;
        productDescriptionExpanded = savedInstanceState.getByte(EXTRA_PRODUCT_DESCRIPTION_EXPANDED) == 1;
        maxProductDescriptionLines = savedInstanceState.getInt(EXTRA_PRODUCT_DESCRIPTION_MAX_LINES, 1);
        // The saved selection is applied before the product's subproducts are rendered again in
        // onProductLoaded.
        subproductsAdapter.select(selectedSubproductPosition);
        presenter.setProductId(productId);
        presenter.setProduct(product);
        initAnimators();
        // A null product means state was saved before loading finished. The progress view is shown
        // and the same id is fetched again; otherwise the saved product is rendered without a
        // request.
        if (product == null) {
            setMainContainerVisible(false);
            presenter.requestProduct(productId);
        } else {
            setMainContainerVisible(true);
            onProductLoaded(product);
        }
    }

    private void setMainContainerVisible(boolean value) {
        if (value) {
            progressAnimator.showMainView();
        } else {
            progressAnimator.showProgress();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The product is wrapped even when it is null, and restoreState checks for that case. The
        // selected subproduct position is taken from the adapter, so taps and restored selection
        // both survive recreation.
        outState.putFloat(EXTRA_TITLE_ALPHA, title.getAlpha());
        outState.putLong(EXTRA_PRODUCT_ID, presenter.getProductId());
        outState.putInt(EXTRA_PRODUCT_DESCRIPTION_MAX_LINES, maxProductDescriptionLines);
        outState.putParcelable(EXTRA_PRODUCT, Parcels.wrap(presenter.getProduct()));
        outState.putByte(EXTRA_TERMS_EXPANDED, (byte) (termsExpanded ? 1 : 0));
        outState.putByte(EXTRA_PRODUCT_DESCRIPTION_EXPANDED, (byte) (productDescriptionExpanded ? 1 : 0));
        outState.putInt(EXTRA_SUBPRODUCT_SELECTED_POSITION, subproductsAdapter.getSelectedPosition());
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_product_details, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result = true;
        switch (item.getItemId()) {
            case R.id.share:
                startShareActivity();
                break;
            default:
                result = super.onOptionsItemSelected(item);
        }
        return result;
    }

    @OnClick(R.id.expand_collapse_container)
    void expandCollapseContainerClicked() {
        // Taps during an animation are ignored, so the flag never changes while the animator is
        // still running toward the previous state.
        if (!descriptionCollapseExpandAnimator.isAnimating()) {
            setDescriptionExpanded(!productDescriptionExpanded);
        }
    }

    @OnClick(R.id.terms_expand_collapse_container)
    void termsExpandCollapseContainerClicked() {
        if (!termsCollapseExpandAnimator.isAnimating()) {
            setTermsExpanded(!termsExpanded);
        }
    }

    @OnClick(R.id.reload)
    void reloadClicked() {
        // The main view is faded out first; the outcome arrives later through onProductLoaded or
        // onProductLoadFailed, and both fade it back in.
        progressAnimator.fadeOutMainView();
        presenter.requestProduct(presenter.getProductId());
    }

    /**
     * Does nothing until a product is loaded. If the presenter says a subproduct must be chosen,
     * the subproduct path is taken. Otherwise the product itself is checked out, with its own id
     * passed as the parent id.
     */
    @OnClick(R.id.buy)
    void buyClicked() {
        if (presenter.hasProduct()) {
            if (presenter.shouldSelectSubproduct()) {
                onSubproductBuyClicked();
            } else if (presenter.hasProduct()) {
                onProductBuyClicked(presenter.getProduct(), presenter.getProduct().id);
            }
        }
    }

    /**
     * Unregistered users go to login with the parent product id, and a toast explains why.
     * Otherwise a selected subproduct goes to checkout (request CHECKOUT), and with no selection
     * the full subproduct list opens (request SUBPRODUCTS).
     */
    private void onSubproductBuyClicked() {
        if (presenter.shouldRedirectToLogin()) {
            startActivity(LoginActivity.getIntent(
                    this,
                    presenter.getProduct().id));
            Toast.makeText(this, R.string.product_details_err_user_not_registered, Toast.LENGTH_LONG).show();
        } else {
            // The selection comes from rows the user tapped or from restored state. The adapter
            // returns null when nothing is selected.
            Product selectedSubproduct = subproductsAdapter.getSelectedItem();
            if (selectedSubproduct != null) {
                Intent intent = CheckoutActivity.getIntent(this,
                        selectedSubproduct,
                        presenter.getProduct().id);
                startActivityForResult(intent, ActivityRequestCodes.CHECKOUT);
            } else {
                Intent intent = SubproductsActivity.getIntent(this, presenter.getProduct());
                startActivityForResult(intent, ActivityRequestCodes.SUBPRODUCTS);
            }
        }
    }

    /**
     * A null product does nothing. Unregistered users are sent to login with productId, and the
     * toast is shown right after that activity is started. Registered users go to checkout and
     * wait for a CHECKOUT result.
     */
    private void onProductBuyClicked(@Nullable Product product, long productId) {
        if (product != null) {
            if (presenter.shouldRedirectToLogin()) {
                startActivity(LoginActivity.getIntent(
                        this,
                        productId));
                Toast.makeText(this, R.string.product_details_err_user_not_registered, Toast.LENGTH_LONG).show();
            } else {
                Intent intent = CheckoutActivity.getIntent(this, product, productId);
                startActivityForResult(intent, ActivityRequestCodes.CHECKOUT);
            }
        }
    }

    @OnClick(R.id.toolbar)
    void toolbarClicked() {
        // Tapping the toolbar re-expands the app bar with animation.
        appBarLayout.setExpanded(true, true);
    }

    @OnClick(R.id.phone_container)
    void phoneClicked() {
        startCallActivity();
    }

    @OnClick(R.id.email_container)
    void emailClicked() {
        startEmailActivity();
    }

    @OnClick(R.id.subproducts_button)
    void allSubProductsClicked() {
        if (presenter.hasProduct()) {
            startActivity(SubproductsActivity.getIntent(this, presenter.getProduct()));
        }
    }

    @Override
    protected void onDestroy() {
        // Listeners and animations held by helper objects are released before the presenter is
        // unbound and the superclass tears down.
        title.clearAnimation();
        progressAnimator.cleanup();
        descriptionCollapseExpandAnimator.cleanup();
        termsCollapseExpandAnimator.cleanup();
        presenter.unbind();
        super.onDestroy();
    }

    @Override
    public void setReloadContainerVisible(boolean value) {
        reloadContainer.setVisibility(value ? View.VISIBLE : View.GONE);
        appBarLayout.setVisibility(value ? View.GONE : View.VISIBLE);
        scroll.setVisibility(value ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onProductLoaded(@NonNull Product product) {
        // Leaves reload mode first, so a successful load after a failure shows the content again.
        setReloadContainerVisible(false);
        name.setText(product.title);
        setProductCategories(product);
        setProductImages(product);
        setProductSubproducts(product);
        setProductPrices(product);
        setProductDescription(product);
        setProductAddresses(product);
        setProductContactInfo(product);
        setProductTerms(product);
        // The scroll reset is posted so it runs after the new content has been laid out. The null
        // check covers the field being cleared before the post runs.
        scroll.post(() -> {
            if (scroll != null) {
                scroll.scrollTo(0, 0);
            }
        });
        progressAnimator.fadeInMainView(500);
    }

    @Override
    public void onProductLoadFailed() {
        // The snackbar can be dismissed; the main view is faded back in so the reload container is
        // visible after reloadClicked faded it out.
        Utils.showCancellableSnackbar(container, R.string.product_get_error);
        setReloadContainerVisible(true);
        progressAnimator.fadeInMainView(500);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // An OK result from the subproduct list or checkout closes this screen and passes
        // OK up. Other codes and results are ignored.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case ActivityRequestCodes.SUBPRODUCTS:
                case ActivityRequestCodes.CHECKOUT:
                    // The OK result carries an empty intent rather than null data.
                    setResult(RESULT_OK, new Intent());
                    finish();
                    break;
            }
        }
    }

    private void setProductCategories(@NonNull Product product) {
        String cats = product.getCategoriesAsString();
        categories.setText(cats);
        // TextUtils.isEmpty treats both null and "" as empty, so either hides the line.
        categories.setVisibility(TextUtils.isEmpty(cats) ? View.GONE : View.VISIBLE);
    }

    private void setProductImages(@NonNull Product product) {
        List<String> productImages = product.getProductImages();
        // Keeps every image page alive. ViewPager raises limits below 1 to 1, so an empty list
        // does not break it.
        productImagesPager.setOffscreenPageLimit(productImages.size());
        productImagesAdapter.updateItems(productImages);
        // The dots are shown only for 2 or more images; a single image or none hides them.
        productImagesIndicator.setVisibility(productImages.size() > 1 ? View.VISIBLE : View.GONE);
    }

    private void setProductSubproducts(@NonNull Product product) {
        if (product.hasSubproducts()) {
            List<Product> subproducts = product.getSubproducts();
            subproductsCard.setVisibility(View.VISIBLE);
            subproductsAdapter.updateItems(subproducts);
            // Example: 5 subproducts make the button visible. Its text comes from the plural form
            // that Utils.getRuPlural picks for 5 among the one, few and many strings, and is then
            // formatted with 5.
            subproductsButton.setVisibility(subproducts.size() > MAX_PRODUCTS_SHOWN ? View.VISIBLE : View.GONE);
            String pluralString = Utils.getRuPlural(subproducts.size(),
                    R.string.product_details_subproducts_show_one,
                    R.string.product_details_subproducts_show_few,
                    R.string.product_details_subproducts_show_many);
            subproductsButton.setText(String.format(pluralString, subproducts.size()));
        } else {
            subproductsCard.setVisibility(View.GONE);
        }
    }

    /**
     * Subproducts give the lowest subproduct price and the largest subproduct discount; otherwise
     * the product's own price is used. When neither is available nothing here changes, and the
     * price views keep whatever they showed before.
     */
    private void setProductPrices(@NonNull Product product) {
        Price productPrice = null;
        double disc = 0;
        boolean hasSubproducts = product.hasSubproducts();
        if (hasSubproducts) {
            productPrice = product.getSubproductsMinPrice();
            disc = Math.abs(product.getSubproductsMaxDiscount());
        } else if (product.price != null) {
            productPrice = product.price.price;
            disc = Math.abs(product.price.price.discount);
        }
        if (productPrice != null) {
            float priceOld = productPrice.oldPrice;
            float priceCurr = productPrice.price;

            String formattedPrice = priceFormatter.format(priceCurr, productPrice.currency);
            if (hasSubproducts) {
                // For subproducts the price is the minimum over them, so it is wrapped in the
                // price-from template.
                formattedPrice = String.format(templatePriceFrom, formattedPrice);
            }
            price.setText(formattedPrice);
            // OR-ing the strike-through flag keeps it set on every call without toggling it off.
            oldPrice.setPaintFlags(oldPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            oldPrice.setText(priceFormatter.format(priceOld, productPrice.currency));
            if (product.isCheque()) {
                oldPrice.setVisibility(View.GONE);
                cheque.setVisibility(View.VISIBLE);
            } else {
                // The old price shows only when it is positive and above the current one: old 1000
                // with current 800 shows it, old 800 with current 800 hides it.
                oldPrice.setVisibility((priceOld <= 0 || priceOld <= priceCurr) ?
                        View.GONE : View.VISIBLE);
                cheque.setVisibility(View.GONE);
            }
            if (disc <= 0) {
                discount.setVisibility(View.GONE);
            } else {
                // The #.## pattern keeps at most two fraction digits and drops trailing zeros:
                // 12.5 gives 12.5, 10.0 gives 10, 33.333 gives 33.33. The decimal separator
                // follows the default locale.
                DecimalFormat formatter = new DecimalFormat("#.##");
                String discStr = String.format(hasSubproducts ? templateDiscountTo : templateDiscount, formatter.format(disc));
                discount.setText(discStr);
                discount.setVisibility(View.VISIBLE);
            }
        }
    }

    private void setProductDescription(@NonNull Product product) {
        String desc = product.description;
        if (TextUtils.isEmpty(desc)) {
            description.setVisibility(View.GONE);
            descriptionExpandCollapseContainer.setVisibility(View.GONE);
            description.setText("");
        } else {
            description.setVisibility(View.VISIBLE);
            // Image tags such as <img src=x> are removed before HTML parsing, and toString drops
            // the resulting styling, so the text is plain.
            description.setText(Html.fromHtml(desc.replaceAll("<img.+?>", "")).toString());
            description.setMaxLines(maxProductDescriptionLines);
            // Ellipsis can only be judged after layout, so the check is posted. The toggle appears
            // only when the collapsed text is actually cut. A restored expanded state lifts the
            // limit after that check, which keeps the toggle visible for collapsing.
            descriptionExpandCollapseContainer.post(() -> {
                if (descriptionExpandCollapseContainer != null && description != null) {
                    descriptionExpandCollapseContainer.setVisibility(ViewUtils.isEllipsized(description) ?
                            View.VISIBLE : View.GONE);
                    if (productDescriptionExpanded) {
                        description.setMaxLines(Integer.MAX_VALUE);
                        descriptionExpandCollapse.setText(collapseText);
                    } else {
                        descriptionExpandCollapse.setText(expandText);
                    }
                }
            });
        }
    }

    private void setProductAddresses(@NonNull Product product) {
        if (product.productLocations == null || product.productLocations.isEmpty()) {
            addressCard.setVisibility(View.GONE);
        } else {
            // The list shown comes from the presenter, not straight from the product, so the card
            // can still hide when the presenter returns an empty list although the product has
            // locations.
            List<ProductLocation> locations = presenter.getProductLocations();
            addressAdapter.updateItems(locations);
            addressCard.setVisibility(locations.isEmpty() ? View.GONE : View.VISIBLE);
        }
    }

    private void setProductContactInfo(@NonNull Product product) {
        String value;
        // Because of short-circuit evaluation, value is assigned only after the company and a
        // first contact are known to exist. The phone shown is always the first contact's value.
        if (product.hasCompany() && product.company.company.contacts.size() > 0 &&
                !TextUtils.isEmpty(value = product.company.company.contacts.get(0).contact.value)) {
            phone.setText(value);
            phoneContainer.setVisibility(View.VISIBLE);
        } else {
            phoneContainer.setVisibility(View.GONE);
        }

        // The email shown is the username of the company's user.
        if (product.hasCompany() && product.company.hasUser() &&!TextUtils.isEmpty(value = product.company.company.user.user.username)) {
            email.setText(value);
            emailContainer.setVisibility(View.VISIBLE);
        } else {
            emailContainer.setVisibility(View.GONE);
        }

        if (product.hasCompanyDescription()) {
            info.setText(Utils.getFormattedHtml(product.getCompanyDescription()));
            infoContainer.setVisibility(View.VISIBLE);
        } else {
            infoContainer.setVisibility(View.GONE);
        }

        // Visibility is read back from the views just set, so the divider and card rules below
        // follow the actual rows shown.
        boolean phoneVisible = phoneContainer.getVisibility() == View.VISIBLE;
        boolean emailVisible = emailContainer.getVisibility() == View.VISIBLE;
        boolean infoVisible = infoContainer.getVisibility() == View.VISIBLE;

        // Example: with only email and info visible, the email divider is hidden and the info
        // divider is shown. With only info visible, both dividers are hidden but the card stays.
        emailDivider.setVisibility(phoneVisible ? View.VISIBLE : View.GONE);
        infoDivider.setVisibility(phoneVisible || emailVisible ? View.VISIBLE : View.GONE);
        contactInfoCard.setVisibility((phoneVisible || emailVisible || infoVisible) ?
                View.VISIBLE : View.GONE);
    }

    private void setProductTerms(@NonNull Product product) {
        if (!product.hasConditions()) {
            terms.setText("");
            terms.setVisibility(View.GONE);
            termsCard.setVisibility(View.GONE);
            termsExpandCollapseContainer.setVisibility(View.GONE);
        } else {
            termsCard.setVisibility(View.VISIBLE);
            terms.setVisibility(View.VISIBLE);
            // Unlike the description, terms keep their HTML formatting through
            // Utils.getFormattedHtml. They share the description's collapsed line limit and use
            // the same posted ellipsis check.
            terms.setText(Utils.getFormattedHtml(product.conditions));
            terms.setMaxLines(maxProductDescriptionLines);
            termsExpandCollapseContainer.post(() -> {
                if (termsExpandCollapseContainer != null && terms != null) {
                    termsExpandCollapseContainer.setVisibility(ViewUtils.isEllipsized(terms) ?
                            View.VISIBLE : View.GONE);
                    if (termsExpanded) {
                        terms.setMaxLines(Integer.MAX_VALUE);
                        termsExpandCollapse.setText(collapseText);
                    } else {
                        termsExpandCollapse.setText(expandText);
                    }
                }
            });
        }
    }

    private void setDescriptionExpanded(boolean value) {
        // The flag changes before the animation starts, so state saved mid-animation records where
        // it is heading.
        productDescriptionExpanded = value;
        if (value) {
            descriptionCollapseExpandAnimator.expand();
        } else {
            descriptionCollapseExpandAnimator.collapse();
        }
    }

    private void setTermsExpanded(boolean value) {
        termsExpanded = value;
        if (value) {
            termsCollapseExpandAnimator.expand();
        } else {
            termsCollapseExpandAnimator.collapse();
        }
    }

    private void startShareActivity() {
        Product product = presenter.getProduct();
        if (product != null) {
            Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
            sharingIntent.setType("text/plain");
            // The body is built from the share_content string with the title and the id as text;
            // the subject is the title alone.
            String shareBody = getString(R.string.share_content, product.title, String.valueOf(product.id));
            sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, product.title);
            sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareBody);
            startActivity(Intent.createChooser(sharingIntent, getString(R.string.share_via)));
        }
    }

    private void startCallActivity() {
        Product product = presenter.getProduct();
        if (product != null) {
            // Uses the same first-contact rule as setProductContactInfo, so the number dialed is
            // the one shown.
            if (product.hasCompany() && product.company.company.contacts.size() > 0) {
                Intent intent = new Intent(Intent.ACTION_DIAL);
                String phone = product.company.company.contacts.get(0).contact.value;
                if (!TextUtils.isEmpty(phone)) {
                    // Numbers without a leading plus get one: 12345 becomes tel:+12345.
                    // ACTION_DIAL opens the dialer with the number filled in and does not place
                    // the call.
                    if (phone.charAt(0) != '+') {
                        phone = "+" + phone;
                    }
                    intent.setData(Uri.parse("tel:" + phone));
                    startActivity(intent);
                }
            }
        }
    }

    private void startEmailActivity() {
        Product product = presenter.getProduct();
        if (product != null) {
            if (product.hasCompany() && product.company.hasUser()) {
                String email = product.company.company.user.user.username;
                if (!TextUtils.isEmpty(email)) {
                    Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
                    emailIntent.setType("plain/text");
                    // EXTRA_EMAIL expects an array of addresses, hence the one-element array.
                    emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL, new String[]{email});
                    startActivity(Intent.createChooser(emailIntent, getString(R.string.share_email)));
                }
            }
        }
    }

    private void startLocationActivity(@NonNull ProductLocation location) {
        // Locale.US keeps a dot as the decimal separator, since a comma would break the
        // coordinates. %f prints six decimals, for example
        // geo:55.750000,37.620000?q=55.750000,37.620000(...). The address is URI-encoded so spaces
        // and parentheses cannot end the label early.
        String uri = String.format(Locale.US, "geo:%f,%f?q=%f,%f(%s)",
                location.latitude, location.longitude,
                location.latitude, location.longitude,
                Uri.encode(location.address));
        Intent mapIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        mapIntent.setPackage("com.google.android.apps.maps");
        // The intent is limited to the Google Maps package; when no activity can handle it, a
        // snackbar reports the problem instead of starting anything.
        if (mapIntent.resolveActivity(getPackageManager()) != null) {
            startActivity(mapIntent);
        } else {
            Utils.showSnackbar(container, R.string.product_details_err_no_google_maps);
        }
    }
}
