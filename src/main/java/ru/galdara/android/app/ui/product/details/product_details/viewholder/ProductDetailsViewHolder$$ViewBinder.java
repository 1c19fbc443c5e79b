/*
 * ButterKnife binder for a ProductDetailsViewHolder. The InnerUnbinder constructor finds container
 * as a plain View and address as a TextView, and both must exist. unbind nulls both fields and the
 * target, so a second unbind throws IllegalStateException.
 */
package ru.galdara.android.app.ui.product.details.product_details.viewholder;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import ru.galdara.android.app.R;

public class ProductDetailsViewHolder$$ViewBinder<T extends ru.galdara.android.app.ui.product.details.product_details.viewholder.ProductDetailsViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends ProductDetailsViewHolder> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.container = finder.findRequiredView(source, R.id.container, "field 'container'");
      target.address = finder.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    }

    @Override public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.container = null;
      target.address = null;

      this.target = null;
    }
  }
}
