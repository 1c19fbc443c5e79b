/*
 * Binds LoginActivity's view fields and click handlers to views found in a source through a
 * Finder, and later releases them. bind does no work itself: the InnerUnbinder constructor
 * performs every lookup and attaches every click listener. ButterKnife's required lookups throw
 * when an id is missing, so a layout without any of these ids fails when binding happens. The
 * unbinder keeps each clickable view so that unbind can remove its listener. unbind may run once;
 * a second call throws.
 */
package ru.galdara.android.app.ui.login;

import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import ru.galdara.android.app.R;

public class LoginActivity$$ViewBinder<T extends LoginActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // All binding happens in the InnerUnbinder constructor, so the returned object both holds the
    // bindings and is the only way to release them.
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * The target field also acts as the "still bound" flag that unbind checks.
   */
  protected static class InnerUnbinder<T extends ru.galdara.android.app.ui.login.LoginActivity> implements Unbinder {
    protected T target;

    /**
     * Kept apart from target.forgotPass because unbind nulls the target's fields first and still
     * needs this view to remove its listener.
     */
    private View forgotPassView;

    private View enterView;

    /**
     * dstLogin, the social buttons and register have no field on the target, so these references
     * are the only handle for clearing their listeners.
     */
    private View dstLoginView;

    private View facebookView;

    private View vkontakteView;

    private View odnoklassnikiView;

    private View registerView;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // findRequiredViewAsType looks up the id in source and casts it. The string only names the
      // member in the error if the view is missing or of the wrong type.
      target.toolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
      target.email = finder.findRequiredViewAsType(source, R.id.email, "field 'email'", EditText.class);
      target.password = finder.findRequiredViewAsType(source, R.id.password, "field 'password'", EditText.class);
      // A single lookup serves both the field and the click method, so the same view object is
      // cast into forgotPass and kept for listener removal.
      view = finder.findRequiredView(source, R.id.forgot_pass, "field 'forgotPass' and method 'onForgotClicked'");
      target.forgotPass = finder.castView(view, R.id.forgot_pass, "field 'forgotPass'");
      forgotPassView = view;
      // DebouncingOnClickListener forwards taps to doClick but suppresses rapid repeat clicks.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onForgotClicked();
        }
      });
      target.passwordWrapper = finder.findRequiredViewAsType(source, R.id.password_wrapper, "field 'passwordWrapper'", TextInputLayout.class);
      target.mailWrapper = finder.findRequiredViewAsType(source, R.id.mail_wrapper, "field 'mailWrapper'", TextInputLayout.class);
      view = finder.findRequiredView(source, R.id.enter, "field 'enter' and method 'enter'");
      // enter is declared as a plain View, so no cast is needed here, unlike forgotPass.
      target.enter = view;
      enterView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          // The clicked view is passed on so enter can disable that exact button while the request
          // runs.
          target.enter(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.dstLogin, "method 'onDstLoginSelected'");
      dstLoginView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onDstLoginSelected();
        }
      });
      // The three social buttons share one handler, and onSocialButtonClicked tells them apart by
      // the passed view's id.
      view = finder.findRequiredView(source, R.id.facebook, "method 'onSocialButtonClicked'");
      facebookView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onSocialButtonClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.vkontakte, "method 'onSocialButtonClicked'");
      vkontakteView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onSocialButtonClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.odnoklassniki, "method 'onSocialButtonClicked'");
      odnoklassnikiView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onSocialButtonClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.register, "method 'onRegisterClicked'");
      registerView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onRegisterClicked();
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // this.target is nulled at the end of unbind, so a second call fails here instead of
      // dereferencing views that were already nulled.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.toolbar = null;
      target.email = null;
      target.password = null;
      target.forgotPass = null;
      target.passwordWrapper = null;
      target.mailWrapper = null;
      target.enter = null;

      // Each listener is cleared before its reference is dropped, so the view no longer holds a
      // listener that captures target.
      forgotPassView.setOnClickListener(null);
      forgotPassView = null;
      enterView.setOnClickListener(null);
      enterView = null;
      dstLoginView.setOnClickListener(null);
      dstLoginView = null;
      facebookView.setOnClickListener(null);
      facebookView = null;
      vkontakteView.setOnClickListener(null);
      vkontakteView = null;
      odnoklassnikiView.setOnClickListener(null);
      odnoklassnikiView = null;
      registerView.setOnClickListener(null);
      registerView = null;

      this.target = null;
    }
  }
}
