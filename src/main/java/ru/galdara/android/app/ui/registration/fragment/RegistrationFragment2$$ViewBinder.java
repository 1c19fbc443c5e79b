/*
 * Looks up the views of a RegistrationFragment2 layout by id, stores them in the fragment's
 * fields, and routes debounced clicks on the birth-date field to onDatePickClicked. bind only
 * creates an InnerUnbinder, whose constructor does every lookup. Its unbind reverses the work by
 * nulling those fields and detaching the click listener, and it may run only once per bind.
 */
package ru.galdara.android.app.ui.registration.fragment;

import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import ru.galdara.android.app.R;

public class RegistrationFragment2$$ViewBinder<T extends RegistrationFragment2>
    implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends RegistrationFragment2> implements Unbinder {
    protected T target;

    /**
     * Holds the birth-date view so unbind can still detach its listener after target.birthDate has
     * been nulled.
     */
    private View view2131755253;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      target.nameWrapper = finder.findRequiredViewAsType(source, R.id.name_wrapper, "field 'nameWrapper'", TextInputLayout.class);
      target.name = finder.findRequiredViewAsType(source, R.id.name, "field 'name'", EditText.class);
      target.lastNameWrapper = finder.findRequiredViewAsType(source, R.id.last_name_wrapper, "field 'lastNameWrapper'", TextInputLayout.class);
      target.lastName = finder.findRequiredViewAsType(source, R.id.last_name, "field 'lastName'", EditText.class);
      target.birthDateWrapper = finder.findRequiredViewAsType(source, R.id.birth_date_wrapper, "field 'birthDateWrapper'", TextInputLayout.class);
      // A single lookup serves both the birthDate field and the click handler, so the error
      // description names both if the id is missing from the layout.
      view = finder.findRequiredView(source, R.id.birth_date, "field 'birthDate' and method 'onDatePickClicked'");
      target.birthDate = finder.castView(view, R.id.birth_date, "field 'birthDate'");
      view2131755253 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0) {
          target.onDatePickClicked();
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // The last step of unbind nulls target, so a second call fails here rather than touching
      // cleared fields.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.nameWrapper = null;
      target.name = null;
      target.lastNameWrapper = null;
      target.lastName = null;
      target.birthDateWrapper = null;
      target.birthDate = null;

      // Detaching the listener stops the view from keeping the anonymous listener, which captures
      // target.
      view2131755253.setOnClickListener(null);
      view2131755253 = null;

      this.target = null;
    }
  }
}
