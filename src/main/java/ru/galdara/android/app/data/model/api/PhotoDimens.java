/*
 * Holds one width-and-height Dimen per photo size, and Parceler makes it parcelable.
 */
package ru.galdara.android.app.data.model.api;

import org.parceler.Parcel;

@Parcel
public class PhotoDimens {
    public Dimen small;
    public Dimen average;
    public Dimen large;
    public Dimen thumb;
    public Dimen huge;
}
