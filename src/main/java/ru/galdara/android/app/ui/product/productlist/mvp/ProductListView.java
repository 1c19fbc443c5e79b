/*
 * Screen contract that adds a filter-text refresh to the base products view.
 */
package ru.galdara.android.app.ui.product.productlist.mvp;

import ru.galdara.android.app.ui.product.base.mvp.BaseProductsView;

public interface ProductListView extends BaseProductsView {

    void refreshFilterText();
}
