/*
 * Wraps ArrayDialogBuilder in three ready-made pickers, for categories, cities and payment types.
 * Each one fixes the title, the item labels, the buttons and the list mode, then hands results
 * back through the caller's listeners.
 */
package ru.galdara.android.app.util.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.support.annotation.NonNull;

import java.util.List;

import ru.galdara.android.app.R;
import ru.galdara.android.app.data.model.api.Category;
import ru.galdara.android.app.data.model.api.City;

public class AlertDialogManager extends BaseDialogManager {

    public static final int POS_WEBMONEY = 0;
    public static final int POS_PLATRON = 1;

    /**
     * No item listener is set, so ticks are not reported one by one and the caller acts only in
     * positiveListener. A non-null checkedItems gives the initial ticks by position in categories.
     * An empty list makes show() throw AssertionError.
     */
    public void showCategories(@NonNull Context context, @NonNull List<Category> categories, boolean[] checkedItems,
                               @NonNull DialogInterface.OnClickListener positiveListener) {
        new ArrayDialogBuilder<Category>(context)
                .items(Category.class, categories)
                .title(R.string.filter_choose_categories)
                .negativeButton(R.string.cancel)
                .converter(object -> object.title)
                .positiveButton(android.R.string.ok)
                .positiveClickListener(positiveListener)
                .checkedItems(checkedItems)
                .mode(ArrayMode.MULTI_CHOICE)
                .show();
    }

    /**
     * A tap calls the listener with the position, the City at that position and isChecked false.
     */
    public void showCities(@NonNull Context context, @NonNull List<City> cities,
                           @NonNull OnItemClickedListener<City> cityOnItemClickedListener) {
        new ArrayDialogBuilder<City>(context)
                .items(City.class, cities)
                .title(R.string.filter_choose_city)
                .negativeButton(R.string.cancel)
                .converter(object -> object.name)
                .itemClickedListener(cityOnItemClickedListener)
                .mode(ArrayMode.ITEMS)
                .show();
    }

    public void showPaymentTypes(@NonNull Context context,
                           @NonNull OnItemClickedListener<String> paymentTypeOnItemClickedListener) {
        // Labels come straight from a string-array resource, and no converter is set, so each
        // String labels itself. The listener gets the chosen String and its index in this array.
        String[] types = context.getResources().getStringArray(R.array.payment_types);

        new ArrayDialogBuilder<String>(context)
                .items(types)
                .title(R.string.payment_types_title)
                .negativeButton(R.string.cancel)
                .itemClickedListener(paymentTypeOnItemClickedListener)
                .mode(ArrayMode.ITEMS)
                .show();
    }
}
