/*
 * Checks a text field and shows the outcome on its TextInputLayout, either setting an error text
 * or clearing it. The boolean it returns lets callers combine several checks.
 */
package ru.galdara.android.app.util;

import android.support.annotation.StringRes;
import android.support.design.widget.TextInputLayout;
import android.text.TextUtils;
import android.widget.EditText;

/**
 * Shows or clears a field's error on its TextInputLayout; the setters return the check's result.
 */
public class InputValidator {

    public boolean validateNotEmpty(TextInputLayout til, EditText editText, @StringRes int errorRes) {
        // Input made only of spaces counts as empty, because getInput trims before the check.
        return TextUtils.isEmpty(getInput(editText)) ? setInputError(til, errorRes) : setInputSuccess(til);
    }

    public String getInput(EditText editText) {
        return editText.getText().toString().trim();
    }

    public boolean setInputError(TextInputLayout til, @StringRes int errorRes) {
        til.setErrorEnabled(true);
        til.setError(til.getContext().getString(errorRes));
        return false;
    }

    public boolean setInputSuccess(TextInputLayout til) {
        // The error text is blanked before the error is disabled.
        til.setError("");
        til.setErrorEnabled(false);
        return true;
    }
}
