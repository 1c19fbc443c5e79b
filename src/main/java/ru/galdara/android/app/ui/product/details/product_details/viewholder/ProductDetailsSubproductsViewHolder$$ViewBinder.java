/*
 * ButterKnife binder for a ProductDetailsSubproductsViewHolder. The InnerUnbinder constructor
 * finds container, radio, title and price in the source, and each must exist. unbind nulls those
 * four fields and forgets the target, so a second unbind throws IllegalStateException.
 */
package ru.galdara.android.app.ui.product.details.product_details.viewholder;

import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import ru.galdara.android.app.R;

public class ProductDetailsSubproductsViewHolder$$ViewBinder<T extends ru.galdara.android.app.ui.product.details.product_details.viewholder.ProductDetailsSubproductsViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends ProductDetailsSubproductsViewHolder> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // container is bound as a plain View; radio, title and price are checked against RadioButton
      // and TextView.
      target.container = finder.findRequiredView(source, R.id.container, "field 'container'");
      target.radio = finder.findRequiredViewAsType(source, R.id.radio, "field 'radio'", RadioButton.class);
      target.title = finder.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
      target.price = finder.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    }

    @Override public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.container = null;
      target.radio = null;
      target.title = null;
      target.price = null;

      this.target = null;
    }
  }
}
