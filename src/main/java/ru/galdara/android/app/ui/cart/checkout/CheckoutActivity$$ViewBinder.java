/*
 * Fills CheckoutActivity's view fields and click handlers from views found in the given source,
 * and undoes that later. bind creates an InnerUnbinder whose constructor looks up each required
 * view by id and assigns it to the matching activity field. It then attaches debouncing click
 * listeners that call buyClicked on the buy button and quantityClicked on the quantity container.
 * The unbinder keeps the target and both clicked views, so that unbind can null the fields, detach
 * the listeners and drop its references. unbind may run only once.
 */
package ru.galdara.android.app.ui.cart.checkout;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import ru.galdara.android.app.R;

public class CheckoutActivity$$ViewBinder<T extends CheckoutActivity> implements ViewBinder<T> {

    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        return new InnerUnbinder<>(target, finder, source);
    }

    protected static class InnerUnbinder<T extends CheckoutActivity> implements Unbinder {

        protected T target;

        /**
         * This field holds the buy button so unbind can detach its listener, and the next field
         * holds the quantity container.
         */
        private View view2131755188;
        private View view2131755182;

        protected InnerUnbinder(final T target, Finder finder, Object source) {
            this.target = target;

            // Every lookup is required, so a missing id fails binding with a message naming the
            // field or method. The AsType variants also cast the view to the expected class.
            target.container = finder.findRequiredView(source, R.id.container, "field 'container'");
            target.toolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
            target.title = finder.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
            target.price = finder.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
            target.quantity = finder.findRequiredViewAsType(source, R.id.quantity, "field 'quantity'", TextView.class);
            target.sum = finder.findRequiredViewAsType(source, R.id.sum, "field 'sum'", TextView.class);
            target.image = finder.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
            target.paymentTypesRecycler = finder.findRequiredViewAsType(source, R.id.payment_types_recycler, "field 'paymentTypesRecycler'", RecyclerView.class);
            View view;
            view = finder.findRequiredView(source, R.id.buy, "method 'buyClicked'");
            view2131755188 = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.buyClicked();
                }
            });
            view = finder.findRequiredView(source, R.id.quantity_container, "method 'quantityClicked'");
            view2131755182 = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.quantityClicked();
                }
            });
        }

        @Override public void unbind() {
            T target = this.target;
            // A second unbind, after the target has already been cleared, is rejected rather than
            // silently ignored.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");

            target.container = null;
            target.toolbar = null;
            target.title = null;
            target.price = null;
            target.quantity = null;
            target.sum = null;
            target.image = null;
            target.paymentTypesRecycler = null;

            // Detaching the listeners lets the views drop the anonymous listeners, which hold a
            // reference to the target activity.
            view2131755188.setOnClickListener(null);
            view2131755188 = null;
            view2131755182.setOnClickListener(null);
            view2131755182 = null;

            this.target = null;
        }
    }
}
