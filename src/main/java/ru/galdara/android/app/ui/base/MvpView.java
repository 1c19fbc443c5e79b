package ru.galdara.android.app.ui.base;

/**
 * Every implementation of {@link Presenter} should work with a {@link MvpView}.
 */
public interface MvpView {
}
