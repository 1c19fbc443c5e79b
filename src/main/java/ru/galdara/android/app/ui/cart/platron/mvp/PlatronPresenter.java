/*
 * Presenter for the PlatronView screen with no behaviour of its own; it only hands its view to the
 * MVPPresenter constructor.
 */
package ru.galdara.android.app.ui.cart.platron.mvp;

import android.support.annotation.NonNull;

import ru.galdara.android.app.ui.base.MVPPresenter;

public class PlatronPresenter extends MVPPresenter<PlatronView> {
  public PlatronPresenter(@NonNull PlatronView view) {super(view);}
}
