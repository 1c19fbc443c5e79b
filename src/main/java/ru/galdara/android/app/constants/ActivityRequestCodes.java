/*
 * Eight distinct integer codes, one through eight, shared as named constants.
 */
package ru.galdara.android.app.constants;

public interface ActivityRequestCodes {
    int FILTER = 1;
    int PROFILE_EDIT = 2;
    int PLATRON = 3;
    int WEBMONEY = 4;
    int PRODUCT_DETAILS = 5;
    int QR_CODE = 6;
    int SUBPRODUCTS = 7;
    int CHECKOUT = 8;
}
