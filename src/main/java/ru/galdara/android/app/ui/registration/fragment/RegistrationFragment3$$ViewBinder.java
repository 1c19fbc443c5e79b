/*
 * Looks up the views of a RegistrationFragment3 layout, routes debounced clicks on the register
 * button to registerClicked, and loads a color and two strings into the fragment. bind resolves
 * Resources and Theme once from the finder's context and passes them to InnerUnbinder, whose
 * constructor does every assignment. unbind clears only the view fields and the click listener, so
 * the loaded color and strings stay on the target.
 */
package ru.galdara.android.app.ui.registration.fragment;

import android.content.Context;
import android.content.res.Resources;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.AppCompatCheckBox;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.Utils;
import butterknife.internal.ViewBinder;

import ru.galdara.android.app.R;

public class RegistrationFragment3$$ViewBinder<T extends RegistrationFragment3>
    implements ViewBinder<T> {
  @Override public butterknife.Unbinder bind(final Finder finder, final T target, Object source) {
    // Taking the context from the finder lets the same code bind whatever kind of source the
    // finder handles.
    Context context = finder.getContext(source);
    Resources res = context.getResources();
    Resources.Theme theme = context.getTheme();
    return new InnerUnbinder<>(target, finder, source, res, theme);
  }

  protected static class InnerUnbinder<T extends RegistrationFragment3> implements butterknife.Unbinder {
    protected T target;

    /**
     * The register button is kept only here so its listener can be detached, because the fragment
     * has no field for it.
     */
    private View view2131755386;

    protected InnerUnbinder(final T target, Finder finder, Object source, Resources res,
        Resources.Theme theme) {
      this.target = target;

      View view;
      target.cityWrapper = finder.findRequiredViewAsType(source, R.id.city_wrapper, "field 'cityWrapper'", TextInputLayout.class);
      target.city = finder.findRequiredViewAsType(source, R.id.city, "field 'city'", AutoCompleteTextView.class);
      target.progressBar = finder.findRequiredViewAsType(source, R.id.load_city, "field 'progressBar'", ProgressBar.class);
      target.phoneWrapper = finder.findRequiredViewAsType(source, R.id.phone_wrapper, "field 'phoneWrapper'", TextInputLayout.class);
      target.phone = finder.findRequiredViewAsType(source, R.id.phone, "field 'phone'", EditText.class);
      target.checkBox = finder.findRequiredViewAsType(source, R.id.terms_checkbox, "field 'checkBox'", AppCompatCheckBox.class);
      target.termsText = finder.findRequiredViewAsType(source, R.id.terms_text, "field 'termsText'", TextView.class);
      // The description names only the method, since no field receives this view.
      view = finder.findRequiredView(source, R.id.register, "method 'registerClicked'");
      view2131755386 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0) {
          target.registerClicked();
        }
      });
      // The color is resolved against the context's theme as well as its resources.
      target.termsColor = Utils.getColor(res, theme, R.color.color_primary);
      target.termsStart = res.getString(R.string.registration_terms_start);
      target.termsSpan = res.getString(R.string.registration_terms_span);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // unbind nulls target as its last step, so a second call fails here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // termsColor, termsStart and termsSpan are left as they are, because they hold values and
      // not views.
      target.cityWrapper = null;
      target.city = null;
      target.progressBar = null;
      target.phoneWrapper = null;
      target.phone = null;
      target.checkBox = null;
      target.termsText = null;

      // Detaching the listener releases the anonymous listener, which captures target.
      view2131755386.setOnClickListener(null);
      view2131755386 = null;

      this.target = null;
    }
  }
}
