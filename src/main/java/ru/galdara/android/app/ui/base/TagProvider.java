package ru.galdara.android.app.ui.base;

import android.support.annotation.NonNull;

/**
 * Provides a string tag.
 */
public interface TagProvider {
    /**
     * @return non-null tag string
     */
    @NonNull String getTag();
}
