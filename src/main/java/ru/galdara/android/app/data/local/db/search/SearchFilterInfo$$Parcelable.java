/*
 * Writes a SearchFilterInfo into an Android Parcel and rebuilds it, so a filter can be passed
 * between components. writeToParcel writes a presence marker, then each field in a fixed order
 * through writeSearchFilterInfo, writeCity and writeCategory. The parcel constructor reads the
 * same sequence back through the matching read methods. Each nullable value is preceded by -1 for
 * null or 1 for present, and the category list is preceded by its size. Both sides share this
 * layout, so a field added or moved on one side must be mirrored on the other.
 */
package ru.galdara.android.app.data.local.db.search;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.parceler.ParcelWrapper;

public class SearchFilterInfo$$Parcelable implements Parcelable, ParcelWrapper<ru.galdara.android.app.data.local.db.search.SearchFilterInfo> {

    /**
     * The wrapped filter. It may be null, which is written as a lone -1.
     */
    private ru.galdara.android.app.data.local.db.search.SearchFilterInfo searchFilterInfo$$0;

    /**
     * Android looks up this static CREATOR field by name when it rebuilds the object from a
     * parcel.
     */
    public static final Creator$$0 CREATOR = new Creator$$0();

    /**
     * Any marker other than -1 is read as present.
     */
    public SearchFilterInfo$$Parcelable(Parcel parcel$$4) {
        this.searchFilterInfo$$0 = parcel$$4.readInt() != -1 ?
                readSearchFilterInfo(parcel$$4)
                : null;
    }

    public SearchFilterInfo$$Parcelable(ru.galdara.android.app.data.local.db.search.SearchFilterInfo searchFilterInfo$$2) {
        this.searchFilterInfo$$0 = searchFilterInfo$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        if (searchFilterInfo$$0 == null) {
            parcel$$0.writeInt(-1);
        } else {
            parcel$$0.writeInt(1);
            writeSearchFilterInfo(searchFilterInfo$$0, parcel$$0, flags);
        }
    }

    private ru.galdara.android.app.data.local.db.search.SearchFilterInfo readSearchFilterInfo(Parcel parcel$$1) {
        ru.galdara.android.app.data.local.db.search.SearchFilterInfo searchFilterInfo$$1 = new ru.galdara.android.app.data.local.db.search.SearchFilterInfo();
        // Reads fields in the same order they were written: discount flag, distance, city,
        // priceFrom, categories, priceTo. The flag is stored as 1 or 0.
        searchFilterInfo$$1.discountsOnly = parcel$$1.readInt() == 1;
        searchFilterInfo$$1.distance = parcel$$1.readInt();
        searchFilterInfo$$1.city = parcel$$1.readInt() != -1 ?
                readCity(parcel$$1)
                : null;
        searchFilterInfo$$1.priceFrom = parcel$$1.readInt();
        int int1 = parcel$$1.readInt();
        ArrayList<ru.galdara.android.app.data.model.api.Category> list$$1;
        // A negative count restores a null list, which differs from an empty list written with
        // size 0. Each element carries its own null marker.
        if (int1 < 0) {
            list$$1 = null;
        } else {
            list$$1 = new ArrayList<ru.galdara.android.app.data.model.api.Category>();
            for (int i$$1 = 0; i$$1 < int1; ++i$$1) {
                ru.galdara.android.app.data.model.api.Category category$$0 = parcel$$1.readInt() != -1 ?
                        readCategory(parcel$$1)
                        : null;
                list$$1.add(category$$0);
            }
        }
        searchFilterInfo$$1.categories = list$$1;
        searchFilterInfo$$1.priceTo = parcel$$1.readInt();
        return searchFilterInfo$$1;
    }

    private ru.galdara.android.app.data.model.api.City readCity(Parcel parcel$$2) {
        ru.galdara.android.app.data.model.api.City city$$0 = new ru.galdara.android.app.data.model.api.City();
        city$$0.latitude = parcel$$2.readDouble();
        city$$0.name = parcel$$2.readString();
        city$$0.id = parcel$$2.readString();
        city$$0.longitude = parcel$$2.readDouble();
        return city$$0;
    }

