/*
 * Injection component over BaseProductsModule that exposes three objects for a product list: the
 * adapter, the linear layout manager and the margin item decoration.
 */
package ru.galdara.android.app.ui.product.base.di;

import android.support.v7.widget.LinearLayoutManager;

import dagger.Component;

import ru.galdara.android.app.ui.product.productlist.ProductListAdapter;
import ru.galdara.android.app.util.decorator.MarginsItemDecoration;

@Component(modules = BaseProductsModule.class)
public interface BaseProductsComponent {
	ProductListAdapter productListAdapter();

	LinearLayoutManager linearLayoutManager();

	MarginsItemDecoration marginsItemDecoration();
}
