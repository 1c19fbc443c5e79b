/*
 * View contract the QR presenter drives: the code image from an authorized URL, the order number,
 * and messages.
 */
package ru.galdara.android.app.ui.qrcode;

import android.support.annotation.StringRes;

import com.bumptech.glide.load.model.GlideUrl;

import ru.galdara.android.app.ui.base.MvpView;

interface QRCodeMvpView extends MvpView {
    void setQRCodeUrl(GlideUrl url);

    void setOrderId(long id);

    void showToast(@StringRes int resourceId);

    void showToast(String message);
}
