package ru.galdara.android.app.data.model.api;

import org.parceler.Parcel;

/**
 * Five strings named by size, matching PhotoDimens; any may be null.
 */
@Parcel
public class PhotoUrl {
    public String small;
    public String average;
    public String large;
    public String thumb;
    public String huge;
}
