/*
 * Connects a ProductDetailsActivity to the views and strings of its layout, and later undoes that
 * connection. bind takes Resources from the context of the same source object that views are
 * searched in, then hands everything to InnerUnbinder. The InnerUnbinder constructor looks up each
 * required view by id, stores it in the activity's matching field, and casts it where the field
 * type needs that. It also attaches debounced click listeners that forward to the activity's
 * handler methods and copies five string resources into the activity. The returned unbinder keeps
 * every view that got a listener, so unbind can clear the activity's view fields, detach each
 * listener and then refuse a second call.
 */
package ru.galdara.android.app.ui.product.details.product_details;

import android.content.res.Resources;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.viewpagerindicator.CirclePageIndicator;

import ru.galdara.android.app.R;
import ru.galdara.android.app.util.view.AutoPageChangeViewPager;
import ru.galdara.android.app.util.view.TitleAnimationAppBarLayout;

public class ProductDetailsActivity$$ViewBinder<T extends ru.galdara.android.app.ui.product.details.product_details.ProductDetailsActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // Resources come from the source's own context, so the strings copied at the end follow that
    // context's configuration; they are read once and never refreshed.
    Resources res = finder.getContext(source).getResources();
    return new InnerUnbinder<>(target, finder, source, res);
  }

  /**
   * Holds the target until unbind. Its eight View fields keep exactly the views that received
   * click listeners. Two of them, reload and buy, have no field on the activity, so these fields
   * are the only way unbind can reach them.
   */
  protected static class InnerUnbinder<T extends ru.galdara.android.app.ui.product.details.product_details.ProductDetailsActivity> implements Unbinder {
    /**
     * Set to null at the end of unbind; that null is what the guard in unbind checks to reject a
     * repeated call.
     */
    protected T target;

    private View toolbarView;
    private View descriptionExpandCollapseContainerView;
    private View emailContainerView;
    private View phoneContainerView;
    private View subproductsButtonView;
    private View termsExpandCollapseContainerView;
    private View reloadView;
    private View buyView;

    /**
     * Each required lookup reports a missing id using the description passed with it, so a layout
     * lacking any of these ids makes construction fail. Fields assigned before the failing lookup
     * stay set on the target.
     */
    protected InnerUnbinder(final T target, Finder finder, Object source, Resources res) {
      this.target = target;

      View view;
      view = finder.findRequiredView(source, R.id.container, "field 'container'");
      target.container = view;
      view = finder.findRequiredView(source, R.id.main_container, "field 'mainContainer'");
      target.mainContainer = view;
      view = finder.findRequiredView(source, R.id.progress_container, "field 'progressContainer'");
      target.progressContainer = view;
      // findRequiredViewAsType also checks that the found view is of the given class, so a layout
      // view of another type is reported rather than stored.
      target.scroll = finder.findRequiredViewAsType(source, R.id.scroll, "field 'scroll'", NestedScrollView.class);
      target.appBarLayout = finder.findRequiredViewAsType(source, R.id.appbar, "field 'appBarLayout'", TitleAnimationAppBarLayout.class);
      view = finder.findRequiredView(source, R.id.title, "field 'title'");
      target.title = view;
      target.collapsingToolbarLayout = finder.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'collapsingToolbarLayout'", CollapsingToolbarLayout.class);
      view = finder.findRequiredView(source, R.id.reload_container, "field 'reloadContainer'");
      target.reloadContainer = view;
      target.discount = finder.findRequiredViewAsType(source, R.id.discount, "field 'discount'", TextView.class);
      // One lookup serves both the typed toolbar field and the click handler, which is why the
      // description names both the field and the method.
      view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar' and method 'toolbarClicked'");
      target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
      // The raw view is kept here so unbind can remove the listener after the activity's toolbar
      // field has been nulled.
      toolbarView = view;
      // The debouncing listener suppresses rapid repeated clicks, so a double tap does not run the
      // handler twice in a row.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.toolbarClicked();
        }
      });
      target.name = finder.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
      target.categories = finder.findRequiredViewAsType(source, R.id.categories, "field 'categories'", TextView.class);
      target.cheque = finder.findRequiredViewAsType(source, R.id.cheque, "field 'cheque'", TextView.class);
      target.description = finder.findRequiredViewAsType(source, R.id.description, "field 'description'", TextView.class);
      target.price = finder.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
      target.oldPrice = finder.findRequiredViewAsType(source, R.id.old_price, "field 'oldPrice'", TextView.class);
      target.productImagesPager = finder.findRequiredViewAsType(source, R.id.product_images_pager, "field 'productImagesPager'", AutoPageChangeViewPager.class);
      target.productImagesIndicator = finder.findRequiredViewAsType(source, R.id.product_images_indicator, "field 'productImagesIndicator'", CirclePageIndicator.class);
      target.descriptionExpandCollapse = finder.findRequiredViewAsType(source, R.id.expand_collapse, "field 'descriptionExpandCollapse'", TextView.class);
      // The container is stored on the activity and is also the click target for expanding or
      // collapsing the description; the inner text view bound just above only shows the label.
      view = finder.findRequiredView(source, R.id.expand_collapse_container, "field 'descriptionExpandCollapseContainer' and method 'expandCollapseContainerClicked'");
      target.descriptionExpandCollapseContainer = view;
      descriptionExpandCollapseContainerView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.expandCollapseContainerClicked();
        }
      });
      target.contactInfoCard = finder.findRequiredViewAsType(source, R.id.contact_info, "field 'contactInfoCard'", CardView.class);
      view = finder.findRequiredView(source, R.id.email_container, "field 'emailContainer' and method 'emailClicked'");
      target.emailContainer = view;
      emailContainerView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.emailClicked();
        }
      });
      target.email = finder.findRequiredViewAsType(source, R.id.email, "field 'email'", TextView.class);
      view = finder.findRequiredView(source, R.id.email_divider, "field 'emailDivider'");
      target.emailDivider = view;
      view = finder.findRequiredView(source, R.id.phone_container, "field 'phoneContainer' and method 'phoneClicked'");
      target.phoneContainer = view;
      phoneContainerView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.phoneClicked();
        }
      });
      target.phone = finder.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
      view = finder.findRequiredView(source, R.id.info_container, "field 'infoContainer'");
      target.infoContainer = view;
      target.info = finder.findRequiredViewAsType(source, R.id.info, "field 'info'", TextView.class);
      view = finder.findRequiredView(source, R.id.info_divider, "field 'infoDivider'");
      target.infoDivider = view;
      target.addressCard = finder.findRequiredViewAsType(source, R.id.card_address, "field 'addressCard'", CardView.class);
      target.subproductsCard = finder.findRequiredViewAsType(source, R.id.card_subproducts, "field 'subproductsCard'", CardView.class);
      view = finder.findRequiredView(source, R.id.subproducts_button, "field 'subproductsButton' and method 'allSubProductsClicked'");
      target.subproductsButton = finder.castView(view, R.id.subproducts_button, "field 'subproductsButton'");
      subproductsButtonView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.allSubProductsClicked();
        }
      });
      target.termsCard = finder.findRequiredViewAsType(source, R.id.card_terms, "field 'termsCard'", CardView.class);
      target.terms = finder.findRequiredViewAsType(source, R.id.terms, "field 'terms'", TextView.class);
      view = finder.findRequiredView(source, R.id.terms_expand_collapse_container, "field 'termsExpandCollapseContainer' and method 'termsExpandCollapseContainerClicked'");
      target.termsExpandCollapseContainer = view;
      termsExpandCollapseContainerView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.termsExpandCollapseContainerClicked();
        }
      });
      target.termsExpandCollapse = finder.findRequiredViewAsType(source, R.id.terms_expand_collapse, "field 'termsExpandCollapse'", TextView.class);
      // The reload and buy views are bound only for their click methods and are never assigned to
      // an activity field; only this unbinder holds them.
      view = finder.findRequiredView(source, R.id.reload, "method 'reloadClicked'");
      reloadView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.reloadClicked();
        }
      });
      view = finder.findRequiredView(source, R.id.buy, "method 'buyClicked'");
      buyView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.buyClicked();
        }
      });
      // The five strings are read at construction through res, after every view lookup has
      // succeeded.
      target.templateDiscount = res.getString(R.string.template_discount);
      target.templateDiscountTo = res.getString(R.string.template_discount_to);
      target.templatePriceFrom = res.getString(R.string.template_price_from);
      target.collapseText = res.getString(R.string.product_details_collapse_description);
      target.expandText = res.getString(R.string.product_details_expand_description);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind throws instead of silently passing, because target is nulled on the first
      // call.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      // Clearing these fields drops the activity's references to its views. Any later code on the
      // activity that reads one of them sees null.
      target.container = null;
      target.mainContainer = null;
      target.progressContainer = null;
      target.scroll = null;
      target.appBarLayout = null;
      target.title = null;
      target.collapsingToolbarLayout = null;
      target.reloadContainer = null;
      target.discount = null;
      target.toolbar = null;
      target.name = null;
      target.categories = null;
      target.cheque = null;
      target.description = null;
      target.price = null;
      target.oldPrice = null;
      target.productImagesPager = null;
      target.productImagesIndicator = null;
      target.descriptionExpandCollapse = null;
      target.descriptionExpandCollapseContainer = null;
      target.contactInfoCard = null;
      target.emailContainer = null;
      target.email = null;
      target.emailDivider = null;
      target.phoneContainer = null;
      target.phone = null;
      target.infoContainer = null;
      target.info = null;
      target.infoDivider = null;
      target.addressCard = null;
      target.subproductsCard = null;
      target.subproductsButton = null;
      target.termsCard = null;
      target.terms = null;
      target.termsExpandCollapseContainer = null;
      target.termsExpandCollapse = null;

      // Listeners are detached through the saved views rather than the activity fields, which are
      // already null at this point and, for reload and buy, never existed.
      toolbarView.setOnClickListener(null);
      toolbarView = null;
      descriptionExpandCollapseContainerView.setOnClickListener(null);
      descriptionExpandCollapseContainerView = null;
      emailContainerView.setOnClickListener(null);
      emailContainerView = null;
      phoneContainerView.setOnClickListener(null);
      phoneContainerView = null;
      subproductsButtonView.setOnClickListener(null);
      subproductsButtonView = null;
      termsExpandCollapseContainerView.setOnClickListener(null);
      termsExpandCollapseContainerView = null;
      reloadView.setOnClickListener(null);
      reloadView = null;
      buyView.setOnClickListener(null);
      buyView = null;

      // Cleared last, so a failure part way through unbind leaves target set and a retry possible.
      this.target = null;
    }
  }
}
