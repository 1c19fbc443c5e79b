/*
 * Lets StartPresenter open the main screen once the launch work ends.
 */
package ru.galdara.android.app.ui.start;

import ru.galdara.android.app.ui.base.MvpView;

interface StartMvpView extends MvpView {
    void openMainScreen();
}
