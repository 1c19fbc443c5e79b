/*
 * Supplies the objects for a PlatronActivity's injection: the activity itself as its view, a new
 * presenter bound to that view, a progress animator over two containers in the activity's layout,
 * and the process-wide CookieManager.
 */
package ru.galdara.android.app.ui.cart.platron.di;

import android.view.View;
import android.webkit.CookieManager;

import dagger.Provides;

import ru.galdara.android.app.R;
import ru.galdara.android.app.ui.cart.platron.PlatronActivity;
import ru.galdara.android.app.ui.cart.platron.mvp.PlatronPresenter;
import ru.galdara.android.app.ui.cart.platron.mvp.PlatronView;
import ru.galdara.android.app.util.animator.ProgressAnimator;

@dagger.Module
public class PlatronModule {
  PlatronActivity activity;

  public PlatronModule(PlatronActivity activity) {
    this.activity = activity;
  }

  @Provides
  PlatronView view() {
    return activity;
  }

  @Provides
  PlatronPresenter presenter(PlatronView view) {
    return new PlatronPresenter(view);
  }

  @Provides
  ProgressAnimator progressAnimator() {
    // These lookups search the activity's current layout. This provider must therefore run after
    // the activity has set its content view, or both views come back null.
    View mainContainer = activity.findViewById(R.id.main_container);
    View progressContainer = activity.findViewById(R.id.progress_container);
    return new ProgressAnimator(
        mainContainer, progressContainer, 150);
  }

  @Provides
  CookieManager cookieManager() {
    return CookieManager.getInstance();
  }
}
