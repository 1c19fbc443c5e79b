/*
 * Binds a ProductViewHolder's views and discount template from its item layout, and clears the
 * view references again on unbind.
 */
package ru.galdara.android.app.ui.product.productlist.viewholder;

import android.content.res.Resources;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import ru.galdara.android.app.R;

public class ProductViewHolder$$ViewBinder<T extends ru.galdara.android.app.ui.product.productlist.viewholder.ProductViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // Resources are taken from the finder's context for the source, so that string resources can
    // be resolved once per bind.
    Resources res = finder.getContext(source).getResources();
    return new InnerUnbinder<>(target, finder, source, res);
  }

  protected static class InnerUnbinder<T extends ProductViewHolder> implements Unbinder {
    protected T target;

    /**
     * Each view is looked up by id as a required view and assigned straight to the holder's field.
     * The text argument names the field in the error raised when a view is absent.
     */
    protected InnerUnbinder(T target, Finder finder, Object source, Resources res) {
      this.target = target;

      target.overlay = finder.findRequiredView(source, R.id.overlay, "field 'overlay'");
      target.cover = finder.findRequiredViewAsType(source, R.id.cover, "field 'cover'", ImageView.class);
      target.title = finder.findRequiredViewAsType(source, R.id.title_tv, "field 'title'", TextView.class);
      target.price = finder.findRequiredViewAsType(source, R.id.price_tv, "field 'price'", TextView.class);
      target.priceOld = finder.findRequiredViewAsType(source, R.id.price_old_tv, "field 'priceOld'", TextView.class);
      target.discount = finder.findRequiredViewAsType(source, R.id.discount_tv, "field 'discount'", TextView.class);
      // Resolved once per bind. It is a plain string, not a view, so unbind leaves it in place.
      target.templateDiscount = res.getString(R.string.template_discount);
    }

    @Override public void unbind() {
      T target = this.target;
      // A second unbind fails, because the first one sets target to null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.overlay = null;
      target.cover = null;
      target.title = null;
      target.price = null;
      target.priceOld = null;
      target.discount = null;

      this.target = null;
    }
  }
}
