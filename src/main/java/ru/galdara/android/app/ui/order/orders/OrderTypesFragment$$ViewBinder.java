/*
 * ButterKnife binder for an OrderTypesFragment. bind returns an InnerUnbinder whose constructor
 * finds the tabs and pager views in the source and stores them on the target. unbind sets both
 * fields back to null and drops the target, so a second unbind throws IllegalStateException.
 */
package ru.galdara.android.app.ui.order.orders;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import ru.galdara.android.app.R;

public class OrderTypesFragment$$ViewBinder<T extends OrderTypesFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends OrderTypesFragment> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // findRequiredViewAsType fails if the id is missing or the view has another type, so the
      // layout must hold a TabLayout here.
      target.tabs = finder.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", TabLayout.class);
      target.pager = finder.findRequiredViewAsType(source, R.id.pager, "field 'pager'", ViewPager.class);
    }

    @Override public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.tabs = null;
      target.pager = null;

      this.target = null;
    }
  }
}
