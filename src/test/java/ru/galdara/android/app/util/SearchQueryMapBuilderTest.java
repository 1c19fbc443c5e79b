/*
 * Builds a radius search with SearchQueryMapBuilder and checks the map it gives: centre
 * coordinates, distance and category ids come out as strings under ProductFilter keys, with one
 * indexed key per category.
 */
package ru.galdara.android.app.util;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Map;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class SearchQueryMapBuilderTest {

    @Test
    public void radiusSearchSendsCentreAndDistanceAndEveryCategory() {
        Map<String, Object> query = new SearchQueryMapBuilder()
                .setPageValue(1).setPerPageValue(24)
                .setCenterLatLng(55.75, 37.62)
                .setDistanceValue(5)
                .setCategoryIds(3L, 7L)
                .build();

        assertEquals("55.75", query.get("ProductFilter[center][lat]"));
        assertEquals("37.62", query.get("ProductFilter[center][lng]"));
        assertEquals("5", query.get("ProductFilter[distance]"));
        // Compared as sets because the order of the indexed category keys is not checked.
        assertEquals(new HashSet<>(Arrays.asList("3", "7")), new HashSet<>(Arrays.asList(
                query.get("ProductFilter[category_id][0]"), query.get("ProductFilter[category_id][1]"))));
    }
}
