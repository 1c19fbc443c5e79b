/*
 * Attaches SuggestionViewHolder's text field to a row's TextView and detaches it again. Binding
 * fails, naming the field, if the id is absent or not a TextView. unbind sets the field to null
 * and throws if it is called a second time.
 */
package ru.galdara.android.app.ui.search.list.viewholder;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import ru.galdara.android.app.R;

public class SuggestionViewHolder$$ViewBinder<T extends ru.galdara.android.app.ui.search.list.viewholder.SuggestionViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends SuggestionViewHolder> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.text = finder.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
    }

    @Override public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.text = null;

      this.target = null;
    }
  }
}
