package ru.galdara.android.app.data.model.api;

import org.parceler.Parcel;

/**
 * Pixel size of one photo variant.
 */
@Parcel
public class Dimen {
    public int width;
    public int height;
}
