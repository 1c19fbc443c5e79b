/*
 * Supplies a product list's collaborators from one Context. The adapter and the layout manager are
 * created once in the constructor, and the same instances are returned on every request.
 * Resources, both margin sizes and the MarginsItemDecoration are derived anew on each call.
 */
package ru.galdara.android.app.ui.product.base.di;

import android.content.Context;
import android.content.res.Resources;
import android.support.v7.widget.LinearLayoutManager;

import dagger.Provides;

import javax.inject.Named;

import ru.galdara.android.app.R;
import ru.galdara.android.app.ui.product.productlist.ProductListAdapter;
import ru.galdara.android.app.util.decorator.MarginsItemDecoration;

@dagger.Module
public class BaseProductsModule {
	Context context;
	ProductListAdapter adapter;
	LinearLayoutManager linearLayoutManager;

	public BaseProductsModule(Context context) {
		this.context = context;
		this.adapter = new ProductListAdapter();
		// Created eagerly so that every injection of the layout manager shares this one instance,
		// as the adapter does.
		linearLayoutManager = new LinearLayoutManager(context);
	}

	@Provides
	Resources resources() {
		return context.getResources();
	}

	@Provides
	@Named(Names.PRODUCT_LEFT_AND_RIGHT_MARGINS)
	int leftAndRightProductMargins(Resources res) {
		// getDimension returns a float pixel size, and the cast truncates toward zero, so 12.75
		// becomes 12.
		return (int) res.getDimension(R.dimen.padding_left_right);
	}

	@Provides
	@Named(Names.PRODUCT_TOP_AND_BOTTOM_MARGINS)
	int topAndBottomProductMargins(Resources res) {
		return (int) res.getDimension(R.dimen.padding_top_bottom);
	}

	@Provides
	ProductListAdapter productListAdapter() {
		return adapter;
	}

	@Provides
	Context context() {
		return context;
	}

	@Provides
	MarginsItemDecoration marginsItemDecoration(
			@Named(Names.PRODUCT_LEFT_AND_RIGHT_MARGINS) int leftAndRightProductMargins,
			@Named(Names.PRODUCT_TOP_AND_BOTTOM_MARGINS) int topAndBottomProductMargins
	) {
		// The arguments go horizontal, horizontal, vertical, vertical, so margins of 16 and 8 give
		// (16, 16, 8, 8).
		return new MarginsItemDecoration(leftAndRightProductMargins, leftAndRightProductMargins, topAndBottomProductMargins, topAndBottomProductMargins);
	}

	@Provides
	LinearLayoutManager linearLayoutManager(Context context) {
		// Returns the instance built in the constructor. The context parameter only makes Context
		// a dependency of this binding.
		return linearLayoutManager;
	}

	/**
	 * Qualifier strings that keep the two int margin bindings apart. A provider and its consumer
	 * must use the same name.
	 */
	public interface Names {
		String PRODUCT_LEFT_AND_RIGHT_MARGINS = "PRODUCT_LEFT_AND_RIGHT_MARGINS";
		String PRODUCT_TOP_AND_BOTTOM_MARGINS = "PRODUCT_TOP_AND_BOTTOM_MARGINS";
	}
}
