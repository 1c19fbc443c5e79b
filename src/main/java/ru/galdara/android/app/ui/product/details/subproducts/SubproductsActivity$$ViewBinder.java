/*
 * ButterKnife binder for a SubproductsActivity. The InnerUnbinder constructor finds the Toolbar
 * and the RecyclerView in the source, and a missing or mistyped view fails the bind. unbind nulls
 * both fields and the target, so a second unbind throws IllegalStateException.
 */
package ru.galdara.android.app.ui.product.details.subproducts;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import ru.galdara.android.app.R;

public class SubproductsActivity$$ViewBinder<T extends SubproductsActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends SubproductsActivity> implements Unbinder {
    protected T target;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      target.toolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
      target.recycler = finder.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.toolbar = null;
      target.recycler = null;

      this.target = null;
    }
  }
}
