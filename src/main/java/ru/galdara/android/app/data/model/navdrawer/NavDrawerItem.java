/*
 * Describes one navigation drawer entry by a type and a set of flag bits. Both use bit values from
 * the Flags and Type annotations. Flags combine with OR and are tested and cleared by mask, while
 * type holds one bit that isMenuItem checks against MASK_MENU_ITEM.
 */
package ru.galdara.android.app.data.model.navdrawer;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class NavDrawerItem {

    @Retention(RetentionPolicy.SOURCE)
    public @interface Flags {
        int UNSET = 0;
        int SHOW_TOP_PADDING = (1);
        int SHOW_DIVIDER = (1 << 1);
        int SHOW_TITLE = (1 << 2);
        int SELECTED = (1 << 3);
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface Type {
        /**
         * Unlike Flags.UNSET, which is 0, this UNSET takes bit 0, so every type is a distinct
         * nonzero bit.
         */
        int UNSET = (1 << 0);
        int HEADER_USER_LOGGED_OUT = (1 << 1);
        int HEADER_USER_LOGGED_IN = (1 << 2);
        // Menu items below
        int ITEM_HOME = (1 << 3);
        int ITEM_CATEGORIES = (1 << 4);
        int ITEM_ORDER_ORDERED = (1 << 5);
        int ITEM_ORDER_UNORDERED = (1 << 6);
        int ITEM_ORDER_HISTORY = (1 << 7);
        int ITEM_SETTINGS = (1 << 8);
        int ITEM_SUPPORT = (1 << 9);
        int ITEM_ABOUT = (1 << 10);
        int ITEM_REVIEW = (1 << 11);
    }

    /**
     * 0xFF8 sets bits 3 through 11, which run from ITEM_HOME (8) to ITEM_REVIEW (2048) and leave
     * out UNSET and both headers.
     */
    private final static int MASK_MENU_ITEM = 0xFF8;

    protected int type = Type.UNSET;
    @Flags
    protected int flags = Flags.UNSET;

    public NavDrawerItem(@Type int type, @Flags int flags) {
        this.type = type;
        this.flags = flags;
    }

    public int getFlags() {
        return flags;
    }

    public void setFlags(int flags) {
        this.flags = flags;
    }

    @Type
    public int getType() {
        return type;
    }

    public void setType(@Type int type) {
        this.type = type;
    }

    public boolean isSelected() {
        return hasFlags(Flags.SELECTED);
    }

    public boolean hasFlags(int flags) {
        // True only if every requested bit is set. With flags 10 (SHOW_DIVIDER|SELECTED),
        // hasFlags(8) gives 10&8=8, which is true, while hasFlags(9) gives 8, which is false;
        // hasFlags(0) is always true.
        return (this.flags & flags) == flags;
    }

    public void addFlags(@Flags int flags) {
        this.flags |= flags;
    }

    public void removeFlags(@Flags int flags) {
        this.flags &= ~flags;
    }

    public void select() {
        addFlags(Flags.SELECTED);
    }

    public void deselect() {
        removeFlags(Flags.SELECTED);
    }

    public boolean isMenuItem() {
        return (type & MASK_MENU_ITEM) != 0;
    }
}
