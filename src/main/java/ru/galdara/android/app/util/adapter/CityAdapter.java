package ru.galdara.android.app.util.adapter;

import android.content.Context;
import android.widget.ArrayAdapter;

import java.util.Collection;
import java.util.List;

import ru.galdara.android.app.data.model.api.CityWithRegion;

/**
 * Drop-down rows for the city fields; each row shows the city's toString(), which also feeds the
 * AutoCompleteTextView's prefix filter.
 */
public class CityAdapter extends ArrayAdapter<CityWithRegion> {

    public CityAdapter(Context context, List<CityWithRegion> cities) {
        super(context, android.R.layout.simple_dropdown_item_1line, cities);
    }

    /**
     * The server's answer arrives after the field filtered the old list, so the new cities are
     * shown whole (the server matched them to the typed name); the next keystroke filters them.
     */
    @Override
    public void addAll(Collection<? extends CityWithRegion> collection) {
        super.addAll(collection);
        getFilter().filter(null);
    }
}
