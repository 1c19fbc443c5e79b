/*
 * ButterKnife binder for PlatronActivity. Creating the unbinder looks up the required web view in
 * the source and writes it into the activity's field; unbind clears that field again.
 */
package ru.galdara.android.app.ui.cart.platron;

import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import ru.galdara.android.app.R;

public class PlatronActivity$$ViewBinder<T extends PlatronActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends PlatronActivity> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Throws if the id is absent or the view is not a WebView, naming the field in the message.
      target.webView = finder.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
    }

    @Override public void unbind() {
      T target = this.target;
      // A second unbind throws, because the first one ends by clearing target.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.webView = null;

      this.target = null;
    }
  }
}
