package ru.galdara.android.app.util;

/**
 * Phone numbers travel as digits only; on screen an 11-digit number reads "7 (912) 345-67-89".
 */
public class PhoneNumberUtil {

    private PhoneNumberUtil() {
    }

    public static String clearNumber(String number) {
        return number.replaceAll("[^0-9]", "");
    }

    public static String formatNumber(String number) {
        String d = clearNumber(number);
        if (d.length() != 11) {
            return d;
        }
        return d.charAt(0) + " (" + d.substring(1, 4) + ") " + d.substring(4, 7) + "-"
                + d.substring(7, 9) + "-" + d.substring(9);
    }
}
