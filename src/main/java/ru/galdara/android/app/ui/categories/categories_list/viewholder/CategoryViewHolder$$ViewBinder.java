/*
 * ButterKnife binder for CategoryViewHolder. Building the unbinder finds the required title and
 * count text views in the source and stores them in the holder. unbind sets both fields back to
 * null once.
 */
package ru.galdara.android.app.ui.categories.categories_list.viewholder;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import ru.galdara.android.app.R;

public class CategoryViewHolder$$ViewBinder<T extends ru.galdara.android.app.ui.categories.categories_list.viewholder.CategoryViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends CategoryViewHolder> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Each lookup throws if the id is missing or the view is not a TextView.
      target.title = finder.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
      target.count = finder.findRequiredViewAsType(source, R.id.count, "field 'count'", TextView.class);
    }

    @Override public void unbind() {
      T target = this.target;
      // Guards against unbinding twice, since target is cleared at the end of the first unbind.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // Clearing the fields drops the holder's references to the views.
      target.title = null;
      target.count = null;

      this.target = null;
    }
  }
}
