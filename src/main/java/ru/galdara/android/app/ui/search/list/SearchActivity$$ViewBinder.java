/*
 * Attaches SearchActivity's toolbar, query field, progress container and empty-list message to
 * views found in the layout, and detaches them again. unbind sets all four fields to null and may
 * run only once.
 */
package ru.galdara.android.app.ui.search.list;

import android.support.v7.widget.Toolbar;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import ru.galdara.android.app.R;

public class SearchActivity$$ViewBinder<T extends SearchActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends SearchActivity> implements Unbinder {
    protected T target;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      // Each lookup is required. A missing id, or a view of another type than Toolbar, EditText or
      // TextView, fails binding with the field's name. The progress container may be any View.
      target.toolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
      target.query = finder.findRequiredViewAsType(source, R.id.query, "field 'query'", EditText.class);
      target.progressContainer = finder.findRequiredView(source, R.id.progress_container, "field 'progressContainer'");
      // The layout id empty_list_message goes into the field named message. The activity uses it
      // for both the empty and the error text.
      target.message = finder.findRequiredViewAsType(source, R.id.empty_list_message, "field 'message'", TextView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A cleared binder throws rather than unbinding twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.toolbar = null;
      target.query = null;
      target.progressContainer = null;
      target.message = null;

      this.target = null;
    }
  }
}
