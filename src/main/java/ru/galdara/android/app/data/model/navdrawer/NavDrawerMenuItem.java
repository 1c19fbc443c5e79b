/*
 * Holds only resource ids for a drawer row and leaves type and flags to NavDrawerItem. Callers
 * must resolve the ids against resources themselves.
 */
package ru.galdara.android.app.data.model.navdrawer;

import android.support.annotation.DrawableRes;
import android.support.annotation.StringRes;

/**
 * Drawer menu row: icon, text and an optional section title (0 = none).
 */
public class NavDrawerMenuItem extends NavDrawerItem {

    @DrawableRes
    private int icon;
    @StringRes
    private int title;
    @StringRes
    private int text;

    /**
     * The ids are stored unchecked, so a text id of 0 or an id of the wrong resource type only
     * fails when a caller resolves it.
     */
    public NavDrawerMenuItem(@DrawableRes int icon, @StringRes int title, @StringRes int text,
                             @Type int type, @Flags int flags) {
        super(type, flags);
        this.icon = icon;
        this.title = title;
        this.text = text;
    }

    @DrawableRes
    public int getIcon() {
        return icon;
    }

    @StringRes
    public int getTitle() {
        return title;
    }

    @StringRes
    public int getText() {
        return text;
    }
}
