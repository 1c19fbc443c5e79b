/*
 * bind sets target.container immediately and returns an Unbinder that can clear it exactly once.
 */
package ru.galdara.android.app.ui.base;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import ru.galdara.android.app.R;

/**
 * ButterKnife binder for FragmentContainerActivity: binds the fragment container view.
 */
public class FragmentContainerActivity$$ViewBinder<T extends FragmentContainerActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends FragmentContainerActivity> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // findRequiredView throws when the source has no R.id.container view.
      target.container = finder.findRequiredView(source, R.id.container, "field 'container'");
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind throws, because the first one nulls target at its end.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.container = null;

      // Dropping the reference stops this Unbinder from holding on to the activity.
      this.target = null;
    }
  }
}
