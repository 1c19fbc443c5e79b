/*
 * Static helpers used across the app: order-free list comparison, HTML to Spanned with images
 * removed, reading a raw resource as text, joining collections, keyboard, toast and snackbar
 * display, Russian plural choice, a network check and MD5 hex digests. getRuPlural and isOnline
 * get their Context from SmartCityApp.getApp() rather than from the caller. The class only holds
 * static methods; its constructor throws.
 */
package ru.galdara.android.app.util;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RawRes;
import android.support.annotation.StringRes;
import android.support.design.widget.Snackbar;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import ru.galdara.android.app.R;
import ru.galdara.android.app.SmartCityApp;

public class Utils {

    /**
     * Compares as sets, so order and duplicates are ignored: [1, 1, 2] equals [2, 1]; a null list
     * makes the HashSet constructor throw.
     */
    public static <T> boolean listEqualsNoOrder(List<T> list1, List<T> list2) {
        final Set<T> set1 = new HashSet<T>(list1);
        final Set<T> set2 = new HashSet<T>(list2);
        return set1.equals(set2);
    }

    public static Spanned getFormattedHtml(@Nullable String html) {
        // Null or empty input becomes ""; trim runs only on non-empty text.
        String validHtml = TextUtils.isEmpty(html) ? "" : html.trim();
        // remove image tags
        validHtml = validHtml.replaceAll("<img.+?>", "");

        // The pattern needs at least one character before the first '>' and '.' does not cross
        // line breaks, so an img tag split over lines is left in.
        return Html.fromHtml(validHtml);
    }

    /**
     * Reads line by line in the platform default charset and appends '\n' after each line, so
     * "a\r\nb" comes back as "a\nb\n"; returns null if reading fails, and the reader is closed in
     * every case.
     */
    public static String readRawTextFile(@NonNull Context ctx, @RawRes int resId) {
        InputStream inputStream = ctx.getResources().openRawResource(resId);

        InputStreamReader inputReader = new InputStreamReader(inputStream);
        BufferedReader buffReader = new BufferedReader(inputReader);
        String line;
        StringBuilder text = new StringBuilder();

        try {
            while ((line = buffReader.readLine()) != null) {
                text.append(line);
                text.append('\n');
            }
        } catch (IOException e) {
            return null;
        } finally {
            try {
                buffReader.close();
            } catch (IOException ignored) {
            }
        }
        return text.toString();
    }

    /**
     * A separator is added only once the builder is non-empty, e.g. ["a", "b"] with ", " gives "a,
     * b", but ["", "b"] gives "b" with no separator; a null element throws.
     */
    public static String stringConcat(@NonNull String separator, @NonNull Collection<?> collection) {
        StringBuilder sb = new StringBuilder();
        for (Object o : collection) {
            if (sb.length() > 0) {
                sb.append(separator);
            }
            sb.append(o.toString());
        }
        return sb.toString();
    }

    /**
     * Same joining rule as above, with each element formatted by the converter instead of
     * toString().
     */
    public static <T> String stringConcat(@NonNull String separator, @NonNull Collection<T> collection, @NonNull StringConverter<T> converter) {
        StringBuilder sb = new StringBuilder();
        for (T o : collection) {
            if (sb.length() > 0) {
                sb.append(separator);
            }
            sb.append(converter.convert(o));
        }
        return sb.toString();
    }

    public static void hideKeyboard(Activity activity) {
        InputMethodManager mgr = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        View focus = activity.getCurrentFocus();
        // Hides only when the input method is taking text and some view has focus, since the
        // window token comes from that view.
        if (mgr.isAcceptingText() && focus != null) {
            mgr.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }

    public static void showKeyboard(Activity activity) {
        if (activity != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            // toggleSoftInput toggles, so if the keyboard is already showing this call can hide
            // it; a null activity does nothing.
            imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
        }
    }

    public static void showToast(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    public static void showToast(Context context, int msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    public static void showUserToast(Context context) {
        Toast.makeText(context, context.getString(R.string.error_msg), Toast.LENGTH_SHORT).show();
    }

    public static void showCancellableSnackbar(View container, @StringRes int stringRes) {
        if (container != null) {
            final Snackbar snackbar = Snackbar.make(container, stringRes, Snackbar.LENGTH_LONG);
            // The snackbar is final so the action listener can dismiss the same instance it
            // belongs to.
            snackbar.setAction(R.string.snackbar_dismiss, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    snackbar.dismiss();
                }
            });
            snackbar.show();
        }
    }

    public static void showSnackbar(View container, @StringRes int stringRes) {
        if (container != null) {
            Snackbar.make(container, stringRes, Snackbar.LENGTH_LONG)
                    .show();

        }
    }

    public static void showSnackbar(View container, String string) {
        if (container != null) {
            Snackbar.make(container, string, Snackbar.LENGTH_LONG)
                    .show();
        }
    }

    public static String getRuPlural(int num, @StringRes int one, @StringRes int few, @StringRes int many) {
        Context context = SmartCityApp.getApp();
        return getRuPlural(num, context.getString(one), context.getString(few), context.getString(many));
    }

    public static String getRuPlural(int num, String one, String few, String many) {
        // Uses the last two digits when they are 0 to 19, otherwise the last digit: 21 gives one,
        // 24 gives few, 12 and 112 give many; any negative num falls to many.
        switch (num % 100 > 19 ? num % 10 : num % 100) {
            case 1:
                return one;
            case 2:
            case 3:
            case 4:
                return few;
            default:
                return many;
        }
    }

    public static boolean isOnline() {
        ConnectivityManager connManager =
                (ConnectivityManager) SmartCityApp.getApp().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connManager.getActiveNetworkInfo();
        // False when there is no active network; true already while a connection is still being
        // set up.
        return networkInfo != null && networkInfo.isConnectedOrConnecting();
    }

    public static final String md5(final String s) {
        try {
            // Create MD5 Hash
            MessageDigest digest = MessageDigest
                    .getInstance("MD5");
            digest.update(s.getBytes());
            byte[] messageDigest = digest.digest();

            // Create Hex String
            StringBuilder hexString = new StringBuilder();
            for (byte aMessageDigest : messageDigest) {
                // Masking with 0xFF makes each byte 0..255, and padding keeps two digits per byte,
                // e.g. 0x0A becomes "0a", for a 32-character result; if MD5 is unavailable the
                // method returns "".
                String hex = Integer.toHexString(0xFF & aMessageDigest);
                while (hex.length() < 2) hex = "0" + hex;
                hexString.append(hex);
            }
            return hexString.toString();

        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return "";
    }

    private Utils() {
        // Throwing here blocks instances even if the private constructor is reached through
        // reflection.
        throw new AssertionError();
    }
}
