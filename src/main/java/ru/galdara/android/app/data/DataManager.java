/*
 * Bundles the app's remote services, local preference stores, geofence loader and Otto event bus
 * into one object, so callers reach them all through getters instead of injecting each one
 * separately. The injector builds it through its constructor under the PerApplication scope
 * annotation. Each getter returns the exact instance handed to the constructor, so all holders of
 * this object share the same services, preferences and bus. It holds no logic of its own.
 */
package ru.galdara.android.app.data;

import com.squareup.otto.Bus;

import javax.inject.Inject;

import ru.galdara.android.app.data.local.Account;
import ru.galdara.android.app.data.local.GeofencingWorker;
import ru.galdara.android.app.data.local.ProductListPrefs;
import ru.galdara.android.app.data.remote.service.BillingService;
import ru.galdara.android.app.data.remote.service.CartService;
import ru.galdara.android.app.data.remote.service.CityService;
import ru.galdara.android.app.data.remote.service.GCMService;
import ru.galdara.android.app.data.remote.service.LoginService;
import ru.galdara.android.app.data.remote.service.OrderService;
import ru.galdara.android.app.data.remote.service.ProductService;
import ru.galdara.android.app.data.remote.service.ProfileService;
import ru.galdara.android.app.data.remote.service.ReviewService;
import ru.galdara.android.app.di.PerApplication;

/**
 * Provides access to all data.
 */
@PerApplication
public class DataManager {
    /**
     * Nine remote service fields, assigned once in the constructor and never replaced.
     */
    private final BillingService billingService;
    private final CartService cartService;
    private final CityService cityService;
    private final GCMService gcmService;
    private final LoginService loginService;
    private final OrderService orderService;
    private final ProductService productService;
    private final ProfileService profileService;
    private final ReviewService reviewService;
    /**
     * Local state: account preferences, the cached product list, and the geofence loader, which is
     * itself built from both of these.
     */
    private final Account accountPrefs;
    private final ProductListPrefs productListPrefs;
    private final GeofencingWorker geofencingWorker;
    /**
     * The bus is only handed out here; posting and subscribing happen in the callers.
     */
    private final Bus eventBus;

    /**
     * Package-private, so code outside this package gets instances from the injector through
     * DataManager_Factory rather than by calling this constructor.
     */
    @Inject
    DataManager(BillingService billingService, CartService cartService, CityService cityService,
            GCMService gcmService, LoginService loginService, OrderService orderService,
            ProductService productService, ProfileService profileService, ReviewService reviewService,
            Account accountPrefs, ProductListPrefs productListPrefs, GeofencingWorker geofencingWorker,
            Bus eventBus) {

        this.billingService = billingService;
        this.cartService = cartService;
        this.cityService = cityService;
        this.gcmService = gcmService;
        this.loginService = loginService;
        this.orderService = orderService;
        this.productService = productService;
        this.profileService = profileService;
        this.reviewService = reviewService;
        this.accountPrefs = accountPrefs;
        this.productListPrefs = productListPrefs;
        this.geofencingWorker = geofencingWorker;
        this.eventBus = eventBus;
    }

    public BillingService getBillingService() {
        return billingService;
    }

    public CartService getCartService() {
        return cartService;
    }

    public CityService getCityService() {
        return cityService;
    }

    public GCMService getGcmService() {
        return gcmService;
    }

    public LoginService getLoginService() {
        return loginService;
    }

    public OrderService getOrderService() {
        return orderService;
    }

    public ProductService getProductService() {
        return productService;
    }

    public ProfileService getProfileService() {
        return profileService;
    }

    public ReviewService getReviewService() {
        return reviewService;
    }

    public Account getAccountPrefs() {
        return accountPrefs;
    }

    public ProductListPrefs getProductListPrefs() {
        return productListPrefs;
    }

    /**
     * Returns the shared worker, whose loadGeofences skips a call while its own earlier load is
     * still pending, so repeated calls through this getter do not start overlapping requests.
     */
    public GeofencingWorker getGeofencingWorker() {
        return geofencingWorker;
    }

    public Bus getEventBus() {
        return eventBus;
    }
}
