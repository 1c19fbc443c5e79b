/*
 * Runs the product search screen. Queries typed into the toolbar or picked from the suggestion
 * list go to SearchPresenter. Its callbacks switch between a progress overlay, a text message and
 * the product list. Dagger fills the injected fields in onCreate before the toolbar and lists are
 * set up. The suggestionsShown flag tracks whether suggestions are expanded: typing expands them
 * and running a search collapses them. First-page results replace the list; later pages, requested
 * through the adapter's progress listener, are appended.
 */
package ru.galdara.android.app.ui.search.list;

import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import ru.galdara.android.app.R;
import ru.galdara.android.app.data.model.api.product.Product;
import ru.galdara.android.app.ui.base.BaseActivity;
import ru.galdara.android.app.ui.product.base.di.BaseProductsModule;
import ru.galdara.android.app.ui.product.base.di.DaggerBaseProductsComponent;
import ru.galdara.android.app.ui.product.details.product_details.ProductDetailsActivity;
import ru.galdara.android.app.ui.product.productlist.ProductListAdapter;
import ru.galdara.android.app.ui.search.list.adapter.SuggestionsAdapter;
import ru.galdara.android.app.ui.search.list.di.DaggerSearchComponent;
import ru.galdara.android.app.ui.search.list.di.SearchModule;
import ru.galdara.android.app.ui.search.list.mvp.SearchPresenter;
import ru.galdara.android.app.ui.search.list.mvp.SearchView;

/**
 * A query typed into the toolbar lists the matching products. The last queries are shown as
 * suggestions over the list while the query is edited; a tap on one runs it again.
 */
public class SearchActivity extends BaseActivity implements SearchView {

    /**
     * The two lists are told apart by name, so the SearchModule must provide each under the
     * matching Names constant.
     */
    @Inject
    @Named(SearchModule.Names.SUGGESTIONS_RECYCLER)
    RecyclerView suggestionsRecycler;

    @Inject
    @Named(SearchModule.Names.PRODUCTS_RECYCLER)
    RecyclerView productsRecycler;

    @Inject
    SearchPresenter presenter;

    @Inject
    SuggestionsAdapter suggestionsAdapter;

    @Inject
    ProductListAdapter productsAdapter;

    @Inject
    LinearLayoutManager productsLayoutManager;

    @Inject
    @Named(SearchModule.Names.ACTIONBAR_HEIGHT)
    int actionBarHeight;

