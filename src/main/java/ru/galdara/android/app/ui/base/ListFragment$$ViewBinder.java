/*
 * Binds ListFragment's annotated view fields and its reload click handler to a view hierarchy, and
 * undoes that binding. bind returns an InnerUnbinder whose constructor looks up each view by id in
 * the source through the Finder and assigns it to the target's public fields. The constructor also
 * attaches a debounced click listener to the reload view that calls target.reloadClick(). unbind
 * reverses each of these steps, clearing the fields, the listener and the target reference.
 */
package ru.galdara.android.app.ui.base;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import ru.galdara.android.app.R;

public class ListFragment$$ViewBinder<T extends ListFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  public static class InnerUnbinder<T extends ListFragment> implements Unbinder {
    protected T target;

    private View view2131755177;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      // Each required lookup throws if the id is absent from the source, and the description
      // string names the field or method in that error.
      target.mainContainer = finder.findRequiredView(source, R.id.main_container, "field 'mainContainer'");
      target.progressContainer = finder.findRequiredView(source, R.id.progress_container, "field 'progressContainer'");
      target.reloaderContainer = finder.findRequiredView(source, R.id.reloader_layout, "field 'reloaderContainer'");
      target.reloaderText = finder.findRequiredViewAsType(source, R.id.reloader_text, "field 'reloaderText'", TextView.class);
      target.recycler = finder.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
      target.emptyMessage = finder.findRequiredViewAsType(source, R.id.empty_list_message, "field 'emptyMessage'", TextView.class);
      view2131755177 = finder.findRequiredView(source, R.id.reload, "method 'reloadClick'");
      // The debouncing listener drops clicks that arrive in quick succession, so a fast double tap
      // on reload calls reloadClick once.
      view2131755177.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.reloadClick();
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind throws, because the first one set target to null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mainContainer = null;
      target.progressContainer = null;
      target.reloaderContainer = null;
      target.reloaderText = null;
      target.recycler = null;
      target.emptyMessage = null;

      // Removing the listener also drops the anonymous listener's captured reference to target.
      view2131755177.setOnClickListener(null);
      view2131755177 = null;

      this.target = null;
    }
  }
}
