package ru.galdara.android.app.util;

import android.content.Context;

/**
 * Runtime permission helper that MainModule provides per screen. Nothing asks it for anything
 * yet; ProductListFragment requests its permission itself.
 */
public class PermissionManager {

    public PermissionManager(Context context) {
    }
}
