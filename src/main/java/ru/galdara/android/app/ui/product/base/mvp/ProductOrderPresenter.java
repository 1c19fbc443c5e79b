/*
 * Places one product in the server cart and turns it into an order, reporting each outcome to the
 * attached view. requestOrder builds a CartItem and adds it through the logged-in or guest cart
 * endpoint. checkoutOrder runs only after that add succeeds. For a Platron order, the checkout
 * result then feeds requestPlatronPayment, which hands the view a redirect link. The cart id and
 * guest access key live in Account and are written back after a successful add.
 */
package ru.galdara.android.app.ui.product.base.mvp;

import android.annotation.SuppressLint;
import android.support.annotation.NonNull;

import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import ru.galdara.android.app.data.local.Account;
import ru.galdara.android.app.data.model.api.Cart;
import ru.galdara.android.app.data.model.api.CartItem;
import ru.galdara.android.app.data.model.api.ErrorJSend;
import ru.galdara.android.app.data.model.api.Order;
import ru.galdara.android.app.data.model.api.PlatronRequestModel;
import ru.galdara.android.app.data.model.api.PlatronResponseModel;
import ru.galdara.android.app.data.model.api.product.Product;
import ru.galdara.android.app.data.remote.ApiCallback;
import ru.galdara.android.app.data.remote.service.CartService;
import ru.galdara.android.app.data.remote.service.OrderService;
import ru.galdara.android.app.data.remote.service.ProductService;
import ru.galdara.android.app.ui.base.MVPPresenter;
import ru.galdara.android.app.util.Utils;

public abstract class ProductOrderPresenter<T extends ProductOrderView> extends MVPPresenter<T> {

    /**
     * Pattern for the booking timestamp put on a cart item: year-month-day followed by 24-hour
     * hours and minutes.
     */
    public static final String RESERVE_DATE_FORMAT = "yyyy-MM-dd HH:mm";

    private final CartService cartService;
    private final ProductService productService;
    private final OrderService orderService;
    private final Account account;

    /**
     * Built once with the Russian locale in the constructor and reused for each bookable item made
     * by getNewCartItemFromProduct.
     */
    private final SimpleDateFormat reserveDateFormat;

    public ProductOrderPresenter(@NonNull T view, ProductService productService, CartService cartService,
                                 OrderService orderService, Account account) {
        super(view);
        this.cartService = cartService;
        this.orderService = orderService;
        this.account = account;
        this.productService = productService;

        reserveDateFormat = new SimpleDateFormat(RESERVE_DATE_FORMAT, new Locale("ru"));
    }

    @SuppressLint("HardwareIds")
    public void requestOrder(Product product, int orderType) {
        requestOrder(product, 1, orderType);
    }

    @SuppressLint("HardwareIds")
    public void requestOrder(Product product, int count, int orderType) {

        // Without connectivity the view gets onOrderFailure at once, and no cart item is built or
        // sent.
        if (!Utils.isOnline()) {
            call(ProductOrderView::onOrderFailure);
            return;
        }

        // The item carries the cart id stored in Account, so the add targets the cart already
        // known to the device.
        final CartItem cartItem = getNewCartItemFromProduct(product, count);

        // Logged-in users add through the account-bound endpoint; guests use the overload that
        // also passes an access key.
        if (account.isLogged()) {
            cartService.addCartItem("ru", cartItem.toWrapper(), new ApiCallback<CartItem.CartItemWrapper>() {
                @Override
                public void onSuccess(CartItem.CartItemWrapper data) {
                    // Checkout starts only once the item is in the cart, and the returned cart id
                    // is stored for the next getNewCartItemFromProduct call.
                    checkoutOrder(orderType);
                    account.saveCartId(data.cartItem.cartId);
                }

                @Override
                public void onError(String message) {
                    call(ProductOrderView::onOrderFailure);
                }

                @Override
                public void onFailure(ErrorJSend error) {
                    // An error message shaped like {"CartProduct": {"count": ...}} means the
                    // requested count was rejected, so the view is told and the product is
                    // refetched. Any other shape, including a message that is not a map, is
                    // reported as a generic order failure.
                    if (error.message instanceof Map) {
                        Object errorData = ((Map) error.message).get("CartProduct");
                        if (errorData != null && errorData instanceof Map && ((Map) errorData).containsKey("count")) {
                            call(ProductOrderView::onOrderQuantityInvalid);
                            requestQuantity(cartItem.productId);
                        } else {
                            call(ProductOrderView::onOrderFailure);
                        }
                    } else {
                        call(ProductOrderView::onOrderFailure);
                    }
                }
            });
        } else {
            // A stored access key is reused so later guest adds reach the same cart; otherwise a
            // new one is derived from a random UUID.
            String accessKey;
            if (!account.hasAccessKey()) {
                // guest cart key must not be guessable
                accessKey = Utils.md5(UUID.randomUUID().toString());
            } else {
                accessKey = account.getAccessKey();
            }

            final String key = accessKey;

            cartService.addCartItem("ru", key, cartItem.toWrapper(), new ApiCallback<CartItem.CartItemWrapper>() {
                @Override
                public void onSuccess(CartItem.CartItemWrapper data) {
                    checkoutOrder(orderType);

                    account.saveCartId(data.cartItem.cartId);
                    // The key is saved only after a successful add, so a failed first add stores
                    // nothing and the next attempt generates a fresh key.
                    account.saveAccessKey(key);
                }

                @Override
                public void onError(String message) {
                    call(ProductOrderView::onOrderFailure);
                }

                @Override
                public void onFailure(ErrorJSend error) {
                    // Unlike the logged-in path, guest failures are not inspected for a rejected
                    // quantity.
                    call(ProductOrderView::onOrderFailure);
                }
            });
        }
    }

