/*
 * Builds and shows Android AlertDialog lists of arbitrary objects. Every entry point ends in the
 * String-based showArrayChoiceDialog, which turns items into labels, picks one of three list
 * styles by ArrayMode, adds up to three buttons and shows the dialog. The typed overloads only
 * resolve string resources or fix the mode. ArrayDialogBuilder collects the same arguments through
 * chained setters and passes them on in show(). Taps reach OnItemClickedListener with the clicked
 * position mapped back to the item object at that index.
 */
package ru.galdara.android.app.util.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.support.annotation.IntDef;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.text.TextUtils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.reflect.Array;
import java.util.Collection;

import ru.galdara.android.app.util.StringConverter;

public class BaseDialogManager {

    /**
     * Multi-choice uses only checkedItems, so checkedItem is passed as -1. When checkedItems is
     * non-null, AlertDialog expects it to match items in length.
     */
    public static <T> void showMultiChoiceDialog(
            @NonNull Context context,
            @Nullable String title,
            @NonNull T[] items,
            @Nullable StringConverter<T> converter,
            @NonNull OnItemClickedListener<T> itemClickedListener,
            @Nullable String neutralButton, @Nullable DialogInterface.OnClickListener neutralClickListener,
            @Nullable String positiveButton, @Nullable DialogInterface.OnClickListener positiveClickListener,
            @Nullable String negativeButton, @Nullable DialogInterface.OnClickListener negativeClickListener,
            @Nullable boolean[] checkedItems ) {
        showArrayChoiceDialog(context, title, items, converter, itemClickedListener, neutralButton, neutralClickListener, positiveButton,
                positiveClickListener, negativeButton, negativeClickListener, ArrayMode.MULTI_CHOICE, -1, checkedItems);
    }

    /**
     * All four ids are resolved with getString before the dialog is built, so each must name an
     * existing string. A button cannot be left out through this overload.
     */
    public static <T> void showMultiChoiceDialog(
            @NonNull Context context,
            @StringRes int title,
            @NonNull T[] items,
            @Nullable StringConverter<T> converter,
            @NonNull OnItemClickedListener<T> itemClickedListener,
            @StringRes int neutralButton, @Nullable DialogInterface.OnClickListener neutralClickListener,
            @StringRes int positiveButton, @Nullable DialogInterface.OnClickListener positiveClickListener,
            @StringRes int negativeButton, @Nullable DialogInterface.OnClickListener negativeClickListener,
            @Nullable boolean[] checkedItems ) {
        showArrayChoiceDialog(context, context.getString(title), items, converter, itemClickedListener,
                context.getString(neutralButton), neutralClickListener, context.getString(positiveButton), positiveClickListener,
                context.getString(negativeButton), negativeClickListener, ArrayMode.MULTI_CHOICE, -1, checkedItems);
    }

    /**
     * checkedItem is the preselected index, and -1 selects nothing. checkedItems does not apply to
     * single choice, so null is passed.
     */
    public static <T> void showSingleChoiceDialog(
            @NonNull Context context,
            @Nullable String title,
            @NonNull T[] items,
            @Nullable StringConverter<T> converter,
            @NonNull OnItemClickedListener<T> itemClickedListener,
            @Nullable String neutralButton, @Nullable DialogInterface.OnClickListener neutralClickListener,
            @Nullable String positiveButton, @Nullable DialogInterface.OnClickListener positiveClickListener,
            @Nullable String negativeButton, @Nullable DialogInterface.OnClickListener negativeClickListener,
            int checkedItem ) {
        showArrayChoiceDialog(context, title, items, converter, itemClickedListener, neutralButton, neutralClickListener, positiveButton,
                positiveClickListener, negativeButton, negativeClickListener, ArrayMode.SINGLE_CHOICE, checkedItem, null);
    }

    /**
     * The ids go to the int-based showArrayChoiceDialog, which resolves all four of them to
     * strings.
     */
    public static <T> void showSingleChoiceDialog(@NonNull Context context,
            @StringRes int title,
            @NonNull T[] items,
            @Nullable StringConverter<T> converter,
            @NonNull OnItemClickedListener<T> itemClickedListener,
            @StringRes int neutralButton, @Nullable DialogInterface.OnClickListener neutralClickListener,
            @StringRes int positiveButton, @Nullable DialogInterface.OnClickListener positiveClickListener,
            @StringRes int negativeButton, @Nullable DialogInterface.OnClickListener negativeClickListener,
            int checkedItem ) {
        showArrayChoiceDialog(context, title, items, converter, itemClickedListener, neutralButton, neutralClickListener, positiveButton,
                positiveClickListener, negativeButton, negativeClickListener, ArrayMode.SINGLE_CHOICE, checkedItem, null);
    }

