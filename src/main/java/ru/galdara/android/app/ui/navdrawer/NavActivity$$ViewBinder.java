package ru.galdara.android.app.ui.navdrawer;

import android.content.res.Resources;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import ru.galdara.android.app.R;
import ru.galdara.android.app.ui.base.FragmentContainerActivity$$ViewBinder;

/**
 * Binds NavActivity's toolbar, drawer, recycler and elevation dimension on top of the parent
 * class's bindings.
 */
public class NavActivity$$ViewBinder<T extends NavActivity> extends FragmentContainerActivity$$ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    Resources res = finder.getContext(source).getResources();
    return new InnerUnbinder<>(target, finder, source, res);
  }

  protected static class InnerUnbinder<T extends NavActivity> extends FragmentContainerActivity$$ViewBinder.InnerUnbinder<T> {
    protected InnerUnbinder(T target, Finder finder, Object source, Resources res) {
      super(target, finder, source);

      // A missing view or a view of the wrong type throws, with a message naming the field.
      target.toolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
      target.drawerRecycler = finder.findRequiredViewAsType(source, R.id.drawer_recycler, "field 'drawerRecycler'", RecyclerView.class);
      target.drawerLayout = finder.findRequiredViewAsType(source, R.id.drawer, "field 'drawerLayout'", DrawerLayout.class);

      // getDimension gives the value in pixels as a float.
      target.toolbarElevation = res.getDimension(R.dimen.toolbar_elevation);
    }

    @Override public void unbind() {
      // The target is held locally so its fields can still be cleared after super.unbind().
      // toolbarElevation is a primitive and stays set.
      T target = this.target;

      super.unbind();

      target.toolbar = null;
      target.drawerRecycler = null;
      target.drawerLayout = null;
    }
  }
}
