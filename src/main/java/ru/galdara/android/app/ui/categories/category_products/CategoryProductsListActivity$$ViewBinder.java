package ru.galdara.android.app.ui.categories.category_products;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import ru.galdara.android.app.R;

/**
 * ButterKnife binder for CategoryProductsListActivity. It binds the toolbar, the empty-list
 * message and the reloader container. It also wires the reload view to the activity's
 * reloadClicked. The unbinder keeps the reload view so that unbind can remove the listener and
 * clear every bound field.
 */
public class CategoryProductsListActivity$$ViewBinder<T extends CategoryProductsListActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends CategoryProductsListActivity> implements Unbinder {
    protected T target;

    /**
     * Kept only so that unbind can detach the click listener it installed.
     */
    private View reloadView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      target.toolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
      target.emptyMessage = finder.findRequiredViewAsType(source, R.id.empty_list_message, "field 'emptyMessage'", TextView.class);
      target.reloaderContainer = finder.findRequiredView(source, R.id.reloader_layout, "field 'reloaderContainer'");
      // The description names the method, so a missing view reports which click handler could not
      // be bound.
      view = finder.findRequiredView(source, R.id.reload, "method 'reloadClicked'");
      reloadView = view;
      // DebouncingOnClickListener ignores repeated clicks arriving within the same frame, so a
      // double tap starts one reload.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.reloadClicked();
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // Guards against a second unbind after target has been cleared.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.toolbar = null;
      target.emptyMessage = null;
      target.reloaderContainer = null;

      // Removing the listener drops the anonymous class's hold on the activity.
      reloadView.setOnClickListener(null);
      reloadView = null;

      this.target = null;
    }
  }
}