    /**
     * A plain list has neither a preselected index nor ticks, so -1 and null are passed.
     */
    public static <T> void showItemsChoiceDialog(
            @NonNull Context context,
            @Nullable String title,
            @NonNull T[] items,
            @Nullable StringConverter<T> converter,
            @NonNull OnItemClickedListener<T> itemClickedListener,
            @Nullable String neutralButton, @Nullable DialogInterface.OnClickListener neutralClickListener,
            @Nullable String positiveButton, @Nullable DialogInterface.OnClickListener positiveClickListener,
            @Nullable String negativeButton, @Nullable DialogInterface.OnClickListener negativeClickListener ) {
        showArrayChoiceDialog(context, title, items, converter, itemClickedListener, neutralButton, neutralClickListener, positiveButton,
                positiveClickListener, negativeButton, negativeClickListener, ArrayMode.ITEMS, -1, null);
    }

    public static <T> void showItemsChoiceDialog(
            @NonNull Context context,
            @StringRes int title,
            @NonNull T[] items,
            @Nullable StringConverter<T> converter,
            @NonNull OnItemClickedListener<T> itemClickedListener,
            @StringRes int neutralButton, @Nullable DialogInterface.OnClickListener neutralClickListener,
            @StringRes int positiveButton, @Nullable DialogInterface.OnClickListener positiveClickListener,
            @StringRes int negativeButton, @Nullable DialogInterface.OnClickListener negativeClickListener ) {
        showArrayChoiceDialog(context, title, items, converter, itemClickedListener, neutralButton, neutralClickListener, positiveButton,
                positiveClickListener, negativeButton, negativeClickListener, ArrayMode.ITEMS, -1, null);
    }

    /**
     * Resolves the title and the three button labels from resources, then delegates with every
     * other argument unchanged.
     */
    public static <T> void showArrayChoiceDialog(
            @NonNull Context context,
            @StringRes int title,
            @NonNull T[] items,
            @Nullable StringConverter<T> converter,
            @Nullable OnItemClickedListener<T> itemClickedListener,
            @StringRes int neutralButton, @Nullable DialogInterface.OnClickListener neutralClickListener,
            @StringRes int positiveButton, @Nullable DialogInterface.OnClickListener positiveClickListener,
            @StringRes int negativeButton, @Nullable DialogInterface.OnClickListener negativeClickListener,
            @ArrayMode int mode, int checkedItem, @Nullable boolean[] checkedItems) {
        showArrayChoiceDialog(context, context.getString(title), items, converter, itemClickedListener, context.getString(neutralButton),
                neutralClickListener, context.getString(positiveButton), positiveClickListener, context.getString(negativeButton),
                negativeClickListener, mode, checkedItem, checkedItems);
    }

