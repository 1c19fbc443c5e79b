/*
 * Binds FilterActivity's views, click handlers and strings from its layout and resources, and
 * later undoes that binding. bind takes the Resources from the finder's context and passes
 * everything to InnerUnbinder. InnerUnbinder's constructor looks up each required view by id and
 * assigns it to the activity's field. It also attaches debounced click listeners that call the
 * activity's handlers, and it loads four strings. unbind nulls those fields, detaches the
 * listeners and drops the target; a second call to unbind throws, so it can succeed only once per
 * binding.
 */
package ru.galdara.android.app.ui.search.filter;

import android.content.Context;
import android.content.res.Resources;
import android.support.v7.widget.SwitchCompat;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import ru.galdara.android.app.R;
import ru.galdara.android.app.util.view.range_seek_bar.RangeSeekBarLayout;

public class FilterActivity$$ViewBinder<T extends FilterActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    Context context = finder.getContext(source);
    Resources res = context.getResources();
    return new InnerUnbinder<>(target, finder, source, res);
  }

  /**
   * Keeps the target and every view that received a click listener, so that unbind can reverse the
   * binding; a null target marks the binding as already cleared.
   */
  protected static class InnerUnbinder<T extends FilterActivity> implements Unbinder {
    protected T target;

    /**
     * These four fields hold, in order, the discount, save, categories-container and
     * city-container views, which are kept only so that unbind can remove their listeners.
     */
    private View view2131755190;

    private View view2131755201;

    private View view2131755198;

    private View view2131755195;

    protected InnerUnbinder(final T target, Finder finder, Object source, Resources res) {
      this.target = target;

      View view;
      // The description string names the member in the failure that is reported when the id is
      // absent from the source layout.
      target.container = finder.findRequiredView(source, R.id.container, "field 'container'");
      target.toolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
      // The discount view is looked up once and used twice: it is cast into the field and it gets
      // the click listener.
      view = finder.findRequiredView(source, R.id.discount, "field 'discount' and method 'discountClicked'");
      target.discount = finder.castView(view, R.id.discount, "field 'discount'");
      view2131755190 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          // castParam casts the clicked view to the handler's parameter type, SwitchCompat, so
          // that discountClicked can read the switch's checked state.
          target.discountClicked(finder.castParam(p0, "doClick", 0, "discountClicked", 0));
        }
      });
      target.categories = finder.findRequiredViewAsType(source, R.id.categories, "field 'categories'", TextView.class);
      target.city = finder.findRequiredViewAsType(source, R.id.city, "field 'city'", TextView.class);
      target.priceSeekBarLayout = finder.findRequiredViewAsType(source, R.id.price_range_seek_bar, "field 'priceSeekBarLayout'", RangeSeekBarLayout.class);
      target.price = finder.findRequiredViewAsType(source, R.id.price_range, "field 'price'", TextView.class);
      target.radiusSeekBar = finder.findRequiredViewAsType(source, R.id.radius_seek_bar, "field 'radiusSeekBar'", SeekBar.class);
      target.radius = finder.findRequiredViewAsType(source, R.id.radius, "field 'radius'", TextView.class);
      view = finder.findRequiredView(source, R.id.save, "method 'save'");
      view2131755201 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.save();
        }
      });
      view = finder.findRequiredView(source, R.id.categories_container, "method 'categoriesContainerClicked'");
      view2131755198 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.categoriesContainerClicked();
        }
      });
      view = finder.findRequiredView(source, R.id.city_container, "method 'cityContainerClicked'");
      view2131755195 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.cityContainerClicked();
        }
      });
      // The strings are read once, at bind time; noRadius is the label shown when the radius is 0.
      target.noRadius = res.getString(R.string.filter_none);
      target.templateTo = res.getString(R.string.template_filter_price_to);
      target.templatePrice = res.getString(R.string.template_filter_price);
      target.templateRadius = res.getString(R.string.template_filter_radius);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // Guards against a second unbind after target has been nulled.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.container = null;
      target.toolbar = null;
      target.discount = null;
      target.categories = null;
      target.city = null;
      target.priceSeekBarLayout = null;
      target.price = null;
      target.radiusSeekBar = null;
      target.radius = null;

      // Removing each listener stops the view from holding the anonymous listener, which
      // references target.
      view2131755190.setOnClickListener(null);
      view2131755190 = null;
      view2131755201.setOnClickListener(null);
      view2131755201 = null;
      view2131755198.setOnClickListener(null);
      view2131755198 = null;
      view2131755195.setOnClickListener(null);
      view2131755195 = null;

      // Nulling target makes any later unbind call hit the guard above.
      this.target = null;
    }
  }
}
