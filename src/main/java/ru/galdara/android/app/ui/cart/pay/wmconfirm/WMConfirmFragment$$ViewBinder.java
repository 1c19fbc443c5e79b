/*
 * ButterKnife binder for WMConfirmFragment: bind sets the code EditText and progress holder fields
 * and puts a debounced click listener on the confirm button that calls onConfirmClick. The
 * returned Unbinder clears the fields, detaches the listener and may run only once.
 */
package ru.galdara.android.app.ui.cart.pay.wmconfirm;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import ru.galdara.android.app.R;

public class WMConfirmFragment$$ViewBinder<T extends WMConfirmFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends WMConfirmFragment> implements Unbinder {
    protected T target;

    /**
     * Kept so that unbind can remove the listener from the same button view.
     */
    private View viewBtnConfirm;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      target.codeEditText = finder.findRequiredViewAsType(source, R.id.edit_wmCode, "field 'codeEditText'", EditText.class);
      target.progressHolder = finder.findRequiredView(source, R.id.holder_progress, "field 'progressHolder'");
      view = finder.findRequiredView(source, R.id.btn_confirm, "method 'onConfirmClick'");
      viewBtnConfirm = view;
      // DebouncingOnClickListener ignores clicks that come in quick succession, so a fast double
      // tap calls onConfirmClick once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onConfirmClick();
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.codeEditText = null;
      target.progressHolder = null;

      // Removing the listener stops the button from calling into the fragment once the bindings
      // are cleared.
      viewBtnConfirm.setOnClickListener(null);
      viewBtnConfirm = null;

      this.target = null;
    }
  }
}
