package ru.galdara.android.app.util;

import android.support.annotation.Nullable;
import android.text.TextUtils;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;

/**
 * Formats a price for display: thousands grouped by spaces, at most two decimals, then the
 * currency, e.g. 1200.5 and "руб." give "1 200,5 руб.".
 */
public class PriceFormatter {
    private final DecimalFormat decimalFormat;

    public PriceFormatter() {
        DecimalFormatSymbols symbols = new DecimalFormatSymbols();
        symbols.setGroupingSeparator(' ');
        symbols.setDecimalSeparator(',');
        decimalFormat = new DecimalFormat("#,##0.##", symbols);
    }

    public String format(float price, @Nullable String currency) {
        String formatted = decimalFormat.format(price);
        return TextUtils.isEmpty(currency) ? formatted : formatted + " " + currency;
    }
}
