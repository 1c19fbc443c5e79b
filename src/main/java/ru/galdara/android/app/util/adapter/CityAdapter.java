package ru.galdara.android.app.util.adapter;

import android.content.Context;
import android.widget.ArrayAdapter;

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
}
