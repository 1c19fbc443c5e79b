/*
 * Null or empty input fails at once; otherwise the whole text must match Patterns.EMAIL_ADDRESS.
 */
package ru.galdara.android.app.util;

import android.text.TextUtils;
import android.util.Patterns;

public class MailValidator {

    private MailValidator() {
    }

    public static boolean isValidEmail(CharSequence email) {
        return !TextUtils.isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }
}