    @Inject
    Handler handler;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.query)
    EditText query;

    @BindView(R.id.progress_container)
    View progressContainer;

    @BindView(R.id.empty_list_message)
    TextView message;

    /**
     * True while the suggestions are in the list; false while they are collapsed away.
     */
    boolean suggestionsShown = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        // The search graph is built from the application component, a products component made for
        // this activity and a SearchModule holding this activity. inject must run before
        // initToolbar and initRecyclers, which use the injected adapters and presenter.
        DaggerSearchComponent.builder()
                .applicationComponent(appComponent())
                .baseProductsComponent(DaggerBaseProductsComponent.builder()
                        .baseProductsModule(new BaseProductsModule(this))
                        .build())
                .searchModule(new SearchModule(this))
                .build()
                .inject(this);
        initToolbar();
        initRecyclers();
        // Suggestions start expanded (suggestionsShown is true), so the stored queries are loaded
        // into the adapter at once.
        suggestionsAdapter.updateItems(presenter.getSuggestions());
    }

    private void initToolbar() {
        toolbar.setNavigationIcon(R.drawable.ic_back);
        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(v -> onBackPressed());
        // Only the keyboard's search action runs a query. The text is trimmed first, so "  tea "
        // searches for "tea" and a blank field is dropped by search. Returning false leaves other
        // actions to the default handling.
        query.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search(query.getText().toString().trim());
                return true;
            }
            return false;
        });
        query.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any edit, including setText from a suggestion tap, expands the suggestions
                // again. showSuggestions does nothing when they are already expanded.
                showSuggestions();
            }
        });
    }

    private void initRecyclers() {
        // The chosen suggestion goes into the field before searching. setText fires the watcher,
        // so suggestionsShown is true when search runs and the addItem branch is taken.
        suggestionsAdapter.setOnClickListener((position, item) -> {
            query.setText(item);
            search(item);
        });
        // The adapter's page number goes straight to the presenter, which reuses the last searched
        // query.
        productsAdapter.setProgressShownListener((page, offset) -> presenter.requestProductsPaged(page));
        productsAdapter.setOnClickListener((position, item) -> {
            // A row can report a null item, which is ignored. Otherwise the product's id opens its
            // details screen.
            if (item != null) {
                startActivity(ProductDetailsActivity.getIntent(this, item.id));
            }
        });
    }

    /**
     * Empty text returns at once, leaving suggestions and presenter unchanged. Otherwise the text
     * is recorded in the adapter through addItem or addSuggestion, depending on whether
     * suggestions are expanded. The suggestions are then collapsed before the presenter starts the
     * request.
     */
    void search(String text) {
        if (TextUtils.isEmpty(text)) return;
        if (suggestionsShown) {
            suggestionsAdapter.addItem(text);
        } else {
            suggestionsAdapter.addSuggestion(text);
        }
        hideSuggestions();
        presenter.search(text);
    }

    private void showSuggestions() {
        // The flag guards the adapter call, so repeated edits expand the list only once until the
        // next search collapses it.
        if (!suggestionsShown) {
            suggestionsShown = true;
            suggestionsAdapter.expandItemsImmediate();
        }
    }

    private void hideSuggestions() {
        if (suggestionsShown) {
            suggestionsShown = false;
            suggestionsAdapter.collapseItemsImmediate();
        }
    }

    /**
     * Replaces the list with a text. onProductsRequestSuccess shows the list again and
     * onProductsRequestStart hides the text.
     */
    private void showMessage(int textRes) {
        message.setText(textRes);
        message.setVisibility(View.VISIBLE);
        productsRecycler.setVisibility(View.GONE);
    }

    @Override
    protected void onDestroy() {
        // The adapter and presenter are released before super.onDestroy runs.
        suggestionsAdapter.cleanup();
        presenter.unbind();
        super.onDestroy();
    }

    @Override
    public void onNoProductsRequestConnection() {
        // A first-page request without a connection is shown like a failed one: a toast plus the
        // error text in place of the list.
        onProductsRequestFailure();
    }

    @Override
    public void onProductsRequestStart() {
        progressContainer.setVisibility(View.VISIBLE);
        message.setVisibility(View.GONE);
    }

    @Override
    public void onProductsRequestEnd() {
        progressContainer.setVisibility(View.GONE);
    }

    @Override
    public void onProductsRequestFailure() {
        showToast(R.string.products_error);
        showMessage(R.string.products_error);
    }

    @Override
    public void onProductsRequestEmpty() {
        showMessage(R.string.list_empty);
    }

    @Override
    public void onProductsRequestSuccess(@NonNull List<Product> products) {
        // First-page results replace the adapter's items, and the list is made visible again in
        // case a message had hidden it.
        productsAdapter.updateItems(products);
        productsRecycler.setVisibility(View.VISIBLE);
    }

    @Override
    public void onNoProductsPageConnection() {
        // Page callbacks leave the current list in place. A missing connection, a failure or an
        // empty page only calls hideProgress, and a page failure also shows a toast.
        productsAdapter.hideProgress();
    }

    @Override
    public void onProductsPageSuccess(@NonNull List<Product> products) {
        productsAdapter.addProducts(products);
    }

    @Override
    public void onProductsPageFailure(int page) {
        showToast(R.string.products_error);
        productsAdapter.hideProgress();
    }

    @Override
    public void onProductsPageEmpty() {
        productsAdapter.hideProgress();
    }
}