    /**
     * Refetches the product by id so the view can redraw it with server data after a rejected
     * count. It does nothing when offline, and errors or an empty response leave the view
     * unchanged.
     */
    private void requestQuantity(long productId) {
        if (Utils.isOnline()) {
            productService.getProduct("ru", String.valueOf(productId), new ApiCallback<Product.ProductWrapper>() {
                @Override
                public void onSuccess(Product.ProductWrapper data) {
                    if (data != null && data.product != null) {
                        call(view -> view.onOrderedProductUpdated(data.product));
                    }
                }

                @Override
                public void onError(String errorMessage) {
                    // ignored
                }

                @Override
                public void onFailure(ErrorJSend error) {
                    // ignored
                }
            });
        }
    }

    /**
     * Checks out the current cart after an item was added, with no connectivity check of its own.
     * For WEBMONEY the view gets onOrderSuccess with the cart id, and for PLATRON that same id
     * becomes the order id of a payment request. Any other orderType produces no view callback.
     */
    private void checkoutOrder(final int orderType) {
        cartService.checkout("ru", new ApiCallback<Cart.BillWrapper>() {
            @Override
            public void onSuccess(Cart.BillWrapper data) {
                // 0: order is complete, 1: order needs a Platron payment
                if (orderType == Order.Type.WEBMONEY) {
                    call(view -> view.onOrderSuccess(data.cart.id));
                } else if (orderType == Order.Type.PLATRON) {
                    requestPlatronPayment(data.cart.id);
                }
            }

            @Override
            public void onError(String errorMessage) {
                call(ProductOrderView::onOrderFailure);
            }

            @Override
            public void onFailure(ErrorJSend error) {
                call(ProductOrderView::onOrderFailure);
            }
        });
    }

    /**
     * Creates a payment request and reads its success and failure URLs before sending it. A valid
     * response passes those URLs, together with the server's redirect link, to
     * onPlatronOrderSuccess; an invalid response or any error becomes onOrderFailure.
     */
    final void requestPlatronPayment(long orderId) {
        PlatronRequestModel.Wrapper wrapper = new PlatronRequestModel.Wrapper();
        PlatronRequestModel request = wrapper.getRequest();
        final String successUrl = request.getSuccessUrl();
        final String failureUrl = request.getFailureUrl();

        orderService.requestPlatronPayment("ru", orderId, wrapper, new ApiCallback<PlatronResponseModel.Wrapper>() {
            @Override
            public void onSuccess(PlatronResponseModel.Wrapper data) {
                if (data.valid()) {
                    call(view -> view.onPlatronOrderSuccess(successUrl, failureUrl, data.getRedirectUrl()));
                } else {
                    call(ProductOrderView::onOrderFailure);
                }
            }

            @Override
            public void onError(String errorMessage) {
                call(ProductOrderView::onOrderFailure);
            }

            @Override
            public void onFailure(ErrorJSend error) {
                call(ProductOrderView::onOrderFailure);
            }
        });
    }

    public CartItem getNewCartItemFromProduct(Product product) {
        return getNewCartItemFromProduct(product, 1);
    }

    public CartItem getNewCartItemFromProduct(Product product, int count) {
        CartItem cartItem = new CartItem();
        // The count is stored as given, with no range check here.
        cartItem.cartId = account.getCartId();
        cartItem.productId = product.id;
        cartItem.count = count;
        if (product.canBook) {
            // Only bookable products get a bookDate, which is set to the current device time in
            // RESERVE_DATE_FORMAT.
            cartItem.bookDate = reserveDateFormat.format(System.currentTimeMillis());
        }
        return cartItem;
    }

    /**
     * True for guests, even though they can still order through the access-key cart.
     */
    public boolean shouldRedirectToRegistration() {
        return !account.isLogged();
    }
}
