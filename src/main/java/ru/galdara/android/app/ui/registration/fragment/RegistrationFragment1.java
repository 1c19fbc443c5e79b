/*
 * Collects the e-mail and the twice-entered password on the first registration page. onCreateView
 * inflates the layout, binds the views and creates the validator. valid checks the fields in
 * order, showing problems through the wrappers passed to the validator. fillRegistrationInfo
 * copies the accepted input into a User. Both methods read bound views and the validator, so they
 * may run only between onCreateView and onDestroyView.
 */
package ru.galdara.android.app.ui.registration.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TextInputLayout;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import ru.galdara.android.app.R;
import ru.galdara.android.app.data.model.api.User;
import ru.galdara.android.app.util.ViewUtils;
import ru.galdara.android.app.util.registration.RegistrationValidator;

/**
 * First registration page: e-mail, password and its repeat, copied into a User by
 * fillRegistrationInfo.
 */
public class RegistrationFragment1 extends Fragment {

    @BindView(R.id.email_wrapper)
    TextInputLayout emailWrapper;
    @BindView(R.id.email)
    EditText email;
    @BindView(R.id.password_wrapper)
    TextInputLayout passwordWrapper;
    @BindView(R.id.password)
    EditText password;
    @BindView(R.id.password_repeat_wrapper)
    TextInputLayout passwordRepeatWrapper;
    @BindView(R.id.password_repeat)
    EditText passwordRepeat;

    RegistrationValidator validator;

    Unbinder unbinder;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_registration_1, container, false);
        // The unbinder is kept so onDestroyView can release the views. The validator is created
        // here, so valid and fillRegistrationInfo throw NullPointerException if called before the
        // view exists.
        unbinder = ButterKnife.bind(this, v);
        validator = new RegistrationValidator();
        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After unbind the view fields are null, and a second call to unbind throws.
        unbinder.unbind();
    }

    /**
     * Short-circuits like the other pages: once one check fails, the later ones are not run.
     */
    public boolean valid() {
        // The repeat check compares the repeat field with the password read through
        // validator.getInput, the same reading fillRegistrationInfo stores as the password.
        return validator.validateEmail(emailWrapper, email)
                && validator.validatePassword(passwordWrapper, password)
                && validator.validatePasswordRepeat(validator.getInput(password), passwordRepeatWrapper, passwordRepeat);
    }

    public void fillRegistrationInfo(@NonNull User registrationInfo) {
        // The e-mail goes into username and is read through ViewUtils.getText, not
        // validator.getInput like the two password fields.
        registrationInfo.username = ViewUtils.getText(email);
        registrationInfo.password = validator.getInput(password);
        registrationInfo.passwordConfirm = validator.getInput(passwordRepeat);
    }
}
