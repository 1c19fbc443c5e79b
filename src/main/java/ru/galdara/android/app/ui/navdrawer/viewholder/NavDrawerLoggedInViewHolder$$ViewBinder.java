/*
 * Looks up the logged-in header's four views in a source and stores them on the holder's fields,
 * and can later clear those fields again.
 */
package ru.galdara.android.app.ui.navdrawer.viewholder;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import ru.galdara.android.app.R;

public class NavDrawerLoggedInViewHolder$$ViewBinder<T extends NavDrawerLoggedInViewHolder> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends NavDrawerLoggedInViewHolder> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Each lookup is required and typed. A missing id, or a view of another class, fails here
      // with the field name in the message.
      target.image = finder.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
      target.userName = finder.findRequiredViewAsType(source, R.id.name, "field 'userName'", TextView.class);
      target.email = finder.findRequiredViewAsType(source, R.id.email, "field 'email'", TextView.class);
      target.editProfileImage = finder.findRequiredViewAsType(source, R.id.edit_profile, "field 'editProfileImage'", ImageView.class);
    }

    @Override public void unbind() {
      T target = this.target;
      // A second unbind is rejected, because target is nulled after the first one.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.image = null;
      target.userName = null;
      target.email = null;
      target.editProfileImage = null;

      this.target = null;
    }
  }
}