    /**
     * Unlike ArrayDialogBuilder.show(), which throws, this returns quietly on an empty array.
     * itemClickedListener may be null here, and each list callback checks it before calling.
     */
    public static <T> void showArrayChoiceDialog(
            @NonNull Context context,
            @Nullable String title,
            @NonNull T[] items,
            @Nullable StringConverter<T> converter,
            @Nullable OnItemClickedListener<T> itemClickedListener,
            @Nullable String neutralButton, @Nullable DialogInterface.OnClickListener neutralClickListener,
            @Nullable String positiveButton, @Nullable DialogInterface.OnClickListener positiveClickListener,
            @Nullable String negativeButton, @Nullable DialogInterface.OnClickListener negativeClickListener,
            @ArrayMode int mode, int checkedItem, @Nullable boolean[] checkedItems) {
        // No dialog, no callback and no error when there is nothing to list.
        if (items.length == 0)
            return;

        // strings[k] always labels items[k], and the click callbacks rely on this to return
        // items[position]. For example, cities named A and B with converter object -> object.name
        // give labels {"A","B"}, and a tap at position 1 yields the second City.
        String[] strings = new String[items.length];
        int i = 0;
        // Without a converter, toString() is called, so a null element throws NullPointerException
        // here.
        if (converter == null) {
            for (T item : items) {
                strings[i++] = item.toString();
            }
        }
        else {
            for (T item : items) {
                strings[i++] = converter.convert(item);
            }
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(context);

        // TextUtils.isEmpty treats null and "" alike, so either leaves the dialog without a title.
        if (!TextUtils.isEmpty(title))
            builder.setTitle(title);

        // A mode outside the three ArrayMode constants matches no branch, which leaves a dialog
        // with only a title and buttons. The ITEMS branch below reports taps the same way single
        // choice does.
        if (mode == ArrayMode.MULTI_CHOICE)
            builder.setMultiChoiceItems(strings, checkedItems,(dialog, position, isChecked) -> {
                // Each toggle is reported with its new checked state.
                if (itemClickedListener != null)
                    itemClickedListener.onClick(dialog, position, items[position], isChecked);
            });
        else if (mode == ArrayMode.ITEMS)
            builder.setItems(strings, (dialog, which) -> {if (itemClickedListener != null)
                itemClickedListener.onClick(dialog, which, items[which], false);
            });


        else if (mode == ArrayMode.SINGLE_CHOICE)
            builder.setSingleChoiceItems(strings, checkedItem, (dialog, which) -> {
                // In single-choice and plain-list modes isChecked is always false, so listeners
                // must go by position or object there.
                if (itemClickedListener != null)
                    itemClickedListener.onClick(dialog, which, items[which], false);
            });

        // A label with a null listener gets a lambda that only dismisses the dialog, and a null or
        // empty label adds no button whatever listener was given. The positive and negative
        // buttons below follow the same rule.
        if (!TextUtils.isEmpty(neutralButton))
            builder.setNeutralButton(neutralButton, neutralClickListener == null ? (dialog, which) -> dialog.dismiss() :
                    neutralClickListener);
        if (!TextUtils.isEmpty(positiveButton))
            builder.setPositiveButton(positiveButton, positiveClickListener == null ? (dialog, which) -> dialog.dismiss() :
                    positiveClickListener);
        if (!TextUtils.isEmpty(negativeButton))
            builder.setNegativeButton(negativeButton, negativeClickListener == null ? (dialog, which) -> dialog.dismiss() :
                    negativeClickListener);

        // Creates and displays the dialog in one call and returns nothing, so callers reach the
        // dialog only through the DialogInterface passed to their listeners.
        builder.show();
    }

    /**
     * position indexes the original items array and object is items[position]. isChecked carries
     * the new state only in multi-choice mode.
     */
    public interface OnItemClickedListener<T> {
        void onClick(DialogInterface dialog, int position, T object, boolean isChecked);
    }

    /**
     * Retained only in source, so at runtime mode is a plain int and an out-of-range value still
     * compiles.
     */
    @IntDef ({ArrayMode.ITEMS, ArrayMode.SINGLE_CHOICE, ArrayMode.MULTI_CHOICE})
    @Retention(RetentionPolicy.SOURCE)
    public @interface ArrayMode{
        int ITEMS = 0x0, SINGLE_CHOICE = 0x1, MULTI_CHOICE = 0x2;
    }

    /**
     * Setters only store values, and nothing is validated until show(). Setters that take a
     * resource id resolve the string at call time through the context given to the constructor.
     */
    public static class ArrayDialogBuilder<T> {
        @NonNull Context context;


        @Nullable String title;
        T[] items;
        @Nullable StringConverter<T> converter;
        @Nullable String positiveButton;
        @Nullable String negativeButton;
        @Nullable String neutralButton;
        @Nullable DialogInterface.OnClickListener positiveClickListener;
        @Nullable DialogInterface.OnClickListener negativeClickListener;
        @Nullable DialogInterface.OnClickListener neutralClickListener;
        /**
         * Stays null unless set, and the dialog callbacks then ignore taps.
         */
        OnItemClickedListener<T> itemClickedListener;
        @Nullable boolean[] checkedItems;
        /**
         * The defaults of ITEMS and checkedItem -1 make an unconfigured builder show a plain list
         * with nothing selected.
         */
        @ArrayMode
        int mode = ArrayMode.ITEMS;
        int checkedItem = -1;

        public ArrayDialogBuilder(@NonNull Context context) {
            this.context = context;
        }

        /**
         * Sets items and listener only; title, buttons, converter and mode keep their defaults.
         */
        public ArrayDialogBuilder(@NonNull Context context, @NonNull Class<T> type, @NonNull Collection<T> items,
                                  @NonNull OnItemClickedListener<T> listener) {
            this.context = context;
            items(type, items);
            itemClickedListener(listener);
        }

        public ArrayDialogBuilder(@NonNull Context context, @NonNull T[] items, @NonNull OnItemClickedListener<T> listener) {
            this.context = context;
            items(items);
            itemClickedListener(listener);
        }

        public ArrayDialogBuilder<T> title(String title) {
            this.title = title;
            return this;
        }

        public ArrayDialogBuilder<T> title(@StringRes int title) {
            this.title = context.getString(title);
            return this;
        }

        public ArrayDialogBuilder<T> items(T[] items) {
            this.items = items;
            return this;
        }

        public ArrayDialogBuilder<T> items(Class<T> type, Collection<T> items) {
            // Array.newInstance makes a real type[] of exactly items.size(), so toArray fills and
            // returns that array rather than an Object[]. A list of three City gives a City[3],
            // and an empty collection gives a zero-length array, which show() then rejects.
            this.items = items.toArray((T[])Array.newInstance(type, items.size()));
            return this;
        }

        public ArrayDialogBuilder<T> converter(@Nullable StringConverter<T> converter) {
            this.converter = converter;
            return this;
        }

        public ArrayDialogBuilder<T> itemClickedListener(@NonNull OnItemClickedListener<T> itemClickedListener) {
            this.itemClickedListener = itemClickedListener;
            return this;
        }

        public ArrayDialogBuilder<T> neutralButton(@Nullable String neutralButton) {
            this.neutralButton = neutralButton;
            return this;
        }

        public ArrayDialogBuilder<T> neutralButton(@StringRes int neutralButton) {
            this.neutralButton = context.getString(neutralButton);
            return this;
        }

        public ArrayDialogBuilder<T> neutralClickListener(@Nullable DialogInterface.OnClickListener neutralClickListener) {
            this.neutralClickListener = neutralClickListener;
            return this;
        }

        public ArrayDialogBuilder<T> positiveButton(@Nullable String positiveButton) {
            this.positiveButton = positiveButton;
            return this;
        }

        public ArrayDialogBuilder<T> positiveButton(@StringRes int positiveButton) {
            this.positiveButton = context.getString(positiveButton);
            return this;
        }

        public ArrayDialogBuilder<T> positiveClickListener(@Nullable DialogInterface.OnClickListener positiveClickListener) {
            this.positiveClickListener = positiveClickListener;
            return this;
        }

        public ArrayDialogBuilder<T> negativeButton(@Nullable String negativeButton) {
            this.negativeButton = negativeButton;
            return this;
        }

        public ArrayDialogBuilder<T> negativeButton(@StringRes int negativeButton) {
            this.negativeButton = context.getString(negativeButton);
            return this;
        }

        public ArrayDialogBuilder<T> negativeClickListener(@Nullable DialogInterface.OnClickListener negativeClickListener) {
            this.negativeClickListener = negativeClickListener;
            return this;
        }

        public ArrayDialogBuilder<T> mode(@ArrayMode int mode) {
            this.mode = mode;
            return this;
        }

        public ArrayDialogBuilder<T> checkedItem(int checkedItem) {
            this.checkedItem = checkedItem;
            return this;
        }

        public ArrayDialogBuilder<T> checkedItems(@Nullable boolean[] checkedItems) {
            this.checkedItems = checkedItems;
            return this;
        }

        /**
         * The checks run here, so setters may be called in any order. AssertionError is thrown
         * explicitly, so it happens whether or not JVM assertions are enabled.
         */
        public void show() {
            //noinspection ConstantConditions
            if (items == null)
                throw new AssertionError("items cannot be null");
                //noinspection ConstantConditions
            else if (items.length == 0)
                throw new AssertionError("items cannot be empty");

            showArrayChoiceDialog(context, title, items, converter, itemClickedListener, neutralButton, neutralClickListener,
                    positiveButton, positiveClickListener, negativeButton, negativeClickListener, mode, checkedItem, checkedItems);
        }
    }
}
