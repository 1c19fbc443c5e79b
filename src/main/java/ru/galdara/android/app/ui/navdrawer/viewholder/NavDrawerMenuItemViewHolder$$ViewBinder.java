/*
 * Resolves the menu row's seven views and three colors from a source and stores them on the
 * holder, then nulls the view fields on unbind.
 */
package ru.galdara.android.app.ui.navdrawer.viewholder;

import android.content.Context;
import android.content.res.Resources;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.Utils;
import butterknife.internal.ViewBinder;

import ru.galdara.android.app.R;

public class NavDrawerMenuItemViewHolder$$ViewBinder<T extends NavDrawerMenuItemViewHolder> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    // Context, resources and theme are read once per bind and passed in, so every color resolves
    // against the source's theme.
    Context context = finder.getContext(source);
    Resources res = context.getResources();
    Resources.Theme theme = context.getTheme();
    return new InnerUnbinder<>(target, finder, source, res, theme);
  }

  protected static class InnerUnbinder<T extends NavDrawerMenuItemViewHolder> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source, Resources res, Resources.Theme theme) {
      this.target = target;

      // padding, divider, container and overlay are plain View lookups. title, image and text are
      // also checked for their widget class.
      target.padding = finder.findRequiredView(source, R.id.padding, "field 'padding'");
      target.divider = finder.findRequiredView(source, R.id.divider, "field 'divider'");
      target.container = finder.findRequiredView(source, R.id.container, "field 'container'");
      target.overlay = finder.findRequiredView(source, R.id.overlay, "field 'overlay'");
      target.title = finder.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
      target.image = finder.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
      target.text = finder.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
      // Colors are plain ints resolved once here. unbind leaves them set, since they hold no view.
      target.selectedColor = Utils.getColor(res, theme, R.color.color_primary);
      target.iconColor = Utils.getColor(res, theme, R.color.dark_grey);
      target.drawerSelectedColor = Utils.getColor(res, theme, R.color.drawer_selected_color);
    }

    @Override public void unbind() {
      T target = this.target;
      // A second unbind is rejected, because target is nulled after the first one.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.padding = null;
      target.divider = null;
      target.container = null;
      target.overlay = null;
      target.title = null;
      target.image = null;
      target.text = null;

      this.target = null;
    }
  }
}
