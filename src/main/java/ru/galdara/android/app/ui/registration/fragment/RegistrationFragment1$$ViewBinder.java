/*
 * Attaches RegistrationFragment1's three input wrappers and three fields to views found in the
 * page, and detaches them again. bind returns an unbinder holding the fragment. The fragment calls
 * unbind from onDestroyView. That sets all six fields to null, so they can be used only while the
 * view exists.
 */
package ru.galdara.android.app.ui.registration.fragment;

import android.support.design.widget.TextInputLayout;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import ru.galdara.android.app.R;

/**
 * Binds the page's views. The returned Unbinder clears them.
 */
public class RegistrationFragment1$$ViewBinder<T extends RegistrationFragment1>
    implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends RegistrationFragment1> implements Unbinder {
    protected T target;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      // Every lookup is required and typed: a missing id, or a view that is not a TextInputLayout
      // or EditText, makes binding fail with a message naming the field.
      target.emailWrapper = finder.findRequiredViewAsType(source, R.id.email_wrapper, "field 'emailWrapper'", TextInputLayout.class);
      target.email = finder.findRequiredViewAsType(source, R.id.email, "field 'email'", EditText.class);
      target.passwordWrapper = finder.findRequiredViewAsType(source, R.id.password_wrapper, "field 'passwordWrapper'", TextInputLayout.class);
      target.password = finder.findRequiredViewAsType(source, R.id.password, "field 'password'", EditText.class);
      target.passwordRepeatWrapper = finder.findRequiredViewAsType(source, R.id.password_repeat_wrapper, "field 'passwordRepeatWrapper'", TextInputLayout.class);
      target.passwordRepeat = finder.findRequiredViewAsType(source, R.id.password_repeat, "field 'passwordRepeat'", EditText.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // unbind works once. After it the target is null and a second call throws
      // IllegalStateException.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.emailWrapper = null;
      target.email = null;
      target.passwordWrapper = null;
      target.password = null;
      target.passwordRepeatWrapper = null;
      target.passwordRepeat = null;

      this.target = null;
    }
  }
}
