/*
 * Binds RegistrationActivity's views, click handlers and colors by resource id. bind takes the
 * resources and theme from the source's context and hands them to an InnerUnbinder, whose
 * constructor does all the lookups, fills the target's fields, and wires the next and prev buttons
 * to nextClicked and prevClicked. unbind reverses this by clearing the view fields, removing both
 * click listeners and dropping the target, and it may run only once.
 */
package ru.galdara.android.app.ui.registration;

import android.content.Context;
import android.content.res.Resources;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.Utils;
import butterknife.internal.ViewBinder;

import ru.galdara.android.app.R;
import ru.galdara.android.app.util.view.NonSwipeableViewPager;

public class RegistrationActivity$$ViewBinder<T extends RegistrationActivity>
    implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    Context context = finder.getContext(source);
    Resources res = context.getResources();
    Resources.Theme theme = context.getTheme();
    return new InnerUnbinder<>(target, finder, source, res, theme);
  }

  /**
   * Keeps the target and the two clickable views, so unbind can detach their listeners after the
   * target's own fields are gone.
   */
  protected static class InnerUnbinder<T extends RegistrationActivity> implements Unbinder {
    protected T target;

    private View view2131755267;

    private View view2131755263;

    protected InnerUnbinder(final T target, Finder finder, Object source, Resources res,
        Resources.Theme theme) {
      this.target = target;

      View view;
      // findRequiredView fails when the id is absent from the layout, and the quoted description
      // names the field in the error message.
      target.mainContainer = finder.findRequiredView(source, R.id.main_container, "field 'mainContainer'");
      target.progressContainer = finder.findRequiredView(source, R.id.progress_container, "field 'progressContainer'");
      target.container = finder.findRequiredView(source, R.id.container, "field 'container'");
      target.toolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
      target.pager = finder.findRequiredViewAsType(source, R.id.pager, "field 'pager'", NonSwipeableViewPager.class);
      view = finder.findRequiredView(source, R.id.next, "field 'next' and method 'nextClicked'");
      target.next = view;
      view2131755267 = view;
      // The debouncing listener ignores further clicks that arrive in quick succession, so a
      // double tap advances the pager once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.nextClicked();
        }
      });
      view = finder.findRequiredView(source, R.id.prev, "field 'prev' and method 'prevClicked'");
      target.prev = view;
      view2131755263 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.prevClicked();
        }
      });
      // The list order is indicator_1 to indicator_3, which is the order initIndicators and the
      // index-based code use.
      target.indicators = Utils.listOf(
          (ImageView) finder.findRequiredView(source, R.id.indicator_1, "field 'indicators'"), 
          (ImageView) finder.findRequiredView(source, R.id.indicator_2, "field 'indicators'"), 
          (ImageView) finder.findRequiredView(source, R.id.indicator_3, "field 'indicators'")
          );
      // Colors are resolved with the context's theme; they are primitive ints, which is why unbind
      // leaves them alone.
      target.indicatorActive = Utils.getColor(res, theme, R.color.indicator_active);
      target.indicatorInactive = Utils.getColor(res, theme, R.color.indicator_inactive);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind call throws here, because the target was set to null at the end of the
      // first.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mainContainer = null;
      target.progressContainer = null;
      target.container = null;
      target.toolbar = null;
      target.pager = null;
      target.next = null;
      target.prev = null;
      target.indicators = null;

      view2131755267.setOnClickListener(null);
      view2131755267 = null;

      view2131755263.setOnClickListener(null);
      view2131755263 = null;


      this.target = null;
    }
  }
}
