/*
 * Checks registration form fields. Each method reads an EditText and marks its TextInputLayout
 * through the inherited setInputError or setInputSuccess helpers. Most methods return whatever the
 * helper returns, while validatePasswordRepeat returns true or false itself. City, name, last name
 * and birth date are only required to be non-empty.
 */
package ru.galdara.android.app.util.registration;

import android.support.design.widget.TextInputLayout;
import android.text.TextUtils;
import android.widget.EditText;

import ru.galdara.android.app.R;
import ru.galdara.android.app.util.InputValidator;
import ru.galdara.android.app.util.MailValidator;

public class RegistrationValidator extends InputValidator {

    /**
     * The phone length counts the characters that getInput returns. For example, a 10-character
     * entry fails with short_phone.
     */
    private static final int MIN_PHONE_NUMBER_LENGTH = 11;
    private static final int MAX_PHONE_NUMBER_LENGTH = 13; //FIXME use it
    private static final int MIN_PASSWORD_LENGTH = 8;

    public boolean validateCity(TextInputLayout cityTil, EditText cityView) {
        return validateNotEmpty(cityTil, cityView, R.string.enter_city);
    }

    /**
     * An empty field fails too, because its length 0 is below the minimum.
     */
    public boolean validatePhone(TextInputLayout phoneTil, EditText phoneView) {
        String phone = getInput(phoneView);
        return phone.length() < MIN_PHONE_NUMBER_LENGTH ? setInputError(phoneTil, R.string.short_phone) : setInputSuccess(phoneTil);
    }

    public boolean validateEmail(TextInputLayout emailTil, EditText emailView) {
        // The empty check runs first, so an empty field shows the empty-email message and not
        // mail_error.
        if (!validateNotEmpty(emailTil, emailView, R.string.registration_email_empty)) {
            return false;
        }
        return MailValidator.isValidEmail(emailView.getText()) ?
                setInputSuccess(emailTil) :
                setInputError(emailTil, R.string.mail_error);
    }

    public boolean validatePassword(TextInputLayout passwordTil, EditText passwordView) {
        String password = getInput(passwordView);
        // For example, "abc12345" has 8 characters and passes, while a 7-character password is
        // rejected.
        return (!TextUtils.isEmpty(password) && password.length() >= MIN_PASSWORD_LENGTH) ?
                setInputSuccess(passwordTil) :
                setInputError(passwordTil, R.string.short_password);
    }

    /**
     * Compares against the password string passed in by the caller. TextUtils.equals also treats
     * two nulls as equal.
     */
    public boolean validatePasswordRepeat(String password, TextInputLayout ptilRepeatPassword, EditText evRePassword) {
        String rePass = getInput(evRePassword);

        if (TextUtils.equals(rePass, password)) {
            setInputSuccess(ptilRepeatPassword);
            return true;
        } else {
            setInputError(ptilRepeatPassword, R.string.short_password);
            return false;
        }
    }

    public boolean validateName(TextInputLayout nameTil, EditText nameView) {
        return validateNotEmpty(nameTil, nameView, R.string.enter_name);
    }

    public boolean validateLastName(TextInputLayout lastNameTil, EditText lastNameView) {
        return validateNotEmpty(lastNameTil, lastNameView, R.string.enter_last_name);
    }

    /**
     * Only presence is checked here, not the date format.
     */
    public boolean validateBirthDate(TextInputLayout birthDateTil, EditText birthDateView) {
        return validateNotEmpty(birthDateTil, birthDateView, R.string.no_birth_date);
    }
}
