package ru.galdara.android.app.util;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.text.Layout;
import android.util.TypedValue;
import android.widget.TextView;

public class ViewUtils {

    private ViewUtils() {
    }

    /**
     * The view's text as a String, never null.
     */
    public static @NonNull String getText(TextView textView) {
        CharSequence text = textView.getText();
        return text == null ? "" : text.toString();
    }

    /**
     * True when the laid-out text is cut, by an ellipsis or by the line limit. False before layout.
     */
    public static boolean isEllipsized(TextView textView) {
        Layout layout = textView.getLayout();
        if (layout == null) {
            return false;
        }
        int lines = layout.getLineCount();
        if (lines == 0) {
            return false;
        }
        int maxLines = textView.getMaxLines();
        return (maxLines >= 0 && lines > maxLines)
                || layout.getEllipsisCount(lines - 1) > 0
                || layout.getLineEnd(lines - 1) < textView.getText().length();
    }

    /**
     * The theme's action bar height in pixels, 0 when the theme sets none.
     */
    public static int getActionBarHeight(Activity activity) {
        TypedValue value = new TypedValue();
        if (activity.getTheme().resolveAttribute(android.support.v7.appcompat.R.attr.actionBarSize, value, true)) {
            return TypedValue.complexToDimensionPixelSize(value.data, activity.getResources().getDisplayMetrics());
        }
        return 0;
    }
}
