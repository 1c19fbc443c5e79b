/*
 * ButterKnife binder for PaymentTypeViewHolder: bind looks up R.id.payment_type as a RadioButton
 * and stores it in paymentType. The returned Unbinder clears that field once.
 */
package ru.galdara.android.app.ui.cart.checkout.viewholder;

import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import ru.galdara.android.app.R;

public class PaymentTypeViewHolder$$ViewBinder<T extends PaymentTypeViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends PaymentTypeViewHolder> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // findRequiredViewAsType throws if the view is missing or is not a RadioButton.
      target.paymentType = finder.findRequiredViewAsType(source, R.id.payment_type, "field 'paymentType'", RadioButton.class);
    }

    @Override public void unbind() {
      T target = this.target;
      // Unbinding twice throws, since the first call nulls target.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.paymentType = null;

      this.target = null;
    }
  }
}
