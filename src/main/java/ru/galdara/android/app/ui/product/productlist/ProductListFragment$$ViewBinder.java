/*
 * Connects ProductListFragment's views on top of what the parent ListFragment binder already
 * binds: it fills the filter TextView and routes a debounced click on the filter container to
 * filterContainerClicked.
 */
package ru.galdara.android.app.ui.product.productlist;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import ru.galdara.android.app.R;
import ru.galdara.android.app.ui.base.ListFragment$$ViewBinder;

public class ProductListFragment$$ViewBinder<T extends ProductListFragment>
        extends ListFragment$$ViewBinder<T> {

    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        return new InnerUnbinder<>(target, finder, source);
    }

    protected static class InnerUnbinder<T extends ProductListFragment>
            extends ListFragment$$ViewBinder.InnerUnbinder<T> {

        private View filterContainerView;

        protected InnerUnbinder(T target, Finder finder, Object source) {
            super(target, finder, source);
            // Both lookups are required, so a layout lacking R.id.filter or R.id.filter_container
            // fails here with the given field or method description.
            target.filter = finder.findRequiredViewAsType(source, R.id.filter, "field 'filter'", TextView.class);

            View view = finder.findRequiredView(source, R.id.filter_container, "method 'filterContainerClicked'");
            filterContainerView = view;

            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.filterContainerClicked();
                }
            });
        }

        @Override
        public void unbind() {
            // The target is read before super.unbind() runs; then the filter field is cleared and
            // the click listener and view reference are dropped so neither keeps the fragment or
            // container view reachable.
            T target = this.target;
            super.unbind();
            target.filter = null;
            filterContainerView.setOnClickListener(null);
            filterContainerView = null;
        }
    }
}
