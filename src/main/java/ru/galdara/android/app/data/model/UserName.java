package ru.galdara.android.app.data.model;

import android.text.TextUtils;

public class UserName {

    public String firstName;
    public String lastName;

    public UserName(String firstName, String lastName) {
        this.firstName = firstName;
        this.lastName = lastName;
    }

    /**
     * First and last name joined by a space; a missing part is left out, so this is "" when
     * neither is known.
     */
    public String getFullName() {
        if (TextUtils.isEmpty(firstName)) {
            return TextUtils.isEmpty(lastName) ? "" : lastName;
        }
        return TextUtils.isEmpty(lastName) ? firstName : firstName + " " + lastName;
    }
}
