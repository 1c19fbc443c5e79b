/*
 * Wires WMRequestFragment's fields to views in a layout and sends taps on the next button to its
 * onProceedClick. bind returns an unbinder that holds the target until unbind clears everything it
 * set.
 */
package ru.galdara.android.app.ui.cart.pay.wmrequest;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import ru.galdara.android.app.R;

public class WMRequestFragment$$ViewBinder<T extends WMRequestFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends WMRequestFragment> implements Unbinder {
    protected T target;

    private View view2131755408;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // Each findRequired call fails at bind time if the id is missing or the view has the wrong
      // type, so the layout and the fields must stay in step.
      target.wmIdEditText = finder.findRequiredViewAsType(source, R.id.edit_wmId, "field 'wmIdEditText'", EditText.class);
      target.wmEmailEditText = finder.findRequiredViewAsType(source, R.id.edit_wmEmail, "field 'wmEmailEditText'", EditText.class);
      target.wmPhoneEditText = finder.findRequiredViewAsType(source, R.id.edit_wmPhone, "field 'wmPhoneEditText'", EditText.class);
      target.progressHolder = finder.findRequiredView(source, R.id.holder_progress, "field 'progressHolder'");
      view = finder.findRequiredView(source, R.id.btn_next, "method 'onProceedClick'");
      view2131755408 = view;
      // The debouncing listener ignores further taps until the main thread resets it, so a fast
      // double tap reaches onProceedClick once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onProceedClick();
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind throws, because target is set to null at the end of the first.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.wmIdEditText = null;
      target.wmEmailEditText = null;
      target.wmPhoneEditText = null;
      target.progressHolder = null;

      // Clearing the listener removes the view's reference back to the fragment through the
      // anonymous class.
      view2131755408.setOnClickListener(null);
      view2131755408 = null;

      this.target = null;
    }
  }
}