    private ru.galdara.android.app.data.model.api.Category readCategory(Parcel parcel$$0) {
        ru.galdara.android.app.data.model.api.Category category$$1 = new ru.galdara.android.app.data.model.api.Category();
        category$$1.description = parcel$$0.readString();
        int int0 = parcel$$0.readInt();
        // The id marker sits between description and title. A present id is followed by its long;
        // a null id is followed by nothing.
        category$$1.id = int0 < 0 ? null : parcel$$0.readLong();
        category$$1.title = parcel$$0.readString();
        category$$1.productCount = parcel$$0.readInt();
        category$$1.serverId = parcel$$0.readInt();
        return category$$1;
    }

    /**
     * Example: a filter with no city and one category writes the flag as 1 or 0, then distance,
     * -1, priceFrom and the count 1, then 1 followed by that category's fields, then priceTo.
     */
    private void writeSearchFilterInfo(ru.galdara.android.app.data.local.db.search.SearchFilterInfo searchFilterInfo$$3, Parcel parcel$$5, int flags$$1) {
        parcel$$5.writeInt(searchFilterInfo$$3.discountsOnly ? 1 : 0);
        parcel$$5.writeInt(searchFilterInfo$$3.distance);
        if (searchFilterInfo$$3.city == null) {
            parcel$$5.writeInt(-1);
        } else {
            parcel$$5.writeInt(1);
            writeCity(searchFilterInfo$$3.city, parcel$$5, flags$$1);
        }
        parcel$$5.writeInt(searchFilterInfo$$3.priceFrom);
        if (searchFilterInfo$$3.categories == null) {
            parcel$$5.writeInt(-1);
        } else {
            parcel$$5.writeInt(searchFilterInfo$$3.categories.size());
            for (ru.galdara.android.app.data.model.api.Category category$$2 : searchFilterInfo$$3.categories) {
                if (category$$2 == null) {
                    parcel$$5.writeInt(-1);
                } else {
                    parcel$$5.writeInt(1);
                    writeCategory(category$$2, parcel$$5, flags$$1);
                }
            }
        }
        parcel$$5.writeInt(searchFilterInfo$$3.priceTo);
    }

    /**
     * Writes latitude, name, id, longitude; readCity reads exactly this order.
     */
    private void writeCity(ru.galdara.android.app.data.model.api.City city$$1, Parcel parcel$$6, int flags$$0) {
        parcel$$6.writeDouble(city$$1.latitude);
        parcel$$6.writeString(city$$1.name);
        parcel$$6.writeString(city$$1.id);
        parcel$$6.writeDouble(city$$1.longitude);
    }

    private void writeCategory(ru.galdara.android.app.data.model.api.Category category$$3, Parcel parcel$$6, int flags$$0) {
        parcel$$6.writeString(category$$3.description);
        // The Long id needs its own marker because a Parcel has no null long.
        if (category$$3.id == null) {
            parcel$$6.writeInt(-1);
        } else {
            parcel$$6.writeInt(1);
            parcel$$6.writeLong(category$$3.id);
        }
        parcel$$6.writeString(category$$3.title);
        parcel$$6.writeInt(category$$3.productCount);
        parcel$$6.writeInt(category$$3.serverId);
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public ru.galdara.android.app.data.local.db.search.SearchFilterInfo getParcel() {
        return searchFilterInfo$$0;
    }

    /**
     * createFromParcel hands the parcel to the reading constructor; newArray only allocates an
     * array of the requested size.
     */
    private static final class Creator$$0 implements Parcelable.Creator<SearchFilterInfo$$Parcelable> {
        @Override
        public SearchFilterInfo$$Parcelable createFromParcel(Parcel parcel$$3) {
            return new SearchFilterInfo$$Parcelable(parcel$$3);
        }

        @Override
        public SearchFilterInfo$$Parcelable[] newArray(int size) {
            return new SearchFilterInfo$$Parcelable[size];
        }
    }

}
