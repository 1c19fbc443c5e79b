/*
 * Turns the product item passed to the QR screen into an authorized image request and an order
 * number for the view, and builds the intent for the item's product details.
 */
package ru.galdara.android.app.ui.qrcode;

import android.content.Context;
import android.content.Intent;

import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;

import java.util.Locale;

import javax.inject.Inject;

import org.parceler.Parcels;

import ru.galdara.android.app.constants.AppKeys;
import ru.galdara.android.app.data.DataManager;
import ru.galdara.android.app.data.local.Account;
import ru.galdara.android.app.data.model.api.product.ProductItem;
import ru.galdara.android.app.ui.base.BasePresenter;
import ru.galdara.android.app.ui.product.details.product_details.ProductDetailsActivity;

class QRCodePresenter extends BasePresenter<QRCodeMvpView> {
    final Account account;

    private ProductItem productItem;

    @Inject
    QRCodePresenter(DataManager dataManager) {
        super();
        this.account = dataManager.getAccountPrefs();
    }

    void parseIntent(Intent intent) {
        // A missing extra leaves productItem null and the view untouched; onShowInfoClick reads
        // productItem, so it depends on this having found an item first.
        productItem = Parcels.unwrap(intent.getParcelableExtra(AppKeys.KEY_ORDER_DATA));

        if (productItem != null) {
            // The base comes from a system property with a built-in fallback, then the locale
            // segment and item id; id 42 gives base/ru/orders/product-item/42/qr. Locale.US keeps
            // the number in ASCII digits.
            String imgUrl = String.format(Locale.US,
                    "%1$s/%2$s/orders/product-item/%3$d/qr",
                    System.getProperty("smartcity.qr.url", "https://api.app.example"), "ru", productItem.id);

            // Add auth header
            GlideUrl glideUrl = new GlideUrl(imgUrl, new LazyHeaders.Builder()
                    .addHeader("Authorization", account.getAccessToken())
                    .build());

            // The view is updated only if attachView ran before this call.
            if (isViewAttached()) {
                getMvpView().setQRCodeUrl(glideUrl);
                getMvpView().setOrderId(productItem.orderId);
            }
        }
    }

    Intent onShowInfoClick(Context context) {
        return ProductDetailsActivity.getIntent(context, productItem.productId);
    }
}
