/*
 * Binds QRCodeActivity's QR image, order number text and info button from a view source, and
 * undoes those bindings. bind creates an InnerUnbinder whose constructor does all lookups at once
 * and hooks the button to the activity's onInfoClick through a debouncing listener that drops
 * rapid repeat taps.
 */
package ru.galdara.android.app.ui.qrcode;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import ru.galdara.android.app.R;

public class QRCodeActivity$$ViewBinder<T extends QRCodeActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<T>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends QRCodeActivity> implements Unbinder {
    protected T target;

    /**
     * Kept so unbind can remove the click listener it installed.
     */
    private View btnInfoView;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      View view;
      target.qrCodeImage = finder.findRequiredViewAsType(source, R.id.img_qrCode, "field 'qrCodeImage'", ImageView.class);

      target.orderIdText = finder.findRequiredViewAsType(source, R.id.txt_orderId, "field 'orderIdText'", TextView.class);

      view = finder.findRequiredView(source, R.id.btn_info, "method 'onInfoClick'");
      btnInfoView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.onInfoClick();
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind finds the target already null and throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.qrCodeImage = null;

      target.orderIdText = null;

      btnInfoView.setOnClickListener(null);
      btnInfoView = null;

      this.target = null;
    }
  }
}
