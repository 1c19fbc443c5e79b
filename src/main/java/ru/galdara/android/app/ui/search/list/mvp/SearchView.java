package ru.galdara.android.app.ui.search.list.mvp;

import ru.galdara.android.app.ui.product.base.mvp.BaseProductsView;

/**
 * The search screen shows the found products through the product list callbacks.
 */
public interface SearchView extends BaseProductsView {
}
