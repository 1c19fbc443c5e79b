/*
 * ButterKnife binder for an OrderItemViewHolder. The InnerUnbinder constructor looks up all seven
 * views in the source. overlay and cancel are taken as plain View with findRequiredView, and the
 * rest are checked against their widget types. Each must exist in the row layout or binding fails.
 * unbind nulls all seven fields and the target, and a second call throws IllegalStateException.
 */
package ru.galdara.android.app.ui.order.orders.viewholder;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import ru.galdara.android.app.R;

public class OrderItemViewHolder$$ViewBinder<T extends OrderItemViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends OrderItemViewHolder> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // overlay and cancel need no cast because the holder only sets visibility, listeners and
      // similar View-level state on them.
      target.overlay = finder.findRequiredView(source, R.id.overlay, "field 'overlay'");
      target.image = finder.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
      target.title = finder.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
      target.number = finder.findRequiredViewAsType(source, R.id.number, "field 'number'", TextView.class);
      target.count = finder.findRequiredViewAsType(source, R.id.count, "field 'count'", TextView.class);
      target.price = finder.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
      target.cancel = finder.findRequiredView(source, R.id.cancel, "field 'cancel'");
    }

    @Override public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.overlay = null;
      target.image = null;
      target.title = null;
      target.number = null;
      target.count = null;
      target.price = null;
      target.cancel = null;

      this.target = null;
    }
  }
}
