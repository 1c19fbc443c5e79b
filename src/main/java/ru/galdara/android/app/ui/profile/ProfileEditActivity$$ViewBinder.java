/*
 * Looks up each view the profile edit screen uses by resource id, stores it in the matching field
 * of the activity, and attaches debounced click listeners to the birth date, logout and reload
 * views that call the activity's handlers. bind only creates an InnerUnbinder, whose constructor
 * does every lookup and wiring step. The unbinder keeps the target and the three clicked views so
 * that unbind can null the fields, detach the listeners and reject a second call. The
 * required-view lookups fail when a view is absent from the layout, and the description string
 * names the field or method that needed it.
 */
package ru.galdara.android.app.ui.profile;

import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import ru.galdara.android.app.R;

public class ProfileEditActivity$$ViewBinder<T extends ProfileEditActivity> implements ViewBinder<T> {

    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        // Each bind call returns a fresh unbinder, so each binding is released through the object
        // that created it.
        return new InnerUnbinder<>(target, finder, source);
    }

    /**
     * Holds the binding state for one activity instance: the target while bound, plus the views
     * whose listeners must later be removed.
     */
    protected static class InnerUnbinder<T extends ProfileEditActivity> implements Unbinder {
        protected T target;

        /**
         * These views are kept only so that unbind can remove their click listeners; the activity
         * has no field for logout or reload.
         */
        private View birthDateView;
        private View logoutView;
        private View reloadView;

        protected InnerUnbinder(final T target, Finder finder, Object source) {
            this.target = target;

            target.name = finder.findRequiredViewAsType(source, R.id.name, "field 'name'", EditText.class);
            target.lastName = finder.findRequiredViewAsType(source, R.id.last_name, "field 'lastName'", EditText.class);
            target.middleName = finder.findRequiredViewAsType(source, R.id.middle_name, "field 'middleName'", EditText.class);
            target.email = finder.findRequiredViewAsType(source, R.id.mail, "field 'email'", EditText.class);
            target.phoneWrapper = finder.findRequiredViewAsType(source, R.id.phone_wrapper, "field 'phoneWrapper'", TextInputLayout.class);
            target.phone = finder.findRequiredViewAsType(source, R.id.phone, "field 'phone'", EditText.class);
            target.phoneContainer = finder.findRequiredView(source, R.id.phone_view, "field 'phoneContainer'");
            target.birthDateWrapper = finder.findRequiredViewAsType(source, R.id.birth_date_wrapper, "field 'birthDateWrapper'", TextInputLayout.class);
            // The birth date view is both a field and a click target, so it is looked up once
            // without a type and then cast for the field; the description names both uses for the
            // failure message.
            View view = finder.findRequiredView(source, R.id.birth_date, "field 'birthDateEt' and method 'onDatePickClicked'");
            target.birthDateEt = (EditText) finder.castView(view, R.id.birth_date, "field 'birthDateEt'");
            birthDateView = view;
            // DebouncingOnClickListener filters out rapid repeated clicks, so a double tap opens
            // the date picker only once.
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onDatePickClicked();
                }
            });
            target.mailWrapper = finder.findRequiredViewAsType(source, R.id.mail_wrapper, "field 'mailWrapper'", TextInputLayout.class);
            target.nameWrapper = finder.findRequiredViewAsType(source, R.id.name_wrapper, "field 'nameWrapper'", TextInputLayout.class);
            target.lastnameWrapper = finder.findRequiredViewAsType(source, R.id.last_name_wrapper, "field 'lastnameWrapper'", TextInputLayout.class);
            target.middlenameWrapper = finder.findRequiredViewAsType(source, R.id.middle_name_wrapper, "field 'middlenameWrapper'", TextInputLayout.class);
            target.toolbar = finder.findRequiredViewAsType(source, R.id.actionbar_toolbar, "field 'toolbar'", Toolbar.class);
            // The load_city spinner is a different view from the full-screen progress view bound
            // below.
            target.progressBar = finder.findRequiredViewAsType(source, R.id.load_city, "field 'progressBar'", ProgressBar.class);
            target.cityWrapper = finder.findRequiredViewAsType(source, R.id.city_wrapper, "field 'cityWrapper'", TextInputLayout.class);
            target.autoCompleteTextView = finder.findRequiredViewAsType(source, R.id.city_actv, "field 'autoCompleteTextView'", AutoCompleteTextView.class);
            target.content = finder.findRequiredView(source, R.id.content, "field 'content'");
            target.progress = finder.findRequiredView(source, R.id.progress, "field 'progress'");
            target.reloader = finder.findRequiredViewAsType(source, R.id.reloader_layout, "field 'reloader'", LinearLayout.class);
            // Logout is bound only as a click target, so its view is kept in logoutView and not in
            // an activity field.
            view = finder.findRequiredView(source, R.id.logout, "method 'logoutClicked'");
            logoutView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.logoutClicked();
                }
            });
            view = finder.findRequiredView(source, R.id.reload, "method 'reload'");
            reloadView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.reload();
                }
            });
        }

        @Override
        public void unbind() {
            T target = this.target;
            // A null target means unbind already ran; the second call throws instead of passing
            // silently.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");

            target.name = null;
            target.lastName = null;
            target.middleName = null;
            target.email = null;
            target.phoneWrapper = null;
            target.phone = null;
            target.phoneContainer = null;
            target.birthDateWrapper = null;
            target.birthDateEt = null;
            target.mailWrapper = null;
            target.nameWrapper = null;
            target.lastnameWrapper = null;
            target.middlenameWrapper = null;
            target.toolbar = null;
            target.progressBar = null;
            target.cityWrapper = null;
            target.autoCompleteTextView = null;
            target.content = null;
            target.progress = null;
            target.reloader = null;

            // The anonymous listeners capture the target activity, so clearing them removes the
            // views' reference to it.
            birthDateView.setOnClickListener(null);
            birthDateView = null;

            logoutView.setOnClickListener(null);
            logoutView = null;

            reloadView.setOnClickListener(null);
            reloadView = null;


            // Cleared last, so any later unbind call hits the check at the top.
            this.target = null;
        }
    }
}
