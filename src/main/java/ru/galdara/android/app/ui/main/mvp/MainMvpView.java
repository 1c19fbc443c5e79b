package ru.galdara.android.app.ui.main.mvp;

import android.support.annotation.StringRes;

import ru.galdara.android.app.ui.base.MvpView;

/**
 * View for the main screen. Messages arrive as string resource ids, not text.
 */
public interface MainMvpView extends MvpView
{
    void showToast(@StringRes int msgId);
}
