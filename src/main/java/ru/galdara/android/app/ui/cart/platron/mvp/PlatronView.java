/*
 * View contract for the PlatronActivity screen that adds no methods to MvpView.
 */
package ru.galdara.android.app.ui.cart.platron.mvp;

import ru.galdara.android.app.ui.base.MvpView;

public interface PlatronView extends MvpView {

}
